/*
 * Tracks and applies the play window's brightness on a 0–255 scale. The constructor registers the
 * presenter as a lifecycle observer and runs initBrightness, and the same method runs again on
 * every ON_RESUME. initBrightness reads the system setting; when auto brightness is on, it uses
 * 127 as the starting level. setBrightness writes the window brightness, where -1 means follow the
 * system, and savedBrightness keeps a remembered level that restoreBrightness can apply again.
 */
package com.vallenix.android.module.video.common.components.brightness;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.common.activity.FbActivity;

import unnamed.BrightnessView;
import androidx.lifecycle.LifecycleObserver;
import unnamed.ScreenBrightnessHelper;
import unnamed.SystemBrightnessHelper;

public class BrightnessPresenter implements LifecycleObserver {

    public final FbActivity activity;
    public BrightnessView brightnessView;

    public boolean autoBrightness = false;
    /**
     * -1 means nothing is remembered; set only by setBrightness with remember true.
     */
    public int savedBrightness = -1;
    public int currentBrightness = -1;

    public BrightnessPresenter(FbActivity activity, BrightnessView brightnessView) {
        this.activity = activity;
        this.brightnessView = brightnessView;
        activity.getLifecycle().addObserver(this);
        initBrightness();
    }

    /**
     * With needSave false, only the window is reset to follow the system and no fields change.
     * Otherwise the saved level is restored only when auto brightness was on, is still on, and a
     * level was saved; if not, saved is cleared and the window resets to -1.
     */
    public void restoreBrightness(boolean needSave){
        if(!needSave) {
            ScreenBrightnessHelper.setWindowBrightness(activity, -1);
        }else{
            boolean restoredOrigin = autoBrightness && SystemBrightnessHelper.isAutoBrightness() && savedBrightness >= 0;
            if (restoredOrigin) {
                setBrightness(savedBrightness, false,true);
            } else {
                savedBrightness = -1;
                setBrightness(-1,false,true);
            }

            autoBrightness = SystemBrightnessHelper.isAutoBrightness();
        }
    }

    public final void initBrightness() {
        autoBrightness = SystemBrightnessHelper.isAutoBrightness();
        if (autoBrightness) {
            currentBrightness = 127;
        }else {
            currentBrightness = SystemBrightnessHelper.getSystemBrightness(activity.getWindow());
        }

        brightnessView.onBrightnessChanged(currentBrightness, 255);
    }

    public void setBrightness(int newBrightness, boolean remember,boolean isFromSystem) {
        // Changes of 15 or less are ignored unless they come from the system. For example, current
        // 100 and new 110 differ by 10, so the window and currentBrightness stay unchanged. A -1
        // request stores 127 as the current level.
        if (Math.abs(newBrightness - currentBrightness) > 15 || isFromSystem) {
            ScreenBrightnessHelper.setWindowBrightness(activity, newBrightness);
            currentBrightness = newBrightness >= 0 ? newBrightness : 127;

            if(remember) {
                savedBrightness = currentBrightness;
            }
        }

        // Remembered changes do not notify the view. Other calls pass newBrightness to the view as
        // given, even when the window was not changed.
        if(!remember){
            brightnessView.onBrightnessChanged(newBrightness, 255);
        }
    }

    public int getCurrentBrightness() {
        return currentBrightness;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        initBrightness();
    }
}
