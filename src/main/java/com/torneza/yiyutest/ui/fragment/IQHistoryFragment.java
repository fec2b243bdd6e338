/*
 * History tab. FragmentActionDispatcher action 1 loads the list on an IO thread, and the list is
 * swapped into the adapter on the main thread. Loads start in onResume while the tab is visible
 * and in onHiddenChanged when it is shown again. A tab switched by show and hide gets no onResume,
 * so both hooks are needed. Edit, cancel and delete go to shared click listeners with their own
 * indexes.
 */
package com.torneza.yiyutest.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.databinding.FragmentIqHistoryBinding;
import com.torneza.yiyutest.ui.adapter.HistoryAdapter;
import com.yiyuzheng.laojiukeji.R;

import java.util.List;

import app.ui.listeners.SwitchClickListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import listeners.FragmentActionDispatcher;
import listeners.HistoryAdapterListener;
import listeners.HistoryEditClickListener;

/**
 * The history tab: every saved test, newest first. It reloads whenever it comes into view.
 */
public class IQHistoryFragment extends BaseFragment<FragmentIqHistoryBinding> {
    public final HistoryAdapter adapter = new HistoryAdapter(new HistoryAdapterListener(this));
    private Disposable loading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_iq_history;
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Edit and cancel share one listener class; index 0 means edit and 1 means cancel.
        binding.tvEdit.setOnClickListener(new HistoryEditClickListener(this, 0));
        binding.tvCancel.setOnClickListener(new HistoryEditClickListener(this, 1));
        binding.tvDelete.setOnClickListener(new SwitchClickListener(this, 5));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab still resumes with its activity. Skipping it here avoids loading a list
        // nobody sees, and onHiddenChanged loads it once shown.
        if (!isHidden()) {
            loadHistory();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            loadHistory();
        }
    }

    /**
     * A new load cancels the one before, so an older query that ends later cannot show stale data.
     */
    @SuppressWarnings("unchecked")
    public void loadHistory() {
        if (loading != null) {
            loading.dispose();
        }
        loading = Observable.create(new FragmentActionDispatcher(this, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The emitter is raw, so the result is cast. The adapter's list is replaced
                    // wholesale, not merged.
                    adapter.data = (List<HistoryBean>) list;
                    adapter.notifyDataSetChanged();
                });
        // Each load is added, so the view's end also stops the latest one. Earlier loads were
        // disposed above.
        addDisposable(loading);
    }
}
