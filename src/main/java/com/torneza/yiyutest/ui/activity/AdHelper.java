package com.torneza.yiyutest.ui.activity;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner (no ad service here): the slot shows a plain placeholder.
 */
public final class AdHelper {
    public static void showBanner(LinearLayout container, Activity activity) {
        if (container != null && container.getChildCount() == 0) {
            TextView banner = new TextView(activity);
            banner.setText("广告位");
            container.addView(banner);
        }
    }
}
