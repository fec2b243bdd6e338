/*
 * Handles the history screen's edit buttons. Action 0 toggles edit mode, and any other action
 * turns edit mode off. Both paths keep three things in step: the adapter's editMode flag, its
 * selectedItems set and the visibility of the edit panel.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import com.torneza.yiyutest.ui.adapter.HistoryAdapter;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;

/* 历史记录编辑点击监听 */
public final class HistoryEditClickListener implements View.OnClickListener {
    public final int action;
    public final IQHistoryFragment fragment;

    public HistoryEditClickListener(IQHistoryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // 切换编辑模式
                IQHistoryFragment historyFragment = this.fragment;
                HistoryAdapter historyAdapter = historyFragment.adapter;
                // When the list is empty, edit mode stays unchanged and only a toast is shown.
                if(historyAdapter.getItemCount() == 0) {
                    Toast.makeText(historyFragment.context, "暂无历史记录", Toast.LENGTH_SHORT).show();
                } else {
                    historyAdapter.editMode = !historyAdapter.editMode;
                    historyAdapter.notifyDataSetChanged();
                    // Leaving edit mode drops every selection, so none of them carry into the next
                    // edit session.
                    if(!historyFragment.adapter.editMode) {
                        historyFragment.adapter.selectedItems.clear();
                    }
                    // The edit panel is visible only while edit mode is on.
                    historyFragment.binding.editLayout.setVisibility(!historyFragment.adapter.editMode ? View.GONE : View.VISIBLE);
                }
                break;
            }
            default: {
                // 退出编辑模式
                IQHistoryFragment historyFragment = this.fragment;
                HistoryAdapter historyAdapter = historyFragment.adapter;
                // The mode is set to off whatever it was before, so calling this when it is
                // already off leaves the same state.
                historyAdapter.editMode = false;
                historyAdapter.notifyDataSetChanged();
                historyFragment.adapter.selectedItems.clear();
                historyFragment.binding.editLayout.setVisibility(!historyFragment.adapter.editMode ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }
}
