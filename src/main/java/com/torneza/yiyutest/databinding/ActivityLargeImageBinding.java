/*
 * Views of the large-image screen, each found by Binding.bind through an id of the same name.
 */
package com.torneza.yiyutest.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.shizhefei.view.largeimage.LargeImageView;

public class ActivityLargeImageBinding extends Binding {
    public LargeImageView imageView;
    public ImageView ivClose;
    public LinearLayout adLinearLayout;
}
