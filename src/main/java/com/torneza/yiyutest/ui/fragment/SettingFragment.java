/*
 * Settings tab. Each row gets one of two shared click listeners, keyed by its place in one of two
 * arrays. refresh sets the user row, the VIP row and the account rows' visibility from the cached
 * login and feature state. refresh runs at setup, when the login dialog confirms and on each
 * PayFinishEvent.
 */
package com.torneza.yiyutest.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.torneza.yiyutest.databinding.FragmentSettingBinding;
import com.torneza.yiyutest.event.PayFinishEvent;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yiyuzheng.laojiukeji.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listeners.SettingItemClickListener;
import listeners.SettingVipClickListener;

/**
 * The settings rows; refresh shows who is signed in and the VIP state.
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView() {
        // Array order is the listener index: tvBack is 0 and tvFeedback is 6. Inserting a row
        // shifts every later index.
        TextView[] itemRows = {binding.tvBack, binding.tvDeleteAccount, binding.tvUser, binding.tvPersonal,
                binding.tvShare, binding.tvAbout, binding.tvFeedback};
        for (int i = 0; i < itemRows.length; i++) {
            itemRows[i].setOnClickListener(new SettingItemClickListener(this, i));
        }
        // The second group is indexed the same way for SettingVipClickListener: tvLogout is 0 and
        // tvVip is 6.
        TextView[] vipRows = {binding.tvLogout, binding.tvLogin, binding.tvPrivacy, binding.tvSdk,
                binding.tvAgreement, binding.tvComplaint, binding.tvVip};
        for (int i = 0; i < vipRows.length; i++) {
            vipRows[i].setOnClickListener(new SettingVipClickListener(this, i));
        }
        refresh();
        // Registered after the first refresh and unregistered in onDestroyView, so each created
        // view registers once.
        EventBus.getDefault().register(this);
    }

    public void refresh() {
        boolean login = CacheUtils.isLogin();
        // getLoginData is read only when isLogin is true.
        binding.tvUser.setText(login ? "当前用户：" + CacheUtils.getLoginData().getUserName() : "未登录，点击登录");
        // The VIP text follows whether the TORNEZA feature is usable, not login alone.
        binding.tvVip.setText(CacheUtils.canUse(FeatureEnum.TORNEZA) ? "VIP会员：已开通" : "开通VIP会员");
        // The login and logout rows are exclusive, and account deletion shows only for a signed-in
        // user.
        binding.tvLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.tvLogout.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.tvDeleteAccount.setVisibility(login ? View.VISIBLE : View.GONE);
    }

    /**
     * The login dialog of the user row confirmed.
     */
    public void handleConfirm() {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payFinishEvent(PayFinishEvent event) {
        // A payment can change the VIP state, so the rows are rebuilt.
        refresh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
