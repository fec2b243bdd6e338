/*
 * Account deletion dialog that reuses ConfirmDialog's layout with its own message and button text.
 * Its confirm override replaces the base listener call. The delete request runs on the network
 * executor, and the outcome is handled on the main looper.
 */
package dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yingyongduoduo.ad.net.ApiResponse;
import com.yingyongduoduo.ad.net.AppExecutors;
import com.yingyongduoduo.ad.net.BaseDto;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.HttpUtils;
import com.yingyongduoduo.ad.net.common.CommonApiService;

/**
 * Second step of account deletion: confirming deletes the account on the backend, signs out and
 * forgets the device account, then calls listener.onConfirm().
 */
public class ClearDataDialog extends ConfirmDialog {
    public ClearDataListener listener;

    public interface ClearDataListener {
        void onConfirm();
    }

    public ClearDataDialog(Context context) {
        super(context);
        setMessage("注销后账号数据将无法恢复，确定继续注销吗？");
        // Only the confirm button is relabelled; the cancel button keeps the base text.
        sureView.setText("确认注销");
    }

    @Override
    protected void confirm() {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = HttpUtils.getInstance().getService(CommonApiService.class).deleteAccount(new BaseDto());
            // Toasts and the listener touch the UI, so the outcome is posted back to the main
            // thread. The base click handler has already dismissed the dialog.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (response.success()) {
                    CacheUtils.exitLogin();
                    CacheUtils.clearUserPassword();
                    Toast.makeText(getContext(), "账号已注销", Toast.LENGTH_SHORT).show();
                    // Called without a null check, so listener must be set before the user
                    // confirms. A failure leaves it uncalled.
                    listener.onConfirm();
                } else {
                    Toast.makeText(getContext(), "注销失败：" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
