/*
 * Activity base that keeps the video area sized for the current orientation and wires vertical
 * swipes to brightness and volume. Outside multi-window mode, orientation changes go to the system
 * as requests and come back through onConfigurationChanged. In multi-window mode, the orientation
 * field is set directly and applied at once. applyOrientation resizes the video area and then
 * notifies every registered listener. initGestureControls needs binding to be set, and it sets up
 * brightness first because that step creates the shared GestureProcessor the volume step reuses.
 */
package com.vallenix.android.module.video.live.play;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.vallenix.android.mediaplayer.video.common.GestureProcessor;
import com.vallenix.android.module.video.common.components.brightness.BrightnessPresenter;
import com.vallenix.android.module.video.common.components.volume.VolumePresenter;
import com.vallenix.android.module.video.common.utils.AdjustVideoAreaSizeUtil;
import com.vallenix.android.module.video.live.databinding.VideoNormalActivityBinding;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarStateListener;
import unnamed.ScreenKt;
import unnamed.VideoVolumeOverlay;
import unnamed.ViewUtils5;
import unnamed.VolumeGestureView;
import io.reactivex.disposables.Disposable;

public abstract class BaseNormalActivity extends BaseWebRTCActivity {

    @ViewBinding
    public VideoNormalActivityBinding binding;

    public BrightnessPresenter brightnessPresenter;
    public VolumePresenter volumePresenter;
    public GestureProcessor gestureProcessor;

    public List<BarStateListener> orientationListeners = new ArrayList<>();

    public int orientation = Configuration.ORIENTATION_LANDSCAPE;

    public boolean flagX = false;
    public boolean flagY = false;
    public boolean flagZ = false;
    public Ticket ticket;

    public void toggleOrientation() {
        if (!isInMultiWindowMode()) {
            if (ScreenKt.isLargeScreen(this)) {
                ViewUtils5.requestLargeScreenLandscape(this);
            } else {
                ViewUtils5.requestLandscape(this);
            }
        } else {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
            applyOrientation(orientation);
        }
    }

    public void switchToPortrait() {
        if (!isInMultiWindowMode()) {
            ViewUtils5.requestPortrait(this);
        } else {
            orientation = Configuration.ORIENTATION_PORTRAIT;
            applyOrientation(orientation);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In multi-window mode the stored orientation overrides the configuration's, so the layout
        // chosen by toggleOrientation or switchToPortrait survives later configuration changes.
        if (!isInMultiWindowMode()) {
            orientation = newConfig.orientation;
        }
        applyOrientation(orientation);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // brightnessPresenter stays null until setupBrightnessGesture runs, so focus changes
        // before that are ignored.
        if (brightnessPresenter != null) {
            brightnessPresenter.restoreBrightness(hasFocus);
        }
    }

    public Disposable disposable;

    public boolean flexibleSize = false;

    public void initGestureControls() {
        setupBrightnessGesture();
        setupVolumeGesture();
    }

    public void disposePendingRequest() {
        // Clearing the field after disposing makes repeated calls no-ops.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void applyOrientation(int orientation) {
        adjustVideoAreaSize(orientation);
        for (BarStateListener listener : orientationListeners) {
            listener.onOrientationChanged(orientation);
        }
    }

    public void setupBrightnessGesture() {
        VideoVolumeOverlay view = new VideoVolumeOverlay(binding.videoArea);
        BrightnessPresenter brightnessPresenter = new BrightnessPresenter(this, view);
        view.setBrightnessPresenter(brightnessPresenter);
        this.brightnessPresenter = brightnessPresenter;
        // Both gesture setups add listeners to this one processor; setupVolumeGesture uses it
        // without a null check, so it must run after this method.
        if (gestureProcessor == null) {
            gestureProcessor = new GestureProcessor(binding.videoArea);
        }
        gestureProcessor.addListener(new GestureProcessor.GestureListener() {

            @Override
            public void onScrollEnd() {
                view.hideVolumeView();
            }

            @Override
            public void onLeftVerticalScroll(float dy) {
                // Vertical scrolls on the left side drive brightness, while the volume listener
                // reacts to onVerticalScroll; both overlays hide when the scroll ends.
                view.adjustBrightness(dy);
            }
        });
    }

    public void setupVolumeGesture() {
        VolumeGestureView view = new VolumeGestureView(binding.videoArea);
        volumePresenter = new VolumePresenter(this, view);
        view.setVolumePresenter(volumePresenter);
        gestureProcessor.addListener(new GestureProcessor.GestureListener() {
            @Override
            public void onScrollEnd() {
                view.hide();
            }

            @Override
            public void onVerticalScroll(float dy) {
                view.adjustVolume(dy);
            }
        });
    }

    public void adjustVideoAreaSize(int orientation) {
        // The ratio passed is always 4:3, and the flag passed is the negation of flexibleSize, so
        // it is true unless flexibleSize has been set.
        AdjustVideoAreaSizeUtil.adjustLayout(binding.videoArea, binding.landRightArea, binding.portBottomArea, orientation,
                !flexibleSize, "4:3");
    }
}
