/*
 * Serves as the callback for both OptionDialog and ClearDataDialog, and refreshes the settings
 * fragment when called. Action 0 comes from the login row and 1 from account clearing, but both
 * switch branches make the same refresh call.
 */
package listeners;

import com.torneza.yiyutest.ui.fragment.SettingFragment;

import dialog.ClearDataDialog;
import dialog.OptionDialog;

public final class SettingRefreshListener implements OptionDialog.VipConfirmListener, ClearDataDialog.ClearDataListener {
    public final int action;
    public final SettingFragment settingFragment;

    public SettingRefreshListener(SettingFragment settingFragment, int action) {
        this.action = action;
        this.settingFragment = settingFragment;
    }

    @Override
    public final void onConfirm() {
        switch (this.action) {
            case 0:
                settingFragment.refresh();
                return;
            default:
                settingFragment.refresh();
                return;
        }
    }
}
