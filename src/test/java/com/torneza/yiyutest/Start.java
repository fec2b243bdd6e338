/*
 * Launches the splash screen with the package's launch intent and prints the consent dialog's
 * texts. It then agrees, prints the next screen's visible texts and renders that screen into
 * target/start.png. Native graphics mode and a fixed 360×640 dp xhdpi setting give the drawing
 * real pixels at a set size.
 */
package com.torneza.yiyutest;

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
 * Starts the app as a new user would (launcher intent, consent agreed), prints the visible texts
 * and saves target/start.png. Not part of the test run: `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = AppTestSupport.start(SplashActivity.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Agreeing lets the splash go on to the next activity, which next then starts.
        AppTestSupport.clickInDialog("同意");
        View root = AppTestSupport.next(splash).getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
    }

    private static void print(View view) {
        // isShown skips views hidden by themselves or by an ancestor, but their children are still
        // visited.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // The ViewGroup check in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
