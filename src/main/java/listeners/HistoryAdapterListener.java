/*
 * Connects history list rows to the fragment. It changes the adapter's editMode flag and its
 * selectedItems set, and for confirm dialogs it supplies the listener that does the real work.
 */
package listeners;

import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.ui.adapter.HistoryAdapter;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;

import dialog.ConfirmDialog;

/* 历史记录点击监听 */
public class HistoryAdapterListener implements HistoryAdapter.ItemListener {
    /**
     * Keeps the history fragment. In edit mode a tap selects or unselects the record; otherwise
     * it asks before viewing, and the delete action asks before deleting.
     */
    public final IQHistoryFragment fragment;

    public HistoryAdapterListener(IQHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(HistoryBean bean) {
        HistoryAdapter adapter = fragment.adapter;
        if (adapter.editMode) {
            Integer id = bean.getId();
            // remove returns false when the id was not in the set, so each tap toggles the row: a
            // selected id is removed and an unselected one is added.
            if (!adapter.selectedItems.remove(id)) {
                adapter.selectedItems.add(id);
            }
            // Redraws every row so that the selection marks match the set.
            adapter.notifyDataSetChanged();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(fragment.context);
        dialog.setMessage("查看" + bean.getTitle() + "的测试结果？");
        // Confirming this dialog opens a second dialog from HistoryDetailDialogListener before any
        // result screen appears.
        dialog.listener = new HistoryDetailDialogListener(fragment, bean);
        dialog.show();
    }

    @Override
    public void onDelete(HistoryBean bean) {
        ConfirmDialog dialog = new ConfirmDialog(fragment.context);
        dialog.setMessage("确定删除该条历史记录吗？");
        // Nothing is deleted until the user confirms.
        dialog.listener = new HistoryDeleteListener(fragment, bean);
        dialog.show();
    }
}
