/*
 * Login gate built on ConfirmDialog. show either calls the listener at once or shows the prompt.
 * Confirming signs in on the network executor with the stored device credentials and reports back
 * on the main looper.
 */
package dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yingyongduoduo.ad.net.AppExecutors;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.HttpUtils;
import com.yingyongduoduo.ad.net.common.CommonApiService;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;

/**
 * The login gate: signs in with the device account, then calls listener.onConfirm(). A user who is
 * already signed in goes straight on without seeing it.
 */
public class OptionDialog extends ConfirmDialog {
    /**
     * Separate from ConfirmDialog's listener, so the base hooks go unused. It must be set before
     * show, which calls it without a null check.
     */
    public VipConfirmListener listener;

    public interface VipConfirmListener {
        void onConfirm();
    }

    public OptionDialog(Context context) {
        super(context);
        setMessage("登录后即可查看测试结果和使用会员功能");
        sureView.setText("一键登录");
    }

    @Override
    public void show() {
        if (CacheUtils.isLogin()) {
            // The dialog is never shown here, and the listener runs inside the caller's show call.
            listener.onConfirm();
        } else {
            super.show();
        }
    }

    @Override
    protected void confirm() {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> response = HttpUtils.getInstance().getService(CommonApiService.class)
                    .login(CacheUtils.getUserPassword());
            new Handler(Looper.getMainLooper()).post(() -> {
                if (response.success()) {
                    // Login data is cached before the listener runs, so anything it starts already
                    // sees the user as signed in.
                    CacheUtils.setLoginData(response.getData());
                    listener.onConfirm();
                } else {
                    // The dialog is already closed on failure, so a retry means opening it again.
                    Toast.makeText(getContext(), "登录失败：" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
