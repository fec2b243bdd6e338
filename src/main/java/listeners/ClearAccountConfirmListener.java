/*
 * When the account-deletion prompt is confirmed, this opens a ClearDataDialog on the settings
 * fragment's activity and gives it a SettingRefreshListener with action 1, which refreshes the
 * fragment when the dialog calls it back. Cancelling does nothing.
 */
package listeners;

import com.torneza.yiyutest.ui.fragment.SettingFragment;

import dialog.ClearDataDialog;
import dialog.ConfirmDialog;

public class ClearAccountConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SettingFragment settingFragment;

    public ClearAccountConfirmListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onConfirm() {
        ClearDataDialog clearDataDialog = new ClearDataDialog(settingFragment.activity);
        clearDataDialog.listener = new SettingRefreshListener(settingFragment, 1);
        clearDataDialog.show();
    }

    @Override
    public void onCancel() {
    }
}
