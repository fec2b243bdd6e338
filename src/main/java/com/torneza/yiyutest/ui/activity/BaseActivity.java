/*
 * Gives every screen the same onCreate. Window flags from isFullScreen and isImmersive are set
 * first. The layout from getLayoutId is then inflated, set as content and bound with
 * Binding.bindFor. initView runs last, so subclasses can use binding there. B must be the type
 * argument of the subclass's direct superclass, because bindFor reads it from there.
 */
package com.torneza.yiyutest.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.torneza.yiyutest.databinding.Binding;

/**
 * Inflates the layout from getLayoutId, binds it into a B and hands over to initView.
 */
public abstract class BaseActivity<B> extends AppCompatActivity {
    public B binding;
    private Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isImmersive()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Inflating without a parent is fine here: setContentView(View) ignores the root's layout
        // params and sizes it to match the window.
        View root = getLayoutInflater().inflate(getLayoutId(savedInstanceState), null);
        setContentView(root);
        binding = Binding.bindFor(this, root);
        initView();
    }

    public abstract int getLayoutId(Bundle savedInstanceState);

    public abstract void initView();

    public boolean isImmersive() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    /**
     * One dialog is made lazily and reused. It cannot be cancelled, so each showLoading needs a
     * later hideLoading.
     */
    public void showLoading() {
        if (loading == null) {
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
            loading.setCancelable(false);
        }
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
