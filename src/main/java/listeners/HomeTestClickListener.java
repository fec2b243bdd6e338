/*
 * Starts the test activity from a home button, and the type code chooses which test opens.
 */
package listeners;

import android.view.View;

import com.torneza.yiyutest.ui.activity.TorneZaActivity;
import com.torneza.yiyutest.ui.fragment.HomeFragment;
import com.torneza.yiyutest.util.YiYuEnum;

/* 测试点击监听 */
public final class HomeTestClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public HomeTestClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 opens IQMANDES and any other value opens IQDES.
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                TorneZaActivity.start(fragment.requireActivity(), YiYuEnum.IQMANDES);
                break;
            }
            default: {
                TorneZaActivity.start(fragment.requireActivity(), YiYuEnum.IQDES);
                break;
            }
        }
    }
}
