/*
 * Fills the test description screen from a parsed AIQuestionBean and reports to the fragment when
 * loading ends. The subscription is handed to the fragment so it can be disposed.
 */
package listeners;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.torneza.yiyutest.bean.AIQuestionBean;
import com.torneza.yiyutest.ui.fragment.IQDesFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/* 测试说明监听 */
public class IQDesObserver implements Observer {
    public final IQDesFragment fragment;

    public IQDesObserver(IQDesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        AIQuestionBean aiQuestionBean = (AIQuestionBean) o;
        // The duration value is added after a fixed prefix exactly as it is stored.
        fragment.binding.tvDuration.setText("1.本次测试时间" + aiQuestionBean.getTest_duration());
        fragment.binding.tvName.setText(aiQuestionBean.getTest_name());
        // An empty or null purpose leaves the view's previous text in place, and a non-empty one
        // is shown as HTML.
        if (!TextUtils.isEmpty(aiQuestionBean.getTest_purpose())) {
            fragment.binding.tvPurpose.setText(Html.fromHtml(aiQuestionBean.getTest_purpose()));
        }
        if (!TextUtils.isEmpty(aiQuestionBean.getTest_instructions())) {
            fragment.binding.tvInstructions.setText(Html.fromHtml(aiQuestionBean.getTest_instructions()));
        }
        // The loading view is hidden only when an item arrives.
        fragment.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.addDisposable(d);
    }

    @Override
    public void onComplete() {
        // Both completion and error call onLoadFinished, so the fragment is told that loading
        // ended either way.
        fragment.onLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        fragment.onLoadFinished();
    }
}
