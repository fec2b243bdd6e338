/*
 * Click listener that makes the held LargeImageActivity handle a back press.
 */
package app.ui.listeners;

import android.view.View;

import com.torneza.yiyutest.ui.activity.LargeImageActivity;

public final class BackPressListener implements View.OnClickListener {
    public final int type;
    public final LargeImageActivity activity;

    public BackPressListener(LargeImageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Both branches call onBackPressed, so any type value gives the same result and the code
        // only keeps the constructor shape.
        switch (this.type) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                activity.onBackPressed();
                return;
            }
        }
    }
}
