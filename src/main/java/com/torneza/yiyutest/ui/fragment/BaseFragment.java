/*
 * Gives page fragments one lifecycle. onCreateView inflates getLayoutId and binds it into binding,
 * then onViewCreated calls initView, so subclasses can use binding, context and activity there. Rx
 * subscriptions passed to addDisposable end when the view is destroyed. The loading indicator
 * belongs to the host activity.
 */
package com.torneza.yiyutest.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torneza.yiyutest.databinding.Binding;
import com.torneza.yiyutest.ui.activity.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Inflates getLayoutId, binds it into a B and calls initView; subscriptions end with the view.
 */
public abstract class BaseFragment<B> extends Fragment {
    public B binding;
    public FragmentActivity activity;
    public Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Both are set on attach, so they are ready before onCreateView and initView run.
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        binding = Binding.bindFor(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The cast is unchecked, so the host must be a BaseActivity. dismissLoading checks first and
     * does nothing for any other host.
     */
    public void showLoading() {
        ((BaseActivity<?>) activity).showLoading();
    }

    public void dismissLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the container usable, so a view rebuilt later can
        // register new subscriptions.
        disposables.clear();
        super.onDestroyView();
    }
}
