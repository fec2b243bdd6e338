/*
 * Observes the loading stream for a TorneZaFragment. It registers the Disposable with the fragment
 * and does nothing with emitted values beyond casting them to List. On completion it dismisses
 * loading and refreshes; on error it only dismisses loading.
 */
package listeners;

import com.torneza.yiyutest.ui.fragment.TorneZaFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TestObserver implements Observer {

    public final TorneZaFragment testFragment;

    public TestObserver(TorneZaFragment testFragment) {
        this.testFragment = testFragment;
    }
    @Override
    public void onSubscribe(Disposable d) {
        testFragment.addDisposable(d);
    }

    @Override
    public void onNext(Object o) {
        // An emitted item that is not a List throws ClassCastException here.
        List lists = (List) o;
    }

    @Override
    public void onError(Throwable e) {
        testFragment.dismissLoading();
    }

    @Override
    public void onComplete() {
        testFragment.dismissLoading();
        // The refresh runs only on completion, so a failed stream leaves the fragment as it was.
        testFragment.refresh();
    }
}
