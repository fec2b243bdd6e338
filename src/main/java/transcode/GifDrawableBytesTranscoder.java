/*
 * Copies the encoded bytes held by a GifDrawable into a new byte array and wraps them as a
 * BytesResource. The drawable and its resource are left as they are.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
                                      @NonNull Options options) {
        GifDrawable gifDrawable = toTranscode.get();
        byte[] arrayData;
        int arrayOffset = 0;
        int arrayLimit = 0;
        // A fresh read-only view keeps the drawable's own buffer position and limit untouched.
        ByteBuffer byteBuffer = gifDrawable.getBuffer().asReadOnlyBuffer();
        // A view made with asReadOnlyBuffer reports isReadOnly as true, so this test sends it down
        // the null branch and the bytes are copied below.
        if (byteBuffer.isReadOnly() || !byteBuffer.hasArray()) {
            arrayData = null;
        } else {
            arrayData = byteBuffer.array();
            arrayOffset = byteBuffer.arrayOffset();
            arrayLimit = byteBuffer.limit();
        }
        byte[] data;
        // A backing array would be returned without copying only when it starts at offset 0 and
        // the limit covers its whole length.
        if (arrayData != null && arrayOffset == 0 && arrayLimit == arrayData.length) {
            data = byteBuffer.array();
        } else {
            ByteBuffer copyView = byteBuffer.asReadOnlyBuffer();
            // The array is sized to the view's limit, so a buffer whose limit is 1024 gives a
            // 1024-byte array read from position 0.
            data = new byte[copyView.limit()];
            ((Buffer) copyView).position(0);
            copyView.get(data);
        }
        return new BytesResource(data);
    }
}
