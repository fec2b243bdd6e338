/*
 * Turns a Glide Bitmap resource into a byte array by compressing it as JPEG at quality 100, and
 * then recycles the source resource.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode,
                                      @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        // Compression writes all of its bytes into the in-memory stream, which needs no closing.
        bitmap.compress(format, quality, os);
        // The source is recycled only after compression, so its bitmap can be returned to the pool
        // without being read again.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
