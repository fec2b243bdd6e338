/*
 * Handles a dialog button press by requesting the VIP price list through PayInterface, whichever
 * button was pressed.
 */
package listeners;

import android.content.DialogInterface;

import com.torneza.yiyutest.ui.fragment.BottomBuyVipFragment;
import com.yingyongduoduo.ad.net.InterfaceManager.PayInterface;

import java.util.Objects;

/* 底部弹框内点击回调结果监听 */
public class BuyVipClickListener implements DialogInterface.OnClickListener {
    public final BottomBuyVipFragment fragment;

    public BuyVipClickListener(BottomBuyVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Throws NullPointerException if the listener was built with a null fragment, and that
        // happens before the request is made.
        Objects.requireNonNull(fragment);
        PayInterface.getVipList();
    }
}
