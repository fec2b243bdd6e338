/*
 * Runs one test flow for the YiYuEnum passed in the intent. It starts with a description fragment,
 * and startTest pushes a fresh test fragment onto the back stack, hiding any result fragment. Back
 * presses ask for confirmation through a reused ExitDialog when a result is visible or a test is
 * past its first question; otherwise they pop the stack or finish. The activity registers with
 * EventBus in initView and unregisters in onDestroy: a FinishEvent closes it, and an AgainEvent
 * starts a new test.
 */
package com.torneza.yiyutest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.R;

import com.torneza.yiyutest.databinding.ActivityPurpleBinding;
import com.torneza.yiyutest.event.AgainEvent;
import com.torneza.yiyutest.event.FinishEvent;
import com.torneza.yiyutest.ui.fragment.IQDesFragment;
import com.torneza.yiyutest.ui.fragment.IQFinishTestFragment;
import com.torneza.yiyutest.ui.fragment.TorneZaFragment;
import com.torneza.yiyutest.util.YiYuEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import dialog.ExitDialog;

import org.greenrobot.eventbus.Subscribe;

import statusbar.StatusBarUtil;

public class TorneZaActivity extends BaseActivity<ActivityPurpleBinding> implements View.OnClickListener {
    /**
     * Null when the intent lacks the extra; it is still passed on to both fragments in that case.
     */
    public YiYuEnum desEnum;

    public Fragment desFragment;
    public TorneZaFragment testFragment;
    public IQFinishTestFragment resultFragment;
    public ExitDialog exitDialog;

    /**
     * The enum travels as a Serializable extra and is read back with getSerializableExtra in
     * initView.
     */
    public static void start(Context context, YiYuEnum desEnum) {
        Intent starter = new Intent(context, TorneZaActivity.class);
        starter.putExtra("desEnum", desEnum);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.yiyuzheng.laojiukeji.R.layout.activity_purple;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersiveStatusBar(this, false, true);
        binding.titleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        if (getIntent() != null) {
            desEnum = (YiYuEnum) getIntent().getSerializableExtra("desEnum");
        }
        if (desEnum != null) {
            binding.tvTitle.setText(desEnum.getName());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("desEnum", desEnum);
        Fragment fragment = new IQDesFragment();
        fragment.setArguments(bundle);
        desFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, desFragment).commit();
        // Registering here pairs with unregister in onDestroy; EventBus rejects a second
        // registration of the same subscriber, so this must run once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Each call adds a new fragment on top of whatever the container holds and records a back
     * stack entry, so popBackStack can later remove it. An existing result fragment is hidden
     * rather than removed.
     */
    public void startTest() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("desEnum", desEnum);
        TorneZaFragment fragment = new TorneZaFragment();
        fragment.setArguments(bundle);
        testFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (resultFragment != null && resultFragment.isAdded()) {
            transaction.hide(resultFragment);
        }
        transaction.add(R.id.content, testFragment).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Checks run in priority order. A visible result comes first, then a test past question 0.
        // A test still at question 0 skips the dialog and falls to the plain back handling.
        if (resultFragment != null && resultFragment.isVisible()) {
            showDialog(true, "您还未查看测试结果，是否退出 ?", "查看测试结果", "暂不查看 , 退出");
        } else if (testFragment != null && testFragment.currentIndex > 0) {
            showDialog(false, "您还未完成本次测试，是否退出 ?", "继续测试", "退出测试");
        } else {
            // The stack is popped only while no result fragment is added; with a result present,
            // back finishes the activity.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0
                    && (resultFragment == null || !resultFragment.isAdded())) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
        }
    }

    public final void showDialog(boolean resultFinish, String title, String left, String right) {
        if (exitDialog == null) {
            exitDialog = new ExitDialog(this);
        }
        // The listener is replaced on every call. Left does nothing here, and right finishes the
        // activity whichever prompt was shown.
        exitDialog.listener = new ExitDialog.ClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                finish();
            }
        };

        // Empty arguments leave the text from the previous call in place on the reused dialog.
        if (!TextUtils.isEmpty(title)) {
            exitDialog.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(left)) {
            exitDialog.tvLeft.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            exitDialog.tvRight.setText(right);
        }

        // Guards against calling show on a dialog already on screen.
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelper.showBanner(binding.adLinearLayout, this);
    }

    /**
     * MAIN delivery makes finish run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(FinishEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void againEvent(AgainEvent event) {
        // Each AgainEvent adds another test fragment and back stack entry on top of the earlier
        // ones.
        startTest();
    }

}
