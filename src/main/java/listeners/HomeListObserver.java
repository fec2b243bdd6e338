/*
 * Receives the list of home tests from an Observable and puts it into the fragment's adapter. The
 * subscription is given to the fragment so that it can be disposed.
 */
package listeners;

import com.torneza.yiyutest.ui.adapter.HomeAdapter;
import com.torneza.yiyutest.ui.fragment.HomeFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/* 测试列表数据监听 */
public class HomeListObserver implements Observer {
    public final HomeFragment fragment;

    public HomeListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object obj) {
        List testList = (List) obj;
        HomeAdapter homeAdapter = fragment.adapter;
        // The adapter's list reference is replaced with the emitted list and then the rows are
        // redrawn.
        homeAdapter.data = testList;
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the Disposable lets the fragment cancel the stream.
        fragment.addDisposable(d);
    }

    @Override public void onComplete() { }
    /**
     * An error leaves the adapter showing whatever list it had before.
     */
    @Override public void onError(Throwable e) { }
}
