package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.yiyuzheng.laojiukeji.R;

/**
 * A message with a cancel button on the left and a confirm button (sureView) on the right. Either
 * button closes the dialog before the listener hears of it.
 */
public class ConfirmDialog extends Dialog {
    public final TextView messageView;
    public final TextView cancelView;
    public final TextView sureView;
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        messageView = findViewById(R.id.tvTitle);
        cancelView = findViewById(R.id.tvLeft);
        sureView = findViewById(R.id.tvRight);
        sureView.setOnClickListener(v -> {
            dismiss();
            confirm();
        });
        cancelView.setOnClickListener(v -> {
            dismiss();
            refuse();
        });
    }

    protected void confirm() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    protected void refuse() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }
}
