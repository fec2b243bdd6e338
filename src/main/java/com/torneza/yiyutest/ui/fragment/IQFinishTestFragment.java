/*
 * Page shown after the last answer. It names the questionnaire and keeps the answer string passed
 * as "score". Its button opens a ConfirmDialog, and confirming opens the OptionDialog login gate,
 * whose success goes to FragmentActionDispatcher action 0. spendUse asks the backend, on the
 * network executor, to lower the TORNEZA use count by one.
 */
package com.torneza.yiyutest.ui.fragment;

import com.torneza.yiyutest.databinding.FragmentFinishBinding;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yingyongduoduo.ad.net.AppExecutors;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.Linq;
import com.yingyongduoduo.ad.net.common.dto.CutdownFeatureAmountDto;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yiyuzheng.laojiukeji.R;

import java.util.concurrent.atomic.AtomicBoolean;

import dialog.ConfirmDialog;
import dialog.OptionDialog;
import listeners.CutdownFeatureRunnable;
import listeners.FragmentActionDispatcher;

/**
 * The page after the last answer. The button leads, through sign-in and the purchase check, to the
 * result; a user with counted uses of the feature spends one when the result opens.
 */
public class IQFinishTestFragment extends BaseFragment<FragmentFinishBinding> {
    public YiYuEnum desEnum;
    public String score;
    /**
     * Raised just before the deduction is queued and lowered in onDestroy. CutdownFeatureRunnable
     * receives this fragment and may read the flag from its network thread, hence the atomic.
     */
    public final AtomicBoolean cutdownPending = new AtomicBoolean();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finish;
    }

    @Override
    public void initView() {
        desEnum = (YiYuEnum) requireArguments().getSerializable("desEnum");
        // Holds the raw answer string that TorneZaFragment.finishTest stored, not a number.
        score = requireArguments().getString("score");
        binding.tvName.setText(desEnum.getName());
        binding.btResult.setOnClickListener(v -> {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setMessage("测试已完成，是否查看测试结果？");
            dialog.listener = new FinishConfirmListener(this);
            dialog.show();
        });
    }

    public void spendUse() {
        // Linq.first picks the first user feature that the dispatcher, built for TORNEZA with
        // action 3, accepts. The null check below covers the case where none matches.
        UserFeatureVO feature = Linq.first(CacheUtils.getLoginData().getUserFeatures(), new FragmentActionDispatcher(FeatureEnum.TORNEZA, 3));
        // Only a positive amount means counted uses remain. Zero or no entry sends nothing and
        // leaves cutdownPending false.
        if (feature != null && feature.getAmount() > 0) {
            cutdownPending.set(true);
            AppExecutors.runNetworkIO(new CutdownFeatureRunnable(this, new CutdownFeatureAmountDto(FeatureEnum.TORNEZA, 1)));
        }
    }

    @Override
    public void onDestroy() {
        // Cleared in onDestroy rather than onDestroyView, so a request still in flight keeps its
        // flag while only the view is torn down.
        cutdownPending.set(false);
        super.onDestroy();
    }

    /**
     * The class is static, so it reaches the fragment only through owner. Cancel does nothing.
     */
    public static class FinishConfirmListener implements ConfirmDialog.ConfirmListener {
        public final IQFinishTestFragment owner;

        public FinishConfirmListener(IQFinishTestFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onConfirm() {
            OptionDialog optionDialog = new OptionDialog(owner.activity);
            // Action 0 runs once login succeeds. It runs at once when the user is already signed
            // in, because OptionDialog.show then skips the dialog.
            optionDialog.listener = new FragmentActionDispatcher(this, 0);
            optionDialog.show();
        }

        @Override
        public void onCancel() {
        }
    }
}
