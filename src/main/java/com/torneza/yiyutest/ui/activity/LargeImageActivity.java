/*
 * Shows one image full screen in a zoomable LargeImageView, picked from the launching intent in
 * this order: a "imagePath" string, then a "res" drawable id. A path that exists as a local file
 * is read directly through FileImageSource; any other path is fetched by Glide as a bitmap and
 * handed to the view when ready. Tapping the image or the close button goes back, and with neither
 * extra present a toast is shown and the screen leaves at once. Each resume refreshes the ad
 * banner.
 */
package com.torneza.yiyutest.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.torneza.yiyutest.databinding.ActivityLargeImageBinding;
import com.shizhefei.view.largeimage.LargeImageView;

import java.io.File;

import largeimage.FileImageSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class LargeImageActivity extends BaseActivity<ActivityLargeImageBinding> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.yiyuzheng.laojiukeji.R.layout.activity_large_image;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * Zero marks "no resource given", because getIntExtra returns it when "res" is absent.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView() {
        final LargeImageView imageView = findViewById(com.yiyuzheng.laojiukeji.R.id.imageView);
        // getStringExtra may return null; TextUtils.isEmpty treats null and "" alike, so both fall
        // through to the resource branch.
        String imagePath = "";
        int imageRes = DEFAULT_VALUE;
        imageView.setEnabled(true);
        if (getIntent() != null) {
            imagePath = getIntent().getStringExtra("imagePath");
            imageRes = getIntent().getIntExtra("res", DEFAULT_VALUE);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            // A path that is not an existing file, such as a web address, goes to Glide instead of
            // failing here.
            if (new File(imagePath).exists()) {
                imageView.setImage(new FileImageSource(new File(imagePath)));
            } else {
                // 非本地文件时按原始尺寸加载位图，加载完成后在回调中显示
                RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false keeps Glide's default failure handling; the view simply
                        // stays empty.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The decoded bitmap is the only way the image reaches the view on this
                        // branch.
                        imageView.setImage(resource);
                        return false;
                    }
                };
                // preload's target only holds the load. The image is set on the view by the listener
                // above, not by this target.
                Glide.with(this).asBitmap().load(imagePath).listener(listener).preload();
            }
            // Tap-to-close is wired only when an image source was found.
            imageView.setOnClickListener(view -> onBackPressed());
        } else if (imageRes != DEFAULT_VALUE) {
            imageView.setImage(imageRes);
            imageView.setOnClickListener(view -> onBackPressed());
        } else {
            Toast.makeText(this, "图片路径为空", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }

        // The close button is wired in every case, including the empty one.
        findViewById(com.yiyuzheng.laojiukeji.R.id.ivClose).setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelper.showBanner(findViewById(com.yiyuzheng.laojiukeji.R.id.adLinearLayout), this);
    }

}
