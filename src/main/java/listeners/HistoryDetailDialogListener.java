/*
 * After the first confirm, opens an OptionDialog that asks a second time, and hands its result to
 * HistoryResultConfirmListener. Cancel does nothing.
 */
package listeners;

import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;

import dialog.ConfirmDialog;
import dialog.OptionDialog;

/* 历史记录查看对话框监听 */
public class HistoryDetailDialogListener implements ConfirmDialog.ConfirmListener {
    public final IQHistoryFragment fragment;
    public final HistoryBean bean;

    public HistoryDetailDialogListener(IQHistoryFragment fragment, HistoryBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        // 二次确认
        OptionDialog optionDialog = new OptionDialog(fragment.context);
        // Passes this listener as owner so that the next listener can reach the fragment through
        // it.
        optionDialog.listener = new HistoryResultConfirmListener(this, bean);
        optionDialog.show();
    }

    @Override public void onCancel() { }
}
