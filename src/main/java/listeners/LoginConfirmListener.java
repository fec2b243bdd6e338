/*
 * When the login prompt is confirmed, this opens an OptionDialog whose LoginDialogCallback
 * refreshes the settings fragment and can then open the VIP purchase screen. Cancelling does
 * nothing.
 */
package listeners;

import com.torneza.yiyutest.ui.fragment.SettingFragment;

import dialog.ConfirmDialog;
import dialog.OptionDialog;

public class LoginConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SettingFragment settingFragment;
    /**
     * Passed unchanged to LoginDialogCallback, where true also opens BuyVipActivity after the
     * refresh.
     */
    public final boolean openVip;

    public LoginConfirmListener(SettingFragment settingFragment, boolean openVip) {
        this.settingFragment = settingFragment;
        this.openVip = openVip;
    }

    @Override
    public void onConfirm() {
        OptionDialog optionDialog = new OptionDialog(settingFragment.activity);
        optionDialog.listener = new LoginDialogCallback(this, openVip);
        optionDialog.show();
    }

    @Override
    public void onCancel() {
    }
}
