/*
 * Tests the settings screen opened from the main screen's setting button. Helpers click rows by
 * id, sign in through the one-tap login dialog, and confirm a dialog by clicking its message and
 * then its button. The user line shows either the signed-out prompt or the current user name, and
 * the tests check it after each change of state.
 */
package com.torneza.yiyutest;

import static com.torneza.yiyutest.AppTestSupport.*;
import static com.yiyuzheng.laojiukeji.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.torneza.yiyutest.ui.activity.*;
import com.yingyongduoduo.ad.net.CacheUtils;
import dialog.ClearDataDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: sign-in, VIP row, sign-out, account deletion and the rows to other screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit builds one instance per test, so each test gets its own fresh SettingActivity.
     */
    final SettingActivity a = open();

    static SettingActivity open() {
        MainActivity m = start(MainActivity.class, null);
        m.binding.tvSetting.performClick();
        return next(m);
    }

    String user() {
        return ((TextView) a.findViewById(tvUser)).getText().toString();
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    void signIn(int row) {
        click(row);
        clickInDialog("一键登录");
        // Sign-in finishes off the main thread, so the test polls the cache until it is set.
        waitFor(CacheUtils::isLogin);
        assertEquals("当前用户：" + CacheUtils.getLoginData().getUserName(), user());
    }

    void dialog(String message, String button) {
        clickInDialog(message);
        clickInDialog(button);
    }

    @Test
    public void vipRowSignsInThenOpensPurchase() {
        assertEquals("未登录，点击登录", user());
        // Tapping VIP while signed out asks to sign in first; after sign-in the purchase screen
        // opens.
        click(tvVip);
        dialog("你还未登录，是否立即登录？", "确定");
        clickInDialog("一键登录");
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(BuyVipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("当前用户：" + CacheUtils.getLoginData().getUserName(), user());
    }

    @Test
    public void signOutReturnsToSignedOut() {
        signIn(tvLogin);
        click(tvLogout);
        dialog("是否退出登录状态？", "确定");
        assertFalse(CacheUtils.isLogin());
        assertEquals("未登录，点击登录", user());
    }

    @Test
    public void deletingTheAccountNeedsBothConfirmations() {
        signIn(tvUser);
        // Keeps the stored name so the test can check that a different one is stored after
        // deletion.
        String name = CacheUtils.getUserPassword().getUserName();
        click(tvDeleteAccount);
        dialog("确定注销该账号吗？\n注销后将会清除该账号所有数据！", "确定");
        // After the first confirm the account still exists, and a ClearDataDialog asks a second
        // time.
        assertTrue(CacheUtils.isLogin() && ShadowDialog.getLatestDialog() instanceof ClearDataDialog);
        clickInDialog("确认注销");
        waitFor(() -> !CacheUtils.isLogin());
        assertEquals("未登录，点击登录", user());
        assertNotEquals(name, CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void rowsOpenTheirScreensAndBackCloses() {
        // Each row gives a view id, the screen it opens and its expected type extra; -1 stands for
        // no extra, matching the default given to getIntExtra.
        Object[][] rows = {{tvPersonal, PolicyActivity.class, 4}, {tvPrivacy, PolicyActivity.class, 2},
                {tvSdk, PolicyActivity.class, 5}, {tvAgreement, PolicyActivity.class, 1},
                {tvFeedback, OpinionActivity.class, 0}, {tvComplaint, OpinionActivity.class, 1},
                {tvShare, ShareActivity.class, -1}, {tvAbout, AboutActivity.class, -1}};
        for (Object[] r : rows) {
            click((int) r[0]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // its own click started.
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) r[1]).getName(), i.getComponent().getClassName());
            assertEquals(r[2], i.getIntExtra("type", -1));
        }
        click(tvBack);
        assertTrue(a.isFinishing());
    }
}
