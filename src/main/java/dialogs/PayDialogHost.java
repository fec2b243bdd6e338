/*
 * Shows every pay type as a list item, with a tappable agreement line under it. Picking a type
 * creates an order for the fixed product on a network thread, then checks that order's status
 * once. If the status comes back PAID, the user's features are fetched and written into the cached
 * login data. The status response, or the failed create-order response, then goes to a
 * PayResultCallbackImpl on the UI thread, which needs the host activity to be a BuyVipActivity.
 */
package dialogs;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torneza.yiyutest.ui.activity.BuyVipActivity;
import com.yingyongduoduo.ad.net.AppExecutors;
import com.yingyongduoduo.ad.net.BaseDto;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.HttpUtils;
import com.yingyongduoduo.ad.net.common.CommonApiService;
import com.yingyongduoduo.ad.net.common.dto.CreateOrderDto;
import com.yingyongduoduo.ad.net.common.dto.OrderStatusDto;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.OrderVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.constants.PayStatusEnum;
import com.yingyongduoduo.ad.net.constants.PayTypeEnum;

import java.util.List;

import app.ui.listeners.PayResultCallbackImpl;
import app.ui.listeners.SwitchClickListener;

/**
 * Asks for a pay type for one product, creates the order, checks its status once (a paid order
 * updates the user's features) and reports the outcome to a PayResultCallbackImpl on the main thread.
 */
public class PayDialogHost {
    public final Activity activity;
    /**
     * Product id sent in every CreateOrderDto; it is fixed per host, so another product needs a
     * new host.
     */
    private final int productId;

    public interface PayResultCallback {
        /**
         * Gets the order status response, or the failed create-order response.
         */
        void onPayResult(DataResponse<OrderVO> response);
    }

    public PayDialogHost(Activity activity, int productId) {
        this.activity = activity;
        this.productId = productId;
    }

    public void show() {
        // names[i] matches types[i], so the clicked item index maps straight back to its enum.
        PayTypeEnum[] types = PayTypeEnum.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].getName();
        }
        TextView agreement = new TextView(activity);
        agreement.setPadding(48, 24, 48, 24);
        agreement.setText("支付即表示同意《会员服务协议》");
        agreement.setOnClickListener(new SwitchClickListener(this, 3));
        new AlertDialog.Builder(activity).setTitle("选择支付方式")
                .setItems(names, (dialog, which) -> pay(types[which])).setView(agreement).show();
    }

    private void pay(PayTypeEnum payType) {
        // Throws ClassCastException if the host was built on any other activity; the callback is
        // built on the UI thread before any network work starts.
        PayResultCallback callback = new PayResultCallbackImpl((BuyVipActivity) activity, payType);
        // Each service call blocks, so all of them run on the network executor rather than the UI
        // thread.
        AppExecutors.runNetworkIO(() -> {
            CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
            DataResponse<OrderVO> order = service.createOrder(new CreateOrderDto(productId, payType));
            // Status is checked only once, right after creation; an unpaid order is reported as
            // is, not polled. A failed create skips the status call and passes its own failure on.
            DataResponse<OrderVO> result = order.success()
                    ? service.orderStatus(new OrderStatusDto(order.getData().getOrderNo())) : order;
            if (result.success() && result.getData().getPayStatus() == PayStatusEnum.PAID) {
                // The cached login data gets the bought features before the result is shown.
                DataResponse<List<UserFeatureVO>> features = service.userFeatures(new BaseDto());
                // If the feature fetch fails, the cache stays as it was, but the paid result is
                // still reported.
                if (features.success()) {
                    LoginVO loginVO = CacheUtils.getLoginData();
                    loginVO.setUserFeatures(features.getData());
                    CacheUtils.setLoginData(loginVO);
                }
            }
            // Callbacks touch views, so the result is posted back to the main thread.
            activity.runOnUiThread(() -> callback.onPayResult(result));
        });
    }
}
