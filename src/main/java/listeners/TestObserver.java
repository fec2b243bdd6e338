package listeners;

import com.torneza.yiyutest.ui.fragment.TorneZaFragment;

import e1.h_2;
import g1.b;

import java.util.List;

public class TestObserver implements h_2 {

    public final TorneZaFragment testFragment;

    public TestObserver(TorneZaFragment testFragment) {
        this.testFragment = testFragment;
    }
    @Override
    public void onSubscribe(b d) {
        testFragment.addDisposable(d);
    }

    @Override
    public void onNext(Object o) {
        // The payload must be a List, or this throws ClassCastException.
        List lists = (List) o;
    }

    @Override
    public void onError(Throwable e) {
        testFragment.dismissLoading();
    }

    @Override
    public void onComplete() {
        // Only completion refreshes the test. An error just closes the loading indicator.
        testFragment.dismissLoading();
        testFragment.refresh();
    }
}
