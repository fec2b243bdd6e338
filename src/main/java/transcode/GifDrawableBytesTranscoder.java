package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Returns the raw GIF data behind a GifDrawable as a byte array.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
                                      @NonNull Options options) {
        GifDrawable gifDrawable = toTranscode.get();
        ByteBufferUtil.SafeArray arrayView;
        // A fresh read-only view keeps the decoder's own buffer position and limit untouched.
        ByteBuffer byteBuffer = gifDrawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
        // An array is only reused when it is writable and backed by an array.
        if (byteBuffer.isReadOnly() || !byteBuffer.hasArray()) {
            arrayView = null;
        } else {
            byte[] array = byteBuffer.array();
            arrayView = new ByteBufferUtil.SafeArray(array, byteBuffer.arrayOffset(), byteBuffer.limit());
        }
        byte[] data;
        // The backing array is returned directly only when it spans exactly offset 0 to its full
        // length.
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
            data = byteBuffer.array();
        } else {
            // Copy from a separate view so changing its position affects no other reader.
            ByteBuffer byteBuffer1 = byteBuffer.asReadOnlyBuffer();
            // Copies up to limit, starting at position 0, whatever the current position is.
            data = new byte[byteBuffer1.limit()];
            ((Buffer) byteBuffer1).position(0);
            byteBuffer1.get(data);
        }
        return new BytesResource(data);
    }
}
