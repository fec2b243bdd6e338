package app.ui.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torneza.yiyutest.ui.activity.BuyVipActivity;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.common.vo.OrderVO;
import com.yingyongduoduo.ad.net.constants.PayStatusEnum;
import com.yingyongduoduo.ad.net.constants.PayTypeEnum;

import dialogs.PayDialogHost;

/**
 * Holds the buying activity and the chosen pay type for a payment result. onPayResult shows a
 * success dialog for a paid order and a toast otherwise.
 */
public final class PayResultCallbackImpl implements PayDialogHost.PayResultCallback {
    public final BuyVipActivity activity;
    public final PayTypeEnum payType;

    public PayResultCallbackImpl(BuyVipActivity activity, PayTypeEnum payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onPayResult(DataResponse<OrderVO> response) {
        if (!response.success()) {
            Toast.makeText(activity, "支付失败：" + response.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (response.getData().getPayStatus() == PayStatusEnum.PAID) {
            new AlertDialog.Builder(activity).setMessage("支付成功")
                    .setPositiveButton("确定", new PayFinishDialogListener(activity)).show();
        } else {
            Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
        }
    }
}
