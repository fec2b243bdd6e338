/*
 * VIP offer page. It registers with EventBus, requests the product list and shows a name-and-price
 * row per product on success. The buy button opens BottomBuyVipFragment as a child, which sends
 * its own list request. Both answers arrive as VipListEvent, so this page receives the sheet's as
 * well. A PayFinishEvent closes the host activity.
 */
package com.torneza.yiyutest.ui.fragment;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torneza.yiyutest.databinding.FragmentIqShowVipBinding;
import com.torneza.yiyutest.event.PayFinishEvent;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.InterfaceManager.PayInterface;
import com.yingyongduoduo.ad.net.common.vo.ProductVO;
import com.yingyongduoduo.ad.net.event.VipListEvent;
import com.yiyuzheng.laojiukeji.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import listeners.VipDialogClickListener;

/**
 * Shows what VIP gives and the products on sale. The buy button opens BottomBuyVipFragment, and a
 * finished payment closes the offer screen.
 */
public class IQShowVipFragment extends BaseFragment<FragmentIqShowVipBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_iq_show_vip;
    }

    @Override
    public void initView() {
        // The child fragment manager makes the sheet this page's child, which the failure branch
        // of onVipList relies on.
        binding.btnBuy.setOnClickListener(v -> new BottomBuyVipFragment().show(getChildFragmentManager(), null));
        EventBus.getDefault().register(this);
        PayInterface.getVipList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipList(VipListEvent event) {
        DataResponse<List<ProductVO>> response = event.getResponse();
        if (response.success()) {
            // Every successful event rebuilds the full list. Without the clear, the sheet's answer
            // on top of this page's would show each product twice.
            binding.llProducts.removeAllViews();
            for (ProductVO product : response.getData()) {
                TextView row = new TextView(context, null, 0, R.style.Row);
                // The price is appended in its string form after the yuan sign, two spaces after
                // the name.
                row.setText(product.getName() + "  ¥" + product.getPrice());
                binding.llProducts.addView(row);
            }
        } else if (getChildFragmentManager().getFragments().isEmpty()) {
            // The sheet's own loads reach this fragment too; an open sheet reports its failure.
            new AlertDialog.Builder(context).setMessage("会员套餐加载失败：" + response.getMessage())
                    .setPositiveButton("重试", new VipDialogClickListener(this)).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFinish(PayFinishEvent event) {
        // Any finished payment closes the whole offer activity.
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        // Unregistering in the same view lifetime as the register in initView lets a recreated
        // view register again. EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
