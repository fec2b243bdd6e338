/*
 * Hosts SettingFragment inside the shared empty content layout, with dark status bar text, and
 * refreshes the ad banner each time the screen resumes.
 */
package com.torneza.yiyutest.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.transition.R;

import com.torneza.yiyutest.databinding.ActivityContentEmptyBinding;
import com.torneza.yiyutest.ui.fragment.SettingFragment;

import statusbar.StatusBarUtil;

public class SettingActivity extends BaseActivity<ActivityContentEmptyBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.yiyuzheng.laojiukeji.R.layout.activity_content_empty;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkText(true, this);
        // replace rather than add, so running initView again swaps in a fresh fragment instead of
        // stacking a second one; commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new SettingFragment()).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelper.showBanner(binding.adLinearLayout, this);
    }

}
