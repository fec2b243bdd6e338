package app.ui.listeners;

import android.content.Intent;

import com.torneza.yiyutest.ui.activity.MainActivity;
import com.torneza.yiyutest.ui.activity.SplashActivity;

import dialogs.SplashPresenter;

/**
 * Keeps the splash activity for the splash presenter's result callback: agreeing goes on to the
 * main screen, refusing closes the app.
 */
public class SplashResultCallbackImpl implements SplashPresenter.SplashResultCallback {
    public final SplashActivity activity;

    public SplashResultCallbackImpl(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onRefuse() {
        activity.finish();
    }
}
