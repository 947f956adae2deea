/*
 * Base screen for the app's activities. On creation it colors the status bar from an overridable
 * color resource. It records the time of each touch-down, and it writes the page title into
 * outgoing intents and analytics properties. When the screen closes, finish reads animation flags
 * from the launching intent. Nested dialog fragments provide a tip dialog and two loading
 * spinners.
 */
package com.vallenix.android.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.common.fragment.dialog.FbProgressDialogFragment;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityHelper;
import unnamed.DialogManager2;
import unnamed.EventLogExtras;
import unnamed.SensorsTracker;
import unnamed.TouchTracker;
import unnamed.WindowStyleUtils;

public abstract class BaseActivity extends FbActivity implements ScreenAutoTracker {
    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
    }

    /**
     * Shows a short toast from the illegal_call string resource, then closes this activity.
     */
    public void showIllegalCallAndFinish() {
        ToastUtils.showShort(R.string.illegal_call);
        finish();
    }

    /**
     * The argument is a color resource id, not a color value, because getColor resolves it first.
     * The comparison is made on the resolved values, so any resource that resolves to the same
     * color as title_bar_bg_default gets the default style, not only that one id.
     */
    public void setStatusBarColor2(int color) {
        int defaultColor = getResources().getColor(com.vallenix.android.app.ui.R.color.title_bar_bg_default);

        int resolvedColor = getResources().getColor(color);

        WindowStyleUtils.setStatusBarColor(getWindow(), resolvedColor);

        if (resolvedColor == defaultColor) {
            WindowStyleUtils.applyDefaultStatusBarStyle(getWindow());
        } else {
            WindowStyleUtils.applyCustomStatusBarStyle(getWindow());
        }
    }

    /**
     * The touch-down time is recorded before dispatch, so it is kept even if dispatch throws.
     * IndexOutOfBoundsException and IllegalArgumentException from super.dispatchTouchEvent are
     * swallowed, and the event is reported as not handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchTracker.getInstance().recordTouchTime(System.currentTimeMillis());
        }
        try {
            return super.dispatchTouchEvent(event);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The animation helpers run after super.finish and read boolean extras from the launching
     * intent. If both flags are set, both helpers run: left-right first, then up-down.
     */
    @Override
    public void finish() {
        super.finish();
        if (getIntent().getBooleanExtra("anim_left_right", false)) {
            ActivityHelper.applyLeftRightAnim(this);
        }
        if (getIntent().getBooleanExtra("anim_up_down", false)) {
            ActivityHelper.applyUpDownAnim(this);
        }
    }

    /**
     * Builds a new object on each call, holding only the "$title" key with the page title.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject sensorsData = new JSONObject();
        sensorsData.put("$title", getPageTitle());
        return sensorsData;
    }

    /**
     * The status bar is styled right after super.onCreate, so subclasses change its color by
     * overriding getTitleBarColorRes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarStyle();
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsTracker.getInstance().refreshPresetCache();
    }

    /**
     * Tags the outgoing intent with this screen's page title before it launches.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        EventLogExtras.putPrevPage(intent, this.getPageTitle(), false);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Night theme is always off for these screens.
     */
    @Override
    public boolean isNightThemeEnabled() {
        return false;
    }

    @Override
    public DialogManager2 createPresenter() {
        return new DialogManager2<>(this);
    }

    public BaseActivity getSelf() {
        return this;
    }

    /**
     * Default status bar color resource. Because setStatusBarColor2 compares against this same
     * color, the default style is chosen unless a subclass overrides it.
     */
    public int getTitleBarColorRes() {
        return com.vallenix.android.app.ui.R.color.title_bar_bg_default;
    }

    public void applyStatusBarStyle() {
        setStatusBarColor2(getTitleBarColorRes());
    }

    /**
     * Reads its text from the "tip.message" argument. With no arguments the message stays null.
     * The negative button label is an empty string.
     */
    public static class TipDialog extends FbAlertDialogFragment {
        public String message;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                message = getArguments().getString("tip.message");
            }
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String getNegativeButtonText() {
            return "";
        }
    }

    /**
     * Cancelling this spinner also finishes the hosting activity.
     */
    public static class ModelLoadingDialog extends FbProgressDialogFragment {
        @Override
        public String getProgressMessage() {
            return getString(R.string.loading);
        }
        @Override
        public void onCancelled() {
            super.onCancelled();
            getActivity().finish();
        }
    }

    /**
     * Shows the same loading text as ModelLoadingDialog, but cancelling it leaves the activity
     * open.
     */
    public static class LoadingDataDialog extends FbProgressDialogFragment {
        @Override
        public String getProgressMessage() {
            return getString(R.string.loading);
        }
    }

    /**
     * Uses the fully qualified class name, so each subclass is reported under its own name.
     */
    @Override
    public String getScreenUrl() {
        return getClass().getName();
    }
}
