/*
 * Bottom sheet for buying VIP. On view creation it registers with EventBus and requests the
 * product list, which returns as a VipListEvent and fills the radio group. Pay creates a WeChat
 * order off the main thread and hands the order number to OrderStatusPoller. Outcomes return as
 * PayResultEvent: success opens a dialog, anything else a toast with the message.
 */
package com.torneza.yiyutest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torneza.yiyutest.databinding.Binding;
import com.torneza.yiyutest.databinding.LayoutBuyVipBinding;
import com.torneza.yiyutest.ui.activity.BuyVipActivity;
import com.yingyongduoduo.ad.net.AppExecutors;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.HttpUtils;
import com.yingyongduoduo.ad.net.InterfaceManager.PayInterface;
import com.yingyongduoduo.ad.net.common.CommonApiService;
import com.yingyongduoduo.ad.net.common.dto.CreateOrderDto;
import com.yingyongduoduo.ad.net.common.vo.OrderVO;
import com.yingyongduoduo.ad.net.constants.PayTypeEnum;
import com.yingyongduoduo.ad.net.event.PayResultEvent;
import com.yingyongduoduo.ad.net.event.VipListEvent;
import com.yiyuzheng.laojiukeji.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.listeners.BackOrDismissListener;
import app.ui.listeners.SwitchClickListener;
import listeners.BuyVipClickListener;
import listeners.PayFinishClickListener;

/**
 * The offer screen's purchase sheet: orders the checked product (paid by WeChat) and polls the
 * order with OrderStatusPoller until it settles or the sheet closes.
 */
public class BottomBuyVipFragment extends BottomSheetDialogFragment {
    /**
     * Keeps OrderStatusPoller going; cleared when the sheet closes or the order settles.
     */
    public final AtomicBoolean polling = new AtomicBoolean();
    private LayoutBuyVipBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_buy_vip, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Inflation and binding are split, so the binding is created from the already inflated
        // view.
        binding = Binding.bind(LayoutBuyVipBinding.class, view);
        binding.tvClose.setOnClickListener(new BackOrDismissListener(this, 1));
        binding.tvAgreement.setOnClickListener(new SwitchClickListener(this, 4));
        // The checked button's view id is sent as the product id. With nothing checked,
        // getCheckedRadioButtonId gives -1, and -1 is what gets passed.
        binding.btnPay.setOnClickListener(v -> pay(binding.rgProducts.getCheckedRadioButtonId()));
        // Registration comes after binding is set, because onVipList writes to binding.rgProducts.
        // It also precedes the list request, so the answer cannot arrive unheard.
        EventBus.getDefault().register(this);
        PayInterface.getVipList();
    }

    private void pay(int productId) {
        // Set before the order is made: closing the sheet meanwhile clears it, so the poller stops.
        polling.set(true);
        // createOrder returns its response directly, so it runs on the network executor. The
        // poller is queued on the same executor instead of running inside this task.
        AppExecutors.runNetworkIO(() -> {
            DataResponse<OrderVO> order = HttpUtils.getInstance().getService(CommonApiService.class)
                    .createOrder(new CreateOrderDto(productId, PayTypeEnum.WXPAY));
            if (order.success()) {
                AppExecutors.runNetworkIO(new OrderStatusPoller(this, order.getData().getOrderNo()));
            } else {
                // With no order there is nothing to poll, so the flag is dropped here. The message
                // is posted from the network thread, and onPayResult's MAIN mode delivers it on
                // the UI thread.
                polling.set(false);
                EventBus.getDefault().post(new PayResultEvent().setResult(order.getMessage()));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipList(VipListEvent event) {
        // Reuses the offer activity's row builder for the radio group. Row clicks go to a
        // BuyVipClickListener bound to this sheet.
        BuyVipActivity.showProducts(binding.rgProducts, event.getResponse(), new BuyVipClickListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        // Success offers one button, handled by the shared PayFinishClickListener. A failure only
        // shows the result text as a toast.
        if (event.isSuccess()) {
            new AlertDialog.Builder(requireContext()).setMessage("支付成功")
                    .setPositiveButton("确定", PayFinishClickListener.INSTANCE).show();
        } else {
            Toast.makeText(requireContext(), event.getResult(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Lowering polling first stops a running OrderStatusPoller. Unregistering keeps later
        // events from touching a binding whose view is gone.
        polling.set(false);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
