package listeners;

import com.torneza.yiyutest.ui.adapter.HistoryAdapter;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;

/* 历史记录点击监听 */
public class HistoryAdapterListener implements HistoryAdapter.ItemListener {
    /**
     * Keeps the history fragment; overrides no ItemListener methods here.
     */
    public final IQHistoryFragment fragment;

    public HistoryAdapterListener(IQHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
