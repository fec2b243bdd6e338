/*
 * Drives the app from its launcher intent through the consent dialog. Agreeing should finish the
 * splash screen, open MainActivity with its list filled, and make a later launch skip the dialog.
 * Refusing should finish the splash screen without starting anything.
 */
package com.torneza.yiyutest;

import static com.torneza.yiyutest.AppTestSupport.clickInDialog;
import static com.torneza.yiyutest.AppTestSupport.next;
import static com.torneza.yiyutest.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torneza.yiyutest.ui.activity.MainActivity;
import com.torneza.yiyutest.ui.activity.SplashActivity;
import com.yiyuzheng.laojiukeji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Both launches in one test share this application, so whatever the first launch stores is
     * still there for the second; Robolectric gives each test a fresh one.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SplashActivity launch() {
        // Uses the package's launcher intent, so the splash screen starts the way the home screen
        // would start it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return (SplashActivity) start(SplashActivity.class, intent);
    }

    @Test
    public void firstStartAsksConsentThenOpensTheHomeListAndRemembersIt() {
        SplashActivity splash = launch();
        clickInDialog("同意");
        assertTrue(splash.isFinishing());
        Activity main = next(splash);
        assertTrue(main instanceof MainActivity);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(18, list.getAdapter().getItemCount());

        // This second launch answers no dialog, so finishing at once and starting MainActivity
        // shows that the consent was kept.
        SplashActivity again = launch();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = launch();
        clickInDialog("不同意");
        assertTrue(splash.isFinishing());
        // Null means the splash screen finished without starting any activity.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
