/*
 * Shows the VIP offer by putting a new IQShowVipFragment into the content container of an
 * otherwise empty layout. start opens it from any activity.
 */
package com.torneza.yiyutest.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torneza.yiyutest.databinding.ActivityContentEmptyBinding;
import com.torneza.yiyutest.ui.fragment.IQShowVipFragment;
import com.yiyuzheng.laojiukeji.R;

/**
 * The VIP offer screen: a shell whose content container holds IQShowVipFragment.
 */
public class IQShowVipActivity extends BaseActivity<ActivityContentEmptyBinding> {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, IQShowVipActivity.class));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_content_empty;
    }

    @Override
    public void initView() {
        // commitAllowingStateLoss still commits after state is saved, but that change may be lost
        // on restore. A recreated activity runs initView again and replaces any restored fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new IQShowVipFragment()).commitAllowingStateLoss();
    }
}
