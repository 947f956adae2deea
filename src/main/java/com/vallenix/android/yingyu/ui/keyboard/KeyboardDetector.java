package com.vallenix.android.yingyu.ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Measures the soft keyboard's height on a page that does not resize for it (adjustNothing): an
 * invisible, zero-width popup that does resize sits over the page, and the part of the screen its
 * frame loses at the bottom is the keyboard. The listener hears each new height (0 when hidden);
 * the popup goes away with the owner.
 */
public class KeyboardDetector implements ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {

    public interface OnHeightChangedListener {
        void onHeightChanged(int height);
    }

    public final Activity activity;
    public final LifecycleOwner owner;
    public final PopupWindow popupWindow;
    public final View popupView;
    public OnHeightChangedListener listener;
    public int lastHeight = -1;

    public KeyboardDetector(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
        popupView = new View(activity);
        popupWindow = new PopupWindow(popupView, 0, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public KeyboardDetector setListener(OnHeightChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the popup once the page's window is attached, and stops with the owner. */
    public void start() {
        owner.getLifecycle().addObserver(this);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            if (!popupWindow.isShowing() && decor.getWindowToken() != null && !activity.isFinishing()) {
                popupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        popupView.getWindowVisibleDisplayFrame(frame);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int height = Math.max(screenHeight - frame.bottom, 0);
        if (height != lastHeight) {
            lastHeight = height;
            if (listener != null) {
                listener.onHeightChanged(height);
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        popupWindow.dismiss();
    }
}
