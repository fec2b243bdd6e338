/*
 * Handles the second confirm for viewing a history record. It opens the VIP screen or opens the
 * result screen with the record's stored test type and score, using the same payment check as the
 * finish-test path.
 */
package listeners;

import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.ui.activity.IQResultActivity;
import com.torneza.yiyutest.ui.activity.IQShowVipActivity;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;

import dialog.OptionDialog;

import java.util.Objects;

/* 历史记录查看确认结果监听 */
public final class HistoryResultConfirmListener implements OptionDialog.VipConfirmListener {
    public final HistoryDetailDialogListener owner;
    public final HistoryBean bean;

    public HistoryResultConfirmListener(HistoryDetailDialogListener owner, HistoryBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public final void onConfirm() {
        HistoryDetailDialogListener owner = this.owner;
        HistoryBean bean = this.bean;
        // Throws NullPointerException if the listener was built with a null owner.
        Objects.requireNonNull(owner);
        // The VIP screen shows only when payment is required and the TORNEZA feature cannot be
        // used.
        if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.TORNEZA)) {
            IQShowVipActivity.start(owner.fragment.requireActivity());
        } else {
            // Uses the desEnum set on the record when history was loaded, and passes true where
            // the finish-test path passes false.
            IQResultActivity.start(owner.fragment.requireActivity(), bean.getDesEnum(), bean.getScore(), true);
        }
    }
}
