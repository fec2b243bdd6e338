/*
 * Shows saved test records in a RecyclerView and reports row taps and delete taps to the
 * ItemListener given at construction. data, editMode and selectedItems are read on every bind, so
 * whoever changes them must notify the adapter before rows update. selectedItems holds record ids,
 * not list positions.
 */
package com.torneza.yiyutest.ui.adapter;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.databinding.ItemHistoryBinding;
import com.yiyuzheng.laojiukeji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The history list: title and time of each record, with a delete action; in edit mode each row
 * shows whether its id is in selectedItems.
 */
public class HistoryAdapter extends RecyclerView.Adapter<BindingHolder<ItemHistoryBinding>> {
    public List<HistoryBean> data = new ArrayList<>();
    public boolean editMode;
    public final List<Integer> selectedItems = new ArrayList<>();
    public final ItemListener listener;

    public interface ItemListener {
        void onItemClick(HistoryBean bean);

        void onDelete(HistoryBean bean);
    }

    public HistoryAdapter(ItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingHolder<ItemHistoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(ItemHistoryBinding.class, parent, R.layout.item_history);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<ItemHistoryBinding> holder, int position) {
        HistoryBean bean = data.get(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        // DateFormat.format takes updateTime as milliseconds since the epoch and prints
        // year-month-day with 24-hour hours and minutes.
        holder.binding.tvTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", bean.getUpdateTime()));
        holder.binding.cbSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The int id is boxed, so contains compares by value against the Integer ids in the list.
        holder.binding.cbSelect.setChecked(selectedItems.contains(bean.getId()));
        // Both listeners are set again on every bind, so a recycled row always reports the record
        // it now shows.
        holder.binding.tvDelete.setOnClickListener(v -> listener.onDelete(bean));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(bean));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
