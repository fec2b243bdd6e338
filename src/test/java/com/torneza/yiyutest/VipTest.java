/*
 * Tests buying membership against LocalCommonApiService. Each test signs in on a new activity,
 * taps the product and a pay button, then checks the pending order, the sheet's polling flag,
 * toasts and whether TORNEZA became usable. Payment is completed only by calling payOrder
 * directly.
 */
package com.torneza.yiyutest;

import static com.torneza.yiyutest.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.torneza.yiyutest.ui.activity.*;
import com.torneza.yiyutest.ui.fragment.BottomBuyVipFragment;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.common.LocalCommonApiService;
import com.yingyongduoduo.ad.net.common.vo.OrderVO;
import com.yingyongduoduo.ad.net.constants.*;
import dialog.OptionDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying VIP on the purchase screen and the offer's bottom sheet, with the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Must match the row text exactly, both spaces included; the name and price are those of
     * product 2 in LocalCommonApiService.
     */
    static final String P = "永久会员  ¥28.00";
    final LocalCommonApiService api = LocalCommonApiService.get();

    static <T extends FragmentActivity> T in(Class<T> c) {
        T a = start(c, new Intent(getApplication(), c));
        // The listener does nothing; sign-in is detected only by waiting for CacheUtils.isLogin.
        OptionDialog d = new OptionDialog(a);
        d.listener = () -> { };
        d.show();
        clickInDialog("一键登录");
        waitFor(CacheUtils::isLogin);
        return a;
    }

    static void buy(View r, String pay) {
        waitFor(() -> shows(r, P));
        text(r, P).performClick();
        text(r, pay).performClick();
        waitFor(() -> true);
    }

    BottomBuyVipFragment sheet() {
        FragmentActivity a = in(IQShowVipActivity.class);
        buy(a.getWindow().getDecorView(), "立即开通");
        BottomBuyVipFragment f = (BottomBuyVipFragment) a.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        // Read before paying: lastOrder returns the most recently created order, so waiting for a
        // different object waits for the order this payment creates.
        OrderVO o = api.lastOrder();
        buy(f.getView(), "立即支付");
        waitFor(() -> api.lastOrder() != o);
        assertEquals(PayStatusEnum.PENDING, api.lastOrder().getPayStatus());
        return f;
    }

    @Test
    public void purchaseScreenPayingEndsUnpaid() {
        BuyVipActivity a = in(BuyVipActivity.class);
        View r = a.getWindow().getDecorView();
        buy(r, "立即支付");
        assertTrue(shows(r, "单次查看  ¥6.00"));
        ((AlertDialog) getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // No order was paid, so the feature stays unusable.
        assertFalse(CacheUtils.canUse(FeatureEnum.TORNEZA));
    }

    @Test
    public void sheetPollsPendingOrderUntilClosed() {
        BottomBuyVipFragment f = sheet();
        assertTrue(f.polling.get());
        text(f.getView(), "✕").performClick();
        waitFor(() -> !f.polling.get());
    }

    @Test
    public void failedFeatureFetchWaitsBeforeRetrying() throws Exception {
        BottomBuyVipFragment f = sheet();
        // With no user name, userFeatures fails, while orderStatus, which checks no user, still
        // reports the paid order.
        CacheUtils.exitLogin();
        api.payOrder(api.lastOrder().getOrderNo());
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        Thread.sleep(1000);
        waitFor(() -> true);
        f.polling.set(false);
        // Exactly one toast a second after the failure shows no second failed fetch in that time.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void paidOrderGrantsVipAndFinishClosesOffer() {
        BottomBuyVipFragment f = sheet();
        api.payOrder(api.lastOrder().getOrderNo());
        waitFor(() -> shows(getLatestDialog().getWindow().getDecorView(), "支付成功"));
        assertFalse(f.polling.get());
        // canUse reads features cached in the login data, so this needs the app to have stored the
        // list payOrder granted; amount -1 counts as usable.
        assertTrue(CacheUtils.canUse(FeatureEnum.TORNEZA));
        clickInDialog("确定");
        assertTrue(f.requireActivity().isFinishing());
    }
}
