package app.ui.listeners;

import com.torneza.yiyutest.ui.activity.SplashActivity;

import dialogs.SplashPresenter;

/**
 * Keeps the splash activity for the splash presenter's result callback. Nothing is overridden
 * here.
 */
public class SplashResultCallbackImpl implements SplashPresenter.SplashResultCallback {
    public final SplashActivity activity;

    public SplashResultCallbackImpl(SplashActivity activity) {
        this.activity = activity;
    }
}
