/*
 * Routes a view click by the type code given at construction: code 0 treats the target as a
 * BaseActivity and forwards a back press, and any other code casts it to BottomBuyVipFragment and
 * dismisses that sheet.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torneza.yiyutest.ui.activity.BaseActivity;
import com.torneza.yiyutest.ui.fragment.BottomBuyVipFragment;

public final class BackOrDismissListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public BackOrDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                BaseActivity baseActivity = (BaseActivity) this.target;
                baseActivity.onBackPressed();
                return;
            }
            default: {
                // The target's runtime class must match the code passed in, or this cast throws
                // ClassCastException at click time.
                BottomSheetDialogFragment dialog = (BottomBuyVipFragment) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
