/*
 * Deletes the chosen history records from LitePal after the user confirms, clears the adapter's
 * selection and reloads the list. Cancel does nothing.
 */
package listeners;

import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;

import data.AppDataManager;
import dialog.ConfirmDialog;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/* 历史记录批量删除监听 */
public class HistoryBatchDeleteListener implements ConfirmDialog.ConfirmListener {
    public final IQHistoryFragment fragment;
    /**
     * Each element must be an Integer record id, or the cast in onConfirm throws
     * ClassCastException.
     */
    public final List ids;

    public HistoryBatchDeleteListener(IQHistoryFragment fragment, List ids) {
        this.fragment = fragment;
        this.ids = ids;
    }

    @Override
    public void onConfirm() {
        AppDataManager manager = AppDataManager.getInstance();
        List list = this.ids;
        Objects.requireNonNull(manager);
        // An empty list deletes nothing, but the selection is still cleared and the list is still
        // reloaded.
        for (int i = 0; i < list.size(); i++) {
            LitePal.delete(HistoryBean.class, ((Integer) list.get(i)).intValue());
        }
        // The selection is cleared before reloading so that the ids of deleted records do not stay
        // selected.
        this.fragment.adapter.selectedItems.clear();
        this.fragment.loadHistory();
    }

    @Override public void onCancel() { }
}
