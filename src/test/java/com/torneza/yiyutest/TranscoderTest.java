/*
 * Checks the transcoders from the transcode package against Glide resources. Bitmap drawables
 * become JPEG bytes, a GIF drawable gives back its source bytes, a bitmap is wrapped into a
 * drawable without copying, and the unit transcoder passes its resource through. The storage
 * directory is also round-tripped through a Parcel.
 */
package com.torneza.yiyutest;

import static com.torneza.yiyutest.util.StorageDirectoryParcelable.CREATOR;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.graphics.*;
import android.graphics.drawable.*;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transcode.*;

/** The Glide transcoders and the parcelable storage directory. */
@RunWith(RobolectricTestRunner.class)
public class TranscoderTest {
    Options o = new Options();
    BitmapPoolAdapter p = new BitmapPoolAdapter();
    /**
     * Width and height differ, so a swapped or resized image would fail the 6x4 check.
     */
    Bitmap b = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);

    @Test
    public void bitmapAndBitmapDrawableBecomeJpegBytes() {
        // No GIF transcoder is given; neither input in this test is a GIF.
        var t = new DrawableBytesTranscoder(p, new BitmapBytesTranscoder(), null);
        byte[] d = t.transcode(new SimpleResource<>(new BitmapDrawable(null, b)), o).get();
        Bitmap j = BitmapFactory.decodeByteArray(d, 0, d.length);
        // -40 is 0xD8 as a signed byte, the second byte of the JPEG start marker FF D8. Decoding
        // the bytes must also give back the 6 by 4 size.
        assertEquals("-40 6x4", d[1] + " " + j.getWidth() + "x" + j.getHeight());
        // A ColorDrawable holds no bitmap, and the transcoder is expected to return null instead
        // of a resource.
        assertNull(t.transcode(new SimpleResource<>(new ColorDrawable()), o));
    }

    @Test
    public void bitmapDrawable() {
        // assertSame requires the drawable to wrap the very bitmap from the resource, not a copy.
        assertSame(b, new BitmapDrawableTranscoder(getApplication().getResources()).transcode(BitmapResource.obtain(b, p), o).get().getBitmap());
    }

    @Test
    public void gifBytes() throws Exception {
        byte[] g = "GIF87a\1\0\1\0\200\0\0\0\0\0\377\377\377,\0\0\0\0\1\0\1\0\0\2\2D\1\0;".getBytes("latin1");
        var r = new ByteBufferGifDecoder(getApplication()).decode(java.nio.ByteBuffer.wrap(g), 1, 1, o);
        // The transcoder must hand back exactly the bytes the GIF was decoded from.
        assertArrayEquals(g, new GifDrawableBytesTranscoder().transcode(r, o).get());
    }

    @Test
    public void unit() {
        var r = new SimpleResource<>(b);
        assertSame(r, new UnitTranscoder<Bitmap>().transcode(r, o));
    }

    @Test
    public void storageDirectoryParcel() {
        var a = android.os.Parcel.obtain();
        a.writeString("/sd");
        a.writeString("SD");
        // Every read and write starts from position 0. The first read parses the hand-written path
        // and name, and the write replaces them. The second read then shows that writeToParcel
        // uses the field order the CREATOR reads.
        a.setDataPosition(0);
        var s = CREATOR.createFromParcel(a);
        a.setDataPosition(0);
        s.writeToParcel(a, 0);
        a.setDataPosition(0);
        s = CREATOR.createFromParcel(a);
        assertEquals("/sd SD", s.path + " " + s.name);
    }
}
