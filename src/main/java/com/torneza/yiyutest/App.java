package com.torneza.yiyutest;

import android.app.Application;

import com.yingyongduoduo.ad.net.util.SharePreferenceUtils;

import org.litepal.LitePal;

/**
 * Sets up the SDK's cache and the history store before any screen opens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharePreferenceUtils.init(this);
        LitePal.initialize(this);
    }
}
