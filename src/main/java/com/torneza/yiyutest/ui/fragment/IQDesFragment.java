/*
 * Description page of one questionnaire. It reads the YiYuEnum from the "desEnum" argument and
 * parses that questionnaire's asset file into an AIQuestionBean on an IO thread. IQDesObserver
 * receives the bean on the main thread while loading is shown. The start button asks the host
 * TorneZaActivity to begin the test.
 */
package com.torneza.yiyutest.ui.fragment;

import com.torneza.yiyutest.bean.AIQuestionBean;
import com.torneza.yiyutest.databinding.FragmentDesBinding;
import com.torneza.yiyutest.ui.activity.TorneZaActivity;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yingyongduoduo.ad.net.util.GsonUtil;
import com.yiyuzheng.laojiukeji.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import listeners.IQDesObserver;
import util.AssetFileReader;

/**
 * The description page of one questionnaire; its button starts the test.
 */
public class IQDesFragment extends BaseFragment<FragmentDesBinding> {
    public YiYuEnum desEnum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_des;
    }

    @Override
    public void initView() {
        // requireArguments throws if no arguments were set, so this page must be created with a
        // Bundle holding desEnum.
        desEnum = (YiYuEnum) requireArguments().getSerializable("desEnum");
        // The cast assumes the host is TorneZaActivity.
        binding.btStart.setOnClickListener(v -> ((TorneZaActivity) activity).startTest());
        showLoading();
        Observable.fromCallable(() -> GsonUtil.fromJson(AssetFileReader.read(context, desEnum.getAssetsFileName()), AIQuestionBean.class))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IQDesObserver(this));
    }

    /**
     * Ends the loading begun in initView. It does nothing if the host is not a BaseActivity.
     */
    public void onLoadFinished() {
        dismissLoading();
    }
}
