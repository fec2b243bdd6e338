/*
 * Runs one questionnaire. FragmentActionDispatcher action 0 loads the questions on an IO thread
 * for questionList, and TestObserver receives them on the main thread. refresh shows the question
 * at currentIndex with its options, and a tapped option goes to an AnswerAdapterListener bound to
 * this fragment. finishTest stores the answer string as a HistoryBean and replaces this page with
 * IQFinishTestFragment.
 */
package com.torneza.yiyutest.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torneza.yiyutest.bean.AIQuestionBean;
import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.databinding.FragmentTestBinding;
import com.torneza.yiyutest.ui.activity.TorneZaActivity;
import com.torneza.yiyutest.ui.adapter.TextAnswerAdapter;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yiyuzheng.laojiukeji.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import listeners.AnswerAdapterListener;
import listeners.FragmentActionDispatcher;
import listeners.TestObserver;

/**
 * Asks the questions one at a time; answers holds the chosen option values in order.
 */
public class TorneZaFragment extends BaseFragment<FragmentTestBinding> {
    public YiYuEnum desEnum;
    public final List<AIQuestionBean.QuestionsDTO> questionList = new ArrayList<>();
    /**
     * currentIndex is 0-based. refresh indexes questionList with it, so it must stay below
     * questionList.size().
     */
    public int currentIndex;
    /**
     * Saved unchanged as the history score and passed on as the "score" argument.
     */
    public final StringBuilder answers = new StringBuilder();
    public final TextAnswerAdapter adapter = new TextAnswerAdapter(new AnswerAdapterListener(this));

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    public void initView() {
        desEnum = (YiYuEnum) requireArguments().getSerializable("desEnum");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        showLoading();
        Observable.create(new FragmentActionDispatcher(this, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestObserver(this));
    }

    /**
     * Shows the question at currentIndex.
     */
    public void refresh() {
        AIQuestionBean.QuestionsDTO question = questionList.get(currentIndex);
        // The counter is 1-based: currentIndex 0 out of 20 questions reads "1/20".
        binding.tvProgress.setText((currentIndex + 1) + "/" + questionList.size());
        binding.tvQuestion.setText(question.getQuestion());
        // The adapter gets the question's own option list, not a copy.
        adapter.data = question.getOptions();
        adapter.notifyDataSetChanged();
    }

    /**
     * Saves the answers to the history and shows the finish page in place of the test.
     */
    public void finishTest() {
        HistoryBean bean = new HistoryBean();
        bean.setTitle(desEnum.getName());
        bean.setScore(answers.toString());
        // Epoch milliseconds at the moment the test ends.
        bean.setUpdateTime(System.currentTimeMillis());
        bean.save();
        IQFinishTestFragment fragment = new IQFinishTestFragment();
        // Copying the test's arguments carries desEnum over, so the finish page gets the same
        // questionnaire plus the new score.
        Bundle bundle = new Bundle(requireArguments());
        bundle.putString("score", bean.getScore());
        fragment.setArguments(bundle);
        TorneZaActivity host = (TorneZaActivity) activity;
        // The host keeps a reference to the finish page, set before the transaction.
        host.resultFragment = fragment;
        // commitAllowingStateLoss lets the swap happen even after the activity has saved its
        // state. The swap is then lost if that state is restored.
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment).commitAllowingStateLoss();
    }
}
