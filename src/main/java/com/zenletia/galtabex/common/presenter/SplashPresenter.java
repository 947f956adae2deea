package com.zenletia.galtabex.common.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.SplashView;

/**
 * Presenter of the splash screen: once started (after the storage permission is granted) the
 * splash stays for SPLASH_MILLIS, then the home screen opens and the splash closes. The skip
 * button, or a tap on the splash, opens the home screen at once.
 */
public class SplashPresenter extends BasePresenter {

    static final long SPLASH_MILLIS = 2000L;
    static final String MAIN_ACTIVITY = "com.zenletia.galtabex.home.ui.MainActivity";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            openMain();
        }
    };
    private boolean left;

    public SplashPresenter(SplashView view) {
        super(view);
    }

    public void start() {
        handler.removeCallbacks(openMain);
        handler.postDelayed(openMain, SPLASH_MILLIS);
    }

    public void onSkipClick() {
        openMain();
    }

    public void onSplashClick() {
        openMain();
    }

    /** Opens the home screen once; later calls (the timer after a skip) do nothing. */
    private void openMain() {
        handler.removeCallbacks(openMain);
        if (left) {
            return;
        }
        left = true;
        Activity activity = getView().getActivity();
        activity.startActivity(new Intent().setClassName(activity, MAIN_ACTIVITY));
        activity.finish();
    }
}
