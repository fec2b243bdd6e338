/*
 * Handles clicks on the account and VIP rows of the settings screen, with the row chosen by the
 * action code. It runs the logout and login dialogs and opens PolicyActivity with different codes
 * or the feedback screen. For the VIP entry it branches on login and feature state: an already-VIP
 * notice, the purchase screen, or a login prompt that leads on to purchase.
 */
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
                Objects.requireNonNull(fragment);
                ConfirmDialog confirmDialog = new ConfirmDialog(fragment.activity);
                confirmDialog.setMessage("是否退出登录状态？");
                // Confirming logs the user out and refreshes the fragment through
                // LogoutConfirmListener.
                confirmDialog.listener = new LogoutConfirmListener(fragment);
                confirmDialog.show();
                return;
            case 1:
                Objects.requireNonNull(fragment);
                // Only logged-out users see the login dialog, whose SettingRefreshListener
                // refreshes the fragment afterwards; logged-in users get no response.
                if (!CacheUtils.isLogin()) {
                    OptionDialog optionDialog = new OptionDialog(fragment.activity);
                    optionDialog.listener = new SettingRefreshListener(fragment, 0);
                    optionDialog.show();
                    return;
                }
                return;
            case 2:
                PolicyActivity.start(fragment.requireActivity(), 2);
                return;
            case 3:
                PolicyActivity.start(fragment.requireActivity(), 5);
                return;
            case 4:
                PolicyActivity.start(fragment.requireActivity(), 1);
                return;
            case 5:
                Context context = fragment.requireActivity();
                Intent intent = new Intent(context, OpinionActivity.class);
                // Type 1 here, compared with type 0 from the default row in
                // SettingItemClickListener.
                intent.putExtra("type", 1);
                context.startActivity(intent);
                return;
            // Any action other than 0 to 5 is treated as the VIP entry.
            default:
                Objects.requireNonNull(fragment);
                if (CacheUtils.isLogin()) {
                    // A logged-in user with access to the TORNEZA feature gets the already-VIP
                    // toast and nothing else; a logged-in user without it goes straight to
                    // BuyVipActivity.
                    if (CacheUtils.canUse(FeatureEnum.TORNEZA)) {
                        Toast.makeText(fragment.activity, "当前已是VIP会员", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    fragment.activity.startActivity(new Intent(fragment.activity, BuyVipActivity.class));
                    return;
                }
                ConfirmDialog loginDialog = new ConfirmDialog(fragment.requireActivity());
                loginDialog.setMessage("你还未登录，是否立即登录？");
                // Passing true makes LoginDialogCallback open BuyVipActivity after login, so a
                // logged-out user goes through the prompt, the login dialog and a refresh, then
                // reaches the purchase screen.
                loginDialog.listener = new LoginConfirmListener(fragment, true);
                loginDialog.show();
                return;
        }
    }
}
