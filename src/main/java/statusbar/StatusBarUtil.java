package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Status bar helpers: a transparent bar over the content, and dark or light bar icons.
 */
public final class StatusBarUtil {
    /**
     * Lays the content under a transparent status bar; fitSystemWindows keeps it below the bar
     * instead.
     */
    public static void setImmersiveStatusBar(Activity activity, boolean fitSystemWindows, boolean darkText) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(fitSystemWindows ? 0 : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setStatusBarDarkText(darkText, activity);
    }

    public static void setStatusBarDarkText(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
