/*
 * Dispatches a click by type code on an untyped target. Codes 0 to 4 open a fixed web page, open
 * the policy screen with mode 3 from different hosts, or back out of the large image view. Any
 * other code starts batch deletion of selected history records behind a confirm dialog. The
 * target's runtime class must fit the code given to the constructor, or the cast throws
 * ClassCastException at click time.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torneza.yiyutest.ui.activity.AboutActivity;
import com.torneza.yiyutest.ui.activity.BuyVipActivity;
import com.torneza.yiyutest.ui.activity.LargeImageActivity;
import com.torneza.yiyutest.ui.activity.PolicyActivity;
import com.torneza.yiyutest.ui.fragment.BottomBuyVipFragment;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;

import java.util.List;
import java.util.Objects;

import dialog.ConfirmDialog;
import dialogs.PayDialogHost;

import listeners.HistoryBatchDeleteListener;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AboutActivity aboutActivity = (AboutActivity) this.target;
                // requireNonNull makes a null target fail here with NullPointerException instead
                // of inside startActivity.
                Objects.requireNonNull(aboutActivity);
                // ACTION_VIEW with an https Uri lets the system choose a browser; with no matching
                // app, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
                aboutActivity.startActivity(intent);
                return;
            }
            case 1: {
                BuyVipActivity buyVipActivity = (BuyVipActivity) this.target;
                Objects.requireNonNull(buyVipActivity);
                PolicyActivity.start(buyVipActivity, 3);
                return;
            }
            case 2: {
                LargeImageActivity largeImageActivity = (LargeImageActivity) this.target;
                largeImageActivity.onBackPressed();
                return;
            }
            case 3: {
                PayDialogHost host = (PayDialogHost) this.target;
                PolicyActivity.start(host.activity, 3);
                return;
            }
            case 4: {
                BottomBuyVipFragment buyVipFragment = (BottomBuyVipFragment) this.target;
                // getActivity returns null once the fragment is detached, and that null is passed
                // straight to PolicyActivity.start.
                PolicyActivity.start(buyVipFragment.getActivity(), 3);
                return;
            }
            default: {
                IQHistoryFragment historyFragment = (IQHistoryFragment) this.target;
                // An empty selection only shows a toast and returns, so no dialog is built.
                if (historyFragment.adapter.selectedItems.isEmpty()) {
                    Toast.makeText(historyFragment.context, "未选中记录", Toast.LENGTH_SHORT).show();
                } else {
                    // The adapter's own selection list is handed to the delete listener; no copy
                    // is made here.
                    List<Integer> selectedIds = historyFragment.adapter.selectedItems;
                    ConfirmDialog dialog = new ConfirmDialog(historyFragment.requireActivity());
                    dialog.setMessage("删除选中历史记录吗？");
                    // The confirm button is relabelled through its view directly, while the cancel
                    // label goes through a setter.
                    dialog.sureView.setText("删除");
                    dialog.setCancelText("取消");
                    dialog.listener = new HistoryBatchDeleteListener(historyFragment, selectedIds);
                    dialog.show();
                }
                return;
            }
        }
    }
}
