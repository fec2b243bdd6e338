/*
 * Result page. It reads the questionnaire and the answer string from its arguments and computes
 * the result on an IO thread through FragmentActionDispatcher action 2. ResultObserver shows it on
 * the main thread while loading is shown. Retake and done post AgainEvent or FinishEvent, then
 * close the host activity.
 */
package com.torneza.yiyutest.ui.fragment;

import android.view.View;

import com.torneza.yiyutest.databinding.FragmentResultBinding;
import com.torneza.yiyutest.event.AgainEvent;
import com.torneza.yiyutest.event.FinishEvent;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yiyuzheng.laojiukeji.R;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import listeners.FragmentActionDispatcher;
import listeners.ResultObserver;

/**
 * Shows the result computed from the answers. Opened from a finished test it also offers a retake
 * and done, which tell the test screen through EventBus.
 */
public class IQResultFragment extends BaseFragment<FragmentResultBinding> {
    public YiYuEnum desEnum;
    public String answers;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result;
    }

    @Override
    public void initView() {
        desEnum = (YiYuEnum) requireArguments().getSerializable("desEnum");
        // The "score" argument carries the raw answer string, so it is kept as answers.
        answers = requireArguments().getString("score");
        binding.tvTitle.setText(desEnum.getName());
        // Bundle.getBoolean gives false when "fromHistory" is absent, so the buttons show unless
        // the caller marks the page as history.
        binding.actionLayout.setVisibility(requireArguments().getBoolean("fromHistory") ? View.GONE : View.VISIBLE);
        binding.btAgain.setOnClickListener(v -> post(new AgainEvent()));
        binding.btDone.setOnClickListener(v -> post(new FinishEvent()));
        showLoading();
        Observable.create(new FragmentActionDispatcher(this, 2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(this));
    }

    private void post(Object event) {
        EventBus.getDefault().post(event);
        // The event is posted before the host finishes, so it goes out while this page still
        // exists.
        activity.finish();
    }
}
