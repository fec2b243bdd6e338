/*
 * Opens the result of one test. start packs the entry, the score string and whether the caller is
 * the history list into extras. initView hands those same extras to an IQResultFragment in the
 * content container.
 */
package com.torneza.yiyutest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torneza.yiyutest.databinding.ActivityContentEmptyBinding;
import com.torneza.yiyutest.ui.fragment.IQResultFragment;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yiyuzheng.laojiukeji.R;

/**
 * Hosts the result of one test; the extras go on to IQResultFragment.
 */
public class IQResultActivity extends BaseActivity<ActivityContentEmptyBinding> {
    public static void start(Context context, YiYuEnum desEnum, String score, boolean fromHistory) {
        Intent starter = new Intent(context, IQResultActivity.class);
        // A Java enum is Serializable, so this resolves to putExtra(String, Serializable).
        starter.putExtra("desEnum", desEnum);
        starter.putExtra("score", score);
        starter.putExtra("fromHistory", fromHistory);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_content_empty;
    }

    @Override
    public void initView() {
        IQResultFragment fragment = new IQResultFragment();
        // The fragment receives exactly the keys start wrote: desEnum, score and fromHistory.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. showBanner adds its placeholder only while the slot is empty, so
        // repeated resumes do not stack banners.
        AdHelper.showBanner(binding.adLinearLayout, this);
    }
}
