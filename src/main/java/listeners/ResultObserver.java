/*
 * Handles the evaluation result for an IQResultFragment by scoring the fragment's stored answer
 * string against each emitted EvaluationDTO. If the DTO has score ranges, the answers are judged
 * by the sum of their digits. Otherwise, if it has types, they are judged by the answer character
 * that occurs most often. The matched result and description go to tvResult, the joined
 * suggestions go to tvSuggestion as HTML, and the readCount preference goes up by one. The
 * Disposable is handed to the fragment, and loading is dismissed on completion or error.
 */
package listeners;

import android.text.Html;

import com.torneza.yiyutest.bean.AIQuestionBean;
import com.torneza.yiyutest.ui.fragment.IQResultFragment;
import com.yingyongduoduo.ad.net.util.SharePreferenceUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultObserver implements Observer {
    public final IQResultFragment resultFragment;
    public ResultObserver(IQResultFragment resultFragment) {
        this.resultFragment=resultFragment;
    }
    @Override
    public void onSubscribe(Disposable d) {
        resultFragment.addDisposable(d);
    }

    @Override
    public void onNext(Object o) {
        // Both lists come from the same item, which must be an EvaluationDTO or the cast throws
        // ClassCastException. Score ranges take priority over types when both are present.
        List<AIQuestionBean.EvaluationDTO.ScoreRangesDTO> evaluations = ((AIQuestionBean.EvaluationDTO) o).getScore_ranges();
        List<AIQuestionBean.EvaluationDTO.Types> typeList = ((AIQuestionBean.EvaluationDTO) o).getTypes();
        if (evaluations != null && !evaluations.isEmpty()) {
            String tips = "";
            for (int i = 0; i < evaluations.size(); i++) {
                AIQuestionBean.EvaluationDTO.ScoreRangesDTO evaluationDTO = evaluations.get(i);
                // Sum of all numeric answer characters
                int score = 0;
                // The score comes out the same on every pass over the ranges; for example, answers
                // "3a12" give 3+1+2 = 6.
                for (int j = 0; j < resultFragment.answers.length(); j++) {
                    String digit = String.valueOf(resultFragment.answers.charAt(j));
                    try {
                        // A character that is not a digit makes parseInt throw, and the empty
                        // catch skips it, so it adds nothing to the score.
                        score += Integer.parseInt(digit);
                    } catch (Exception e) {
                    }
                }
                // Both bounds are inclusive, so a score of 6 matches min 5/max 6 and also min
                // 6/max 10. The break below keeps only the first matching range in list order, and
                // if no range matches, the views are left unchanged.
                if (evaluationDTO.getMax() >= score && evaluationDTO.getMin() <= score) {
                    resultFragment.binding.tvResult.setText(evaluationDTO.getResult() + "\n" + evaluationDTO.getDescription());
                    // Each displayed result adds one to the readCount preference, which is read
                    // with a default of 0.
                    int count = (int) SharePreferenceUtils.get("readCount", 0);
                    SharePreferenceUtils.put("readCount", count + 1);
                    // Suggestions are joined with no separator, so any spacing between them has to
                    // come from their own HTML markup.
                    for (int j = 0; j < evaluationDTO.getSuggestions().size(); j++) {
                        tips += evaluationDTO.getSuggestions().get(j);
                    }
                    resultFragment.binding.tvSuggestion.setText(Html.fromHtml(tips));
                    break;
                }
            }
        } else if (typeList != null && !typeList.isEmpty()) {
            Map<String, AIQuestionBean.EvaluationDTO.Types> typesByKey = new HashMap<>();
            for (int i = 0; i < typeList.size(); i++) {
                AIQuestionBean.EvaluationDTO.Types types = typeList.get(i);
                // A type key repeated in the list keeps only its last entry.
                typesByKey.put(types.getType(), types);
            }
            // Count how often each answer character occurs
            Map<String, Integer> answerCounts = new HashMap<>();
            for (int i = 0; i < resultFragment.answers.length(); i++) {
                String k = String.valueOf(resultFragment.answers.charAt(i));
                if (answerCounts.containsKey(k)) {
                    Integer count=answerCounts.get(k);
                    answerCounts.put(k,count+1);
                }else{
                    answerCounts.put(k,1);
                }
            }
            // The strict comparison keeps the first entry seen with the highest count, and HashMap
            // iteration order is unspecified, so a tie (for example 'A' and 'B' three times each)
            // may pick either. With no answers, no entry is seen and mostFrequent stays at its
            // initial value.
            Integer maxCount=0;
            String mostFrequent="";
            for (Map.Entry<String, Integer> entry : answerCounts.entrySet()) {
                Integer count=entry.getValue();
                if (maxCount<count){
                    maxCount=count;
                    mostFrequent=entry.getKey();
                }
            }
            AIQuestionBean.EvaluationDTO.Types types=typesByKey.get(mostFrequent);
            // If no type matches, only a retry message appears in the suggestion view; tvResult
            // and readCount are left untouched.
            if (types==null){
                resultFragment.binding.tvSuggestion.setText("暂无测试结果，请重新测试或联系客服！");
            }else{
                resultFragment.binding.tvResult.setText(types.getResult()+"\n" + types.getDescription());
                int count = (int) SharePreferenceUtils.get("readCount", 0);
                SharePreferenceUtils.put("readCount", count + 1);
                String tips="";
                for (int j = 0; j < types.getSuggestions().size(); j++) {
                    tips +=types.getSuggestions().get(j);
                }
                resultFragment.binding.tvSuggestion.setText(Html.fromHtml(tips));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error only hides the loading indicator, and no result text is set.
        resultFragment.dismissLoading();
    }

    @Override
    public void onComplete() {
        resultFragment.dismissLoading();
    }
}
