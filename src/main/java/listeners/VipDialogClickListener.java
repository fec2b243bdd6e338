/*
 * Dialog click callback that calls PayInterface.getVipList for any button, without looking at the
 * dialog or the which value.
 */
package listeners;

import android.content.DialogInterface;

import com.torneza.yiyutest.ui.fragment.IQShowVipFragment;
import com.yingyongduoduo.ad.net.InterfaceManager.PayInterface;

public class VipDialogClickListener implements DialogInterface.OnClickListener {

    public final IQShowVipFragment vipFragment;

    public VipDialogClickListener(IQShowVipFragment vipFragment) {
        this.vipFragment = vipFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PayInterface.getVipList();
    }
}
