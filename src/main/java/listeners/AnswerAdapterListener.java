package listeners;

import com.torneza.yiyutest.bean.AIQuestionBean;
import com.torneza.yiyutest.ui.adapter.TextAnswerAdapter;
import com.torneza.yiyutest.ui.fragment.TorneZaFragment;

/**
 * Answer callback for TextAnswerAdapter, bound to the TorneZaFragment passed in: records the
 * option's value and moves to the next question, or finishes after the last one.
 */
public class AnswerAdapterListener implements TextAnswerAdapter.AnswerListener {

    public final TorneZaFragment testFragment;

    public AnswerAdapterListener(TorneZaFragment testFragment) {
        this.testFragment = testFragment;
    }

    @Override
    public void onAnswer(AIQuestionBean.QuestionsDTO.OptionsDTO option) {
        testFragment.answers.append(option.getValue());
        testFragment.currentIndex++;
        if (testFragment.currentIndex < testFragment.questionList.size()) {
            testFragment.refresh();
        } else {
            testFragment.finishTest();
        }
    }
}
