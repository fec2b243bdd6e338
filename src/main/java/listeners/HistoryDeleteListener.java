/*
 * Deletes one history record from LitePal by its id after the user confirms, and then reloads the
 * fragment's list. Cancel does nothing.
 */
package listeners;

import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;

import data.AppDataManager;
import dialog.ConfirmDialog;

import java.util.Objects;

import org.litepal.LitePal;

/* （单条）历史记录删除监听 */
public class HistoryDeleteListener implements ConfirmDialog.ConfirmListener {
    public final IQHistoryFragment fragment;
    public final HistoryBean bean;

    public HistoryDeleteListener(IQHistoryFragment fragment, HistoryBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        // 执行删除操作
        AppDataManager manager = AppDataManager.getInstance();
        // getId returns an Integer that is unboxed here, so a bean without an id throws
        // NullPointerException.
        int id = this.bean.getId();
        Objects.requireNonNull(manager);
        LitePal.delete(HistoryBean.class, id);
        // The list is reloaded so the deleted row disappears from the screen.
        fragment.loadHistory();
    }

    @Override public void onCancel() { }
}
