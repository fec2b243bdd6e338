// Stand-in for LargeImageView (not served): an ImageView that shows a file, a bitmap or a drawable.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;
import largeimage.FileImageSource;

public class LargeImageView extends ImageView {
    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(FileImageSource source) {
        setImageBitmap(BitmapFactory.decodeFile(source.getFile().getAbsolutePath()));
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setImage(int drawableResId) {
        setImageResource(drawableResId);
    }
}
