/*
 * Gates the first start on consent. If the stored flag is set, the callback hears onAgree at once.
 * Otherwise a ConfirmDialog that can't be cancelled shows the welcome text, with two tappable
 * titles that open policy pages. Agree stores the flag before calling onAgree, so later starts
 * skip the dialog. Refuse only calls onRefuse and stores nothing, so the dialog returns on the
 * next start.
 */
package dialogs;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.torneza.yiyutest.ui.activity.PolicyActivity;
import com.yingyongduoduo.ad.net.util.SharePreferenceUtils;

import dialog.ConfirmDialog;

/**
 * First start: asks for consent to the user agreement and privacy policy. Agreeing is remembered,
 * so later starts go straight on; the callback hears the answer.
 */
public class SplashPresenter {
    /**
     * Preference key of the consent flag; start reads it with false as the default when it is
     * absent.
     */
    public static final String AGREED = "agreed";

    public interface SplashResultCallback {
        void onAgree();

        void onRefuse();
    }

    public final Activity activity;
    public final SplashResultCallback callback;

    public SplashPresenter(Activity activity, SplashResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start() {
        if ((boolean) SharePreferenceUtils.get(AGREED, false)) {
            callback.onAgree();
            return;
        }
        String text = "欢迎使用！请阅读并同意《用户协议》和《隐私政策》后开始使用。";
        SpannableString message = new SpannableString(text);
        link(message, text, "《用户协议》", 1);
        link(message, text, "《隐私政策》", 2);
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.messageView.setText(message);
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        dialog.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setCancelText("不同意");
        dialog.sureView.setText("同意");
        // Back and outside taps can't close it, so only the two buttons end it.
        dialog.setCancelable(false);
        dialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                SharePreferenceUtils.put(AGREED, true);
                callback.onAgree();
            }

            @Override
            public void onCancel() {
                callback.onRefuse();
            }
        };
        dialog.show();
    }

    private void link(SpannableString message, String text, String name, int policyType) {
        // Finds the first occurrence of name; both callers pass a title that appears in text, so
        // start is a real index.
        int start = text.indexOf(name);
        // Each span opens PolicyActivity with its own policy type, 1 or 2 as passed by start.
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PolicyActivity.start(activity, policyType);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
