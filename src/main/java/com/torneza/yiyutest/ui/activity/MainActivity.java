/*
 * Runs the main screen. Both tab fragments are created with the activity and added once to the
 * same container, with history hidden. Each tab click hides one and shows the other, and the
 * settings label opens SettingActivity.
 */
package com.torneza.yiyutest.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torneza.yiyutest.databinding.ActivityMainBinding;
import com.torneza.yiyutest.ui.fragment.HomeFragment;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;
import com.yiyuzheng.laojiukeji.R;

/**
 * The main screen: the questionnaire list and the history as two tabs, and the way to settings.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Final fields, so the tab listeners hide and show the same instances initView added.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final IQHistoryFragment historyFragment = new IQHistoryFragment();

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Both fragments stay attached, so switching tabs keeps their views and state. Only home
        // is visible at first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, homeFragment).add(R.id.content, historyFragment).hide(historyFragment).commit();
        binding.tvTabHome.setOnClickListener(v -> showTab(homeFragment, historyFragment));
        binding.tvTabHistory.setOnClickListener(v -> showTab(historyFragment, homeFragment));
        binding.tvSetting.setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }

    private void showTab(Fragment shown, Fragment hidden) {
        // Tapping the current tab just re-hides the already hidden fragment and re-shows the
        // visible one, which changes nothing.
        getSupportFragmentManager().beginTransaction().hide(hidden).show(shown).commit();
    }
}
