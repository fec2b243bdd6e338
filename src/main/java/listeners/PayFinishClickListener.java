/*
 * Posts a PayFinishEvent on the default EventBus whichever dialog button is pressed. The class has
 * no state, so the one shared INSTANCE can be used everywhere.
 */
package listeners;

import android.content.DialogInterface;

import com.torneza.yiyutest.event.PayFinishEvent;

import org.greenrobot.eventbus.EventBus;

/* 支付完成弹框内点击回调结果监听 */
public final class PayFinishClickListener implements DialogInterface.OnClickListener {
    public static final PayFinishClickListener INSTANCE = new PayFinishClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EventBus.getDefault().post(new PayFinishEvent());
    }
}
