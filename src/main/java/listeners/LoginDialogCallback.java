/*
 * Finishes the flow started by LoginConfirmListener: when the OptionDialog confirms, it refreshes
 * the settings fragment through the parent listener and then starts BuyVipActivity if openVip is
 * set.
 */
package listeners;

import android.content.Intent;

import com.torneza.yiyutest.ui.activity.BuyVipActivity;
import com.torneza.yiyutest.ui.fragment.SettingFragment;

import dialog.OptionDialog;

public final class LoginDialogCallback implements OptionDialog.VipConfirmListener {

    public final LoginConfirmListener parent;
    /**
     * Copied from the parent's openVip in LoginConfirmListener.onConfirm, so both hold the same
     * value.
     */
    public final boolean openVip;

    @Override
    public final void onConfirm() {
        SettingFragment settingFragment = parent.settingFragment;
        settingFragment.refresh();
        if (openVip) {
            parent.settingFragment.activity.startActivity(new Intent(parent.settingFragment.activity, BuyVipActivity.class));
        }
    }

    public LoginDialogCallback(LoginConfirmListener parent, boolean openVip) {
        this.parent = parent;
        this.openVip = openVip;
    }
}
