/*
 * Lists the options of one question as item_answer rows and passes a tapped option to the
 * AnswerListener given at construction. The owner replaces data and then notifies the adapter
 * itself, because getItemCount reads the current list.
 */
package com.torneza.yiyutest.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torneza.yiyutest.bean.AIQuestionBean;
import com.torneza.yiyutest.databinding.ItemAnswerBinding;
import com.yiyuzheng.laojiukeji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one question; a tap hands the chosen option to the listener.
 */
public class TextAnswerAdapter extends RecyclerView.Adapter<BindingHolder<ItemAnswerBinding>> {
    /**
     * The owner swaps in each question's list. A null list would throw in getItemCount and
     * onBindViewHolder, which read it directly.
     */
    public List<AIQuestionBean.QuestionsDTO.OptionsDTO> data = new ArrayList<>();
    public final AnswerListener listener;

    public interface AnswerListener {
        void onAnswer(AIQuestionBean.QuestionsDTO.OptionsDTO option);
    }

    public TextAnswerAdapter(AnswerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingHolder<ItemAnswerBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(ItemAnswerBinding.class, parent, R.layout.item_answer);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<ItemAnswerBinding> holder, int position) {
        AIQuestionBean.QuestionsDTO.OptionsDTO option = data.get(position);
        holder.binding.tvAnswer.setText(option.getText());
        // The lambda captures this row's option. A recycled holder gets a new listener at each
        // bind, so a tap reports the option last bound there.
        holder.itemView.setOnClickListener(v -> listener.onAnswer(option));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
