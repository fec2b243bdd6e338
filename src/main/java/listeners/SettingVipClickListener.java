package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torneza.yiyutest.ui.activity.BuyVipActivity;
import com.torneza.yiyutest.ui.activity.OpinionActivity;
import com.torneza.yiyutest.ui.activity.PolicyActivity;
import com.torneza.yiyutest.ui.fragment.SettingFragment;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import java.util.Objects;

import dialog.ConfirmDialog;
import dialog.OptionDialog;

/**
 * Click handler for the VIP-side settings rows. action picks the behaviour, and any unlisted value
 * goes to the VIP flow.
 */
public final class SettingVipClickListener implements View.OnClickListener {
    public final int action;
    public final SettingFragment fragment;

    public SettingVipClickListener(SettingFragment settingFragment, int action) {
        this.action = action;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingFragment settingFragment = this.fragment;
                Objects.requireNonNull(settingFragment);
                ConfirmDialog confirmDialog = new ConfirmDialog(settingFragment.activity);
                confirmDialog.setMessage("是否退出登录状态？");
                // Logout happens only after confirmation, inside LogoutConfirmListener.
                confirmDialog.listener = new LogoutConfirmListener(settingFragment);
                confirmDialog.show();
                return;
            case 1:
                SettingFragment settingFragment2 = this.fragment;
                Objects.requireNonNull(settingFragment2);
                // When logged in, nothing happens. When logged out, the option dialog appears, and
                // confirming it refreshes this fragment.
                if (!CacheUtils.isLogin()) {
                    OptionDialog optionDialog = new OptionDialog(settingFragment2.activity);
                    optionDialog.listener = new SettingRefreshListener(settingFragment2, 0);
                    optionDialog.show();
                    return;
                }
                return;
            case 2:
                SettingFragment settingFragment3 = this.fragment;
                PolicyActivity.start(settingFragment3.requireActivity(), 2);
                return;
            case 3:
                SettingFragment settingFragment4 = this.fragment;
                PolicyActivity.start(settingFragment4.requireActivity(), 5);
                return;
            case 4:
                SettingFragment settingFragment5 = this.fragment;
                PolicyActivity.start(settingFragment5.requireActivity(), 1);
                return;
            case 5:
                SettingFragment settingFragment6 = this.fragment;
                Context requireActivity = settingFragment6.requireActivity();
                Intent intent = new Intent(requireActivity, OpinionActivity.class);
                // type 1 marks feedback sent from this listener, while SettingItemClickListener
                // sends 0.
                intent.putExtra("type", 1);
                requireActivity.startActivity(intent);
                return;
            default:
                SettingFragment settingFragment7 = this.fragment;
                Objects.requireNonNull(settingFragment7);
                // There are three outcomes. If VIP is already usable, a toast is shown. A
                // logged-in non-VIP user opens the purchase screen. A logged-out user is asked to
                // log in first.
                if (CacheUtils.isLogin()) {
                    if (CacheUtils.canUse(FeatureEnum.TORNEZA)) {
                        // A duration of 0 equals Toast.LENGTH_SHORT.
                        Toast.makeText(settingFragment7.activity, "当前已是VIP会员", 0).show();
                        return;
                    }
                    settingFragment7.activity.startActivity(new Intent(settingFragment7.activity, BuyVipActivity.class));
                    return;
                }
                ConfirmDialog confirmDialog2 = new ConfirmDialog(settingFragment7.requireActivity());
                confirmDialog2.setMessage("你还未登录，是否立即登录？");
                // true makes LoginDialogCallback open BuyVipActivity once login is confirmed.
                confirmDialog2.listener = new LoginConfirmListener(settingFragment7, true);
                confirmDialog2.show();
                return;
        }
    }
}
