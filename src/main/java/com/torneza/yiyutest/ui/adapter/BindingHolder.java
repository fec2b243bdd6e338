package com.torneza.yiyutest.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torneza.yiyutest.databinding.Binding;

/**
 * A list row inflated from a layout and bound into a B.
 */
public class BindingHolder<B> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingHolder(Class<B> type, ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        binding = Binding.bind(type, itemView);
    }
}
