/*
 * When the logout prompt is confirmed, this shows a short toast, clears the login through
 * CacheUtils.exitLogin and then refreshes the settings fragment. The refresh comes last, after the
 * login is cleared.
 */
package listeners;

import android.widget.Toast;

import com.torneza.yiyutest.ui.fragment.SettingFragment;
import com.yingyongduoduo.ad.net.CacheUtils;

import dialog.ConfirmDialog;

public class LogoutConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SettingFragment settingFragment;

    public LogoutConfirmListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onConfirm() {
        Toast.makeText(settingFragment.activity,"已退出登录",Toast.LENGTH_SHORT).show();
        CacheUtils.exitLogin();
        settingFragment.refresh();
    }

    @Override
    public void onCancel() {
    }
}
