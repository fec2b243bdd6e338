/*
 * Lists the questionnaire entries in data. Each row takes its icon, name and description from its
 * YiYuEnum, and a tap starts TorneZaActivity for that entry using the row's context.
 */
package com.torneza.yiyutest.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torneza.yiyutest.databinding.ItemHomeBinding;
import com.torneza.yiyutest.ui.activity.TorneZaActivity;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yiyuzheng.laojiukeji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The questionnaire list: icon, name and description; a tap opens that questionnaire.
 */
public class HomeAdapter extends RecyclerView.Adapter<BindingHolder<ItemHomeBinding>> {
    /**
     * Public and not final, so callers may fill or replace it. It is read on every bind and count,
     * so a change needs a notify call to show.
     */
    public List<YiYuEnum> data = new ArrayList<>();

    @NonNull
    @Override
    public BindingHolder<ItemHomeBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(ItemHomeBinding.class, parent, R.layout.item_home);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<ItemHomeBinding> holder, int position) {
        YiYuEnum entry = data.get(position);
        holder.binding.ivIcon.setImageResource(entry.getRes());
        holder.binding.tvName.setText(entry.getName());
        holder.binding.tvDesc.setText(entry.getDesc());
        // Captures the entry rather than the position, so the click opens the entry this row was
        // last bound to.
        holder.itemView.setOnClickListener(v -> TorneZaActivity.start(v.getContext(), entry));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
