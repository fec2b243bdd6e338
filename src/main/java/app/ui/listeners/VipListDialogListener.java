/*
 * Dialog button handler that shows the buying activity's loading view before requesting the VIP
 * list through PayInterface; the pressed button index is ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.torneza.yiyutest.ui.activity.BuyVipActivity;
import com.yingyongduoduo.ad.net.InterfaceManager.PayInterface;

public class VipListDialogListener implements DialogInterface.OnClickListener {

    public final BuyVipActivity activity;

    public VipListDialogListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface it, int i) {
        activity.showLoading();
        PayInterface.getVipList();
    }
}
