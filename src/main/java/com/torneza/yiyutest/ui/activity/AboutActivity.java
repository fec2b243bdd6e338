/*
 * Builds the about screen on BaseActivity. initView runs after the layout is bound. It fills in
 * the app name and the version read from the package manager, and hands the filing row to a
 * SwitchClickListener.
 */
package com.torneza.yiyutest.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.torneza.yiyutest.databinding.ActivityAboutBinding;
import com.yingyongduoduo.ad.net.util.PublicUtil;
import com.yiyuzheng.laojiukeji.R;

import app.ui.listeners.SwitchClickListener;

import statusbar.StatusBarUtil;

/**
 * Shows the app's name and version, and a row that opens the ICP filing lookup.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersiveStatusBar(this, false, true);
        // Pads the title bar down by the status-bar height so its text clears the status bar on
        // this immersive screen.
        binding.titleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        binding.tvAppName.setText(PublicUtil.getAppName(this));
        try {
            // The version name comes from this app's own package info. If the lookup throws, the
            // label keeps the text its layout gave it.
            binding.tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app's own package is always installed.
        }
        binding.tvIcp.setOnClickListener(new SwitchClickListener(this, 0));
    }
}
