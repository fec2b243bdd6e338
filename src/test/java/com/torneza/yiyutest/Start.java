package com.torneza.yiyutest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torneza.yiyutest.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app in its host as a new user would: the launcher intent, the consent (agreed), then
 * the screen that results; prints its visible texts and saves target/start.png. Not part of the
 * test run: `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = AppTestSupport.start(SplashActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            AppTestSupport.clickInDialog("同意");
        }
        Activity screen = AppTestSupport.next(splash);
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== window saved as target/start.png");
        shadowOf(screen).getNextStartedActivity();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
