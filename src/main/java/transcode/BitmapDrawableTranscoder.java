/*
 * Wraps a Glide Bitmap resource as a BitmapDrawable resource built with the given Resources.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
                                              @NonNull Options options) {
        // LazyBitmapDrawableResource builds the drawable when get is called, not here, and it
        // keeps the bitmap resource for recycling.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
