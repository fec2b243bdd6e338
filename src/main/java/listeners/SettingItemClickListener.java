/*
 * Handles clicks on the settings rows, choosing the behaviour by the action code fixed at
 * construction. Depending on the code, it finishes the host activity, opens dialogs for account
 * deletion or login, or starts the policy, share, about or feedback screens.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torneza.yiyutest.ui.activity.AboutActivity;
import com.torneza.yiyutest.ui.activity.OpinionActivity;
import com.torneza.yiyutest.ui.activity.PolicyActivity;
import com.torneza.yiyutest.ui.activity.ShareActivity;
import com.torneza.yiyutest.ui.fragment.SettingFragment;
import com.yingyongduoduo.ad.net.CacheUtils;

import java.util.Objects;

import dialog.ConfirmDialog;
import dialog.OptionDialog;

public final class SettingItemClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 5 have their own cases, and any other value falls through to the feedback screen
     * with type 0.
     */
    public final int action;
    public final SettingFragment fragment;

    public SettingItemClickListener(SettingFragment settingFragment, int action) {
        this.action = action;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // This finishes the whole host activity, not just the fragment.
                fragment.requireActivity().finish();
                return;
            case 1:
                // Throws NullPointerException right away if the listener was built with a null
                // fragment; the same check repeats in the later cases.
                Objects.requireNonNull(fragment);
                ConfirmDialog confirmDialog = new ConfirmDialog(fragment.activity);
                confirmDialog.setMessage("确定注销该账号吗？\n注销后将会清除该账号所有数据！");
                // Confirming leads to ClearAccountConfirmListener, which opens the data-clearing
                // dialog.
                confirmDialog.listener = new ClearAccountConfirmListener(fragment);
                confirmDialog.show();
                return;
            case 2:
                Objects.requireNonNull(fragment);
                // Only a logged-out user gets the login dialog; if already logged in, the click
                // does nothing.
                if (!CacheUtils.isLogin()) {
                    OptionDialog optionDialog = new OptionDialog(fragment.activity);
                    optionDialog.listener = new FragmentActionDispatcher(fragment, 4);
                    optionDialog.show();
                    return;
                }
                return;
            case 3:
                // Passes code 4 to PolicyActivity.start, while SettingVipClickListener passes 2, 5
                // and 1 from its own rows.
                PolicyActivity.start(fragment.requireActivity(), 4);
                return;
            case 4:
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.requireActivity(), ShareActivity.class));
                return;
            case 5:
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.requireActivity(), AboutActivity.class));
                return;
            default:
                Context context = fragment.requireActivity();
                Intent intent = new Intent(context, OpinionActivity.class);
                // Sends type 0, whereas the feedback row in SettingVipClickListener sends type 1.
                intent.putExtra("type", 0);
                context.startActivity(intent);
                return;
        }
    }
}
