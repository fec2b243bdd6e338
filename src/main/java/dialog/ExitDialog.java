package dialog;

import android.content.Context;
import android.widget.TextView;

/**
 * A title with two buttons; a click closes the dialog and tells the listener which side it was.
 */
public class ExitDialog extends ConfirmDialog {
    public final TextView tvTitle = messageView;
    public final TextView tvLeft = cancelView;
    public final TextView tvRight = sureView;
    public ClickListener listener;

    public interface ClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public ExitDialog(Context context) {
        super(context);
    }

    @Override
    protected void confirm() {
        listener.onRightClick();
    }

    @Override
    protected void refuse() {
        listener.onLeftClick();
    }
}
