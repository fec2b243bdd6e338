package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yiyuzheng.laojiukeji.R;

/**
 * A title with two buttons; a click closes the dialog and tells the listener which side it was.
 */
public class ExitDialog extends Dialog implements View.OnClickListener {
    public final TextView tvTitle;
    public final TextView tvLeft;
    public final TextView tvRight;
    public ClickListener listener;

    public interface ClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public ExitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        tvTitle = findViewById(R.id.tvTitle);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == tvLeft) {
            listener.onLeftClick();
        } else {
            listener.onRightClick();
        }
    }
}
