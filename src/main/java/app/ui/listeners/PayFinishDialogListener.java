/*
 * Handles the positive button of the payment-success dialog: it sets RESULT_OK on the buying
 * activity, asks it to finish, and posts a PayFinishEvent on the default EventBus for subscribers.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.torneza.yiyutest.event.PayFinishEvent;
import com.torneza.yiyutest.ui.activity.BuyVipActivity;

public final class PayFinishDialogListener implements DialogInterface.OnClickListener {

    public final BuyVipActivity activity;

    public PayFinishDialogListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface it, int i) {
        // The caller sees success. The PayFinishEvent is handed on after finish is requested.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        org.greenrobot.eventbus.EventBus.getDefault().post(new PayFinishEvent());
    }
}
