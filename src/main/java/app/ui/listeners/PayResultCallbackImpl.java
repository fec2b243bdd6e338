package app.ui.listeners;

import com.torneza.yiyutest.ui.activity.BuyVipActivity;
import com.yingyongduoduo.ad.net.constants.PayTypeEnum;

import dialogs.PayDialogHost;

/**
 * Holds the buying activity and the chosen pay type for a payment result. No callback method is
 * overridden here.
 */
public final class PayResultCallbackImpl implements PayDialogHost.PayResultCallback {
    public final BuyVipActivity activity;
    public final PayTypeEnum payType;

    public PayResultCallbackImpl(BuyVipActivity activity, PayTypeEnum payType) {
        this.activity = activity;
        this.payType = payType;
    }
}
