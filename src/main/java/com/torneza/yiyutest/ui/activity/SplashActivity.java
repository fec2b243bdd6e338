package com.torneza.yiyutest.ui.activity;

import android.os.Bundle;

import com.torneza.yiyutest.databinding.ActivitySplashBinding;
import com.yiyuzheng.laojiukeji.R;

import app.ui.listeners.SplashResultCallbackImpl;
import dialogs.SplashPresenter;

/**
 * The launcher: asks for consent on a first start, then opens the main screen.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        new SplashPresenter(this, new SplashResultCallbackImpl(this)).start();
    }
}
