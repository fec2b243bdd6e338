/*
 * Home tab. It wires two test buttons and two Ruiwen buttons to shared listeners and fills a
 * vertical list with every YiYuEnum value.
 */
package com.torneza.yiyutest.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torneza.yiyutest.databinding.FragmentHomeBinding;
import com.torneza.yiyutest.ui.adapter.HomeAdapter;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yiyuzheng.laojiukeji.R;

import java.util.Arrays;

import io.reactivex.Observable;
import listeners.HomeListObserver;
import listeners.HomeRuiwenClickListener;
import listeners.HomeTestClickListener;

/**
 * The home tab: four featured questionnaires and the list of all of them.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    public final HomeAdapter adapter = new HomeAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The index tells each shared listener class which button it serves. Both kinds use 0 and
        // 1.
        binding.btTest0.setOnClickListener(new HomeTestClickListener(this, 0));
        binding.btTest1.setOnClickListener(new HomeTestClickListener(this, 1));
        binding.btRuiwen0.setOnClickListener(new HomeRuiwenClickListener(this, 0));
        binding.btRuiwen1.setOnClickListener(new HomeRuiwenClickListener(this, 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Observable.just emits the whole list once, on this thread, so HomeListObserver receives
        // it before initView returns.
        Observable.just(Arrays.asList(YiYuEnum.values())).subscribe(new HomeListObserver(this));
    }
}
