package com.torneza.yiyutest.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.torneza.yiyutest.databinding.LayoutBuyVipBinding;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.InterfaceManager.PayInterface;
import com.yingyongduoduo.ad.net.common.vo.ProductVO;
import com.yingyongduoduo.ad.net.event.VipListEvent;
import com.yiyuzheng.laojiukeji.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.ui.listeners.BackOrDismissListener;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.VipListDialogListener;
import dialogs.PayDialogHost;

/**
 * The settings purchase screen: the user picks a product and pays for it through PayDialogHost.
 */
public class BuyVipActivity extends BaseActivity<LayoutBuyVipBinding> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.layout_buy_vip;
    }

    @Override
    public void initView() {
        binding.tvClose.setOnClickListener(new BackOrDismissListener(this, 0));
        binding.tvAgreement.setOnClickListener(new SwitchClickListener(this, 1));
        // With nothing checked the id is -1, which the backend rejects as an unknown product.
        binding.btnPay.setOnClickListener(v -> new PayDialogHost(this, binding.rgProducts.getCheckedRadioButtonId()).show());
        EventBus.getDefault().register(this);
        showLoading();
        PayInterface.getVipList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipList(VipListEvent event) {
        hideLoading();
        showProducts(binding.rgProducts, event.getResponse(), new VipListDialogListener(this));
    }

    /**
     * Puts one radio button per product in the group, its id being the product id; a failed load
     * shows a dialog whose retry button is the given listener.
     */
    public static void showProducts(RadioGroup group, DataResponse<List<ProductVO>> response, DialogInterface.OnClickListener retry) {
        if (!response.success()) {
            new AlertDialog.Builder(group.getContext()).setMessage("会员套餐加载失败：" + response.getMessage())
                    .setPositiveButton("重试", retry).show();
            return;
        }
        group.removeAllViews();
        for (ProductVO product : response.getData()) {
            RadioButton button = new RadioButton(group.getContext());
            button.setId(product.getId());
            button.setText(product.getName() + "  ¥" + product.getPrice());
            group.addView(button);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
