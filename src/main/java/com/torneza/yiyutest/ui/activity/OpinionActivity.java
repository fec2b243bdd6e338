/*
 * Collects free-text feedback or a complaint, with the title texts chosen by the "type" extra (0
 * feedback, 1 complaint, any other value keeps the layout's own texts). A live counter shows the
 * text length as the user types. The submit button rejects blank input with a Snackbar, otherwise
 * shows the loading state and hands a FeedbackSubmitTask built from this activity to the network
 * executor.
 */
package com.torneza.yiyutest.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.torneza.yiyutest.databinding.ActivityOpinionBinding;
import com.yingyongduoduo.ad.net.AppExecutors;
import com.yiyuzheng.laojiukeji.R;

import statusbar.StatusBarUtil;

import app.ui.listeners.FeedbackSubmitTask;

public class OpinionActivity extends BaseActivity<ActivityOpinionBinding> implements View.OnClickListener {
    /**
     * Zero selects the feedback form and is also used when the extra is missing.
     */
    public static final int DEFAULT_TYPE = 0;
    public int type = DEFAULT_TYPE;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_opinion;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        }
        StatusBarUtil.setImmersiveStatusBar(this, false, true);
        // Top padding equal to the status bar height keeps the title bar clear of the status bar
        // in immersive mode.
        binding.titleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        if (type == 0) {
            binding.tvTitle.setText("意见反馈");
            binding.tvDesTitle.setText("反馈描述");
        } else if (type == 1) {
            binding.tvTitle.setText("用户投诉");
            binding.tvDesTitle.setText("投诉描述");
        }
        binding.btCommit.setOnClickListener(this);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length, whitespace included: "  ab" shows 4.
                binding.tvCount.setText(String.valueOf(s.length()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCommit:
                // Trimming first means input such as "   " counts as empty and is refused.
                if (TextUtils.isEmpty(binding.etContent.getEditableText().toString().trim())) {
                    Snackbar.make(binding.etContent, "请输入反馈内容", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                showLoading();
                // The task gets this activity and runs off the main thread through runNetworkIO,
                // after the loading state is already visible.
                AppExecutors.runNetworkIO(new FeedbackSubmitTask(this));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelper.showBanner(binding.adLinearLayout, this);
    }

}
