/*
 * Shows the camera preview screen and reports captures with the device orientation at that moment.
 * initView inflates the layout and sets up an orientation listener that updates the guide overlay
 * and rotates the flash and cancel icons when the screen quadrant changes. bindCapture, which uses
 * the binding created in initView, starts the camera and ties its start and stop to window attach
 * and detach. A touch on the preview shows a focus marker at that point, which fades out over one
 * second. Orientation tracking is turned on only while attached and only when system auto-rotate
 * is on, so otherwise every capture reports 0 degrees.
 */
package com.vallenix.android.module.ocr.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.databinding.OcrCaptureActivityBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.OcrCameraController;
import unnamed.RotateHighlightUtils;

public class CaptureView extends FbConstraintLayout {
    public OcrCaptureActivityBinding binding;
    /**
     * Source of the degrees passed with every capture; it stays at 0 while disabled.
     */
    public DeviceOrientationListener orientationListener;
    public View focusView;
    /**
     * Kept so that a new touch can cancel a fade that is still running.
     */
    public ValueAnimator fadeAnimator;
    /**
     * Stays null until bindCapture runs, and until then orientation changes skip the guide
     * overlay.
     */
    public GuidesDecor decor;

    public CaptureView(@NonNull Context context) {
        super(context);
    }

    public CaptureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns false so the touch is not consumed and the preview's own touch handling still gets
     * the event.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            showFocusAt(x, y);
        }
        return false;
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.ocr_capture_activity;
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        inflater.inflate(getLayoutId(), this);
        binding = OcrCaptureActivityBinding.bind(this);
        orientationListener = new DeviceOrientationListener(getContext()) {
            // The first accepted orientation is passed to setOrientation with false as its second
            // argument, and every later one with true.
            public boolean first = true;

            @Override
            public void onOrientationChanged(int orientation) {
                // Read before super updates screenRotation, so the comparison below finds quadrant
                // changes. Icons then animate only when the quadrant changes, not on every degree.
                int oldRotation = getScreenRotation();
                super.onOrientationChanged(orientation);
                if (decor != null) {
                    if (decor.setOrientation(orientation, !first)) {
                        first = false;
                        binding.guidesView.postInvalidate();
                    }
                }
                if (oldRotation != getScreenRotation()) {
                    rotateIcon(binding.flashButton);
                    rotateIcon(binding.cancelButton);
                }
            }

            // Clears any pending animation, then animates over 200 ms to the angle that
            // closestAngle returns for the icon's current rotation and the new quadrant's degrees.
            public final void rotateIcon(ImageView icon) {
                icon.clearAnimation();
                float angle = RotateHighlightUtils.rotationToDegrees(getScreenRotation());
                float closestAngle = RotateHighlightUtils.closestAngle(icon.getRotation(), angle);
                icon.animate().rotation(closestAngle).setDuration(200L).start();
            }
        };
    }

    // 此功能和系统自动旋转设置绑定
    public int getOrientation() {
        // Returns 0 when initView has not yet created the listener.
        return orientationListener != null ? orientationListener.getDegrees() : 0;
    }

    public OcrCaptureActivityBinding bindCapture(OcrCameraController cameraController, GuidesDecor decor, OnCaptureListener captureListener) {
        this.decor = decor;
        binding.guidesView.setDecor(decor);
        binding.previewView.setOnTouchListener((v, event) -> handleTouch(v, event));
        // Starts the camera now, because the attach listener added below fires only on later
        // attach events, such as when the view returns after a cancelled crop.
        cameraController.startCamera(binding.previewView, binding.flashButton, binding.captureButton, bitmap -> notifyCaptured(captureListener, bitmap));
        binding.cancelButton.setOnClickListener(v -> notifyCancel(captureListener, v));
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                cameraController.startCamera(binding.previewView, binding.flashButton, binding.captureButton, bitmap -> dispatchCaptured(captureListener, bitmap));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching, for example when CaptureActivity removes this view to show the crop
                // screen, stops the camera.
                cameraController.stopCamera();
            }

            private void dispatchCaptured(OnCaptureListener captureListener, Bitmap bitmap) {
                captureListener.onCaptured(bitmap, orientationListener.getDegrees());
            }
        });
        return binding;
    }

    private void notifyCaptured(OnCaptureListener captureListener, Bitmap bitmap) {
        captureListener.onCaptured(bitmap, orientationListener.getDegrees());
    }

    @SensorsDataInstrumented
    public static void notifyCancel(OnCaptureListener captureListener, View v) {
        captureListener.onCancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final View createFocusView() {
        ImageView focusView = new ImageView(getContext());
        focusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        focusView.setImageResource(R.drawable.ocr_capture_focus);
        return focusView;
    }

    /**
     * ObjectAnimator starts at alpha 1, so a marker hidden mid-fade shows fully opaque again on
     * its next fade. Both the end and the cancel paths hide the view, so a cancelled fade never
     * leaves a half-faded marker.
     */
    public final void startFadeOut() {
        if (focusView == null) return;
        ValueAnimator animator = ObjectAnimator.ofFloat(focusView, "alpha", 1.0F, 0.0F);
        animator.setDuration(1000L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                focusView.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                focusView.setVisibility(INVISIBLE);
            }
        });
        fadeAnimator = animator;
        animator.start();
    }

    public final void showFocusAt(float x, float y) {
        // Cancelling here triggers onAnimationCancel, which hides the old marker before it is
        // moved.
        boolean animatorRunning = fadeAnimator != null && fadeAnimator.isRunning();
        if (animatorRunning) {
            fadeAnimator.cancel();
        }
        if (focusView == null) {
            focusView = createFocusView();
        }
        // The marker is created and added only once and is reused for every later touch.
        if (focusView.getParent() == null) {
            addView(focusView);
        }
        // Stays hidden until the posted layout runs, because a newly added view has zero width and
        // height until it is measured.
        focusView.setVisibility(INVISIBLE);
        focusView.post(() -> layoutFocusView(x, y));
    }

    private void layoutFocusView(float x, float y) {
        // Centers the marker on the touch point using its measured size. For a 48 px marker at x =
        // 100, left = 76 and right = 124; the halves use integer division.
        float left = x - focusView.getWidth() / 2;
        float top = y - focusView.getHeight() / 2;
        float right = x + focusView.getWidth() / 2;
        float bottom = y + focusView.getHeight() / 2;
        focusView.layout((int) left, (int) top, (int) right, (int) bottom);
        focusView.setVisibility(VISIBLE);
        startFadeOut();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (orientationListener != null) {
            // The setting is read with a default of 0, so a missing value leaves the listener
            // disabled.
            if (Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                orientationListener.enable();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (orientationListener != null) {
            // Runs before super, and disable() also resets the degrees to 0.
            orientationListener.disable();
        }
        super.onDetachedFromWindow();
    }

    public interface OnCaptureListener {
        /**
         * orientation carries the listener's last degrees, from 0 to 359, or 0 if it never
         * reported.
         */
        void onCaptured(Bitmap bitmap, int orientation);

        void onCancel();
    }

    /**
     * Keeps the last valid raw degrees and the screen quadrant derived from them.
     */
    public static class DeviceOrientationListener extends OrientationEventListener {
        public int screenRotation;
        public int degrees;

        public DeviceOrientationListener(Context context) {
            super(context);
        }

        public int getDegrees() {
            return degrees;
        }

        public int getScreenRotation() {
            return screenRotation;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // ORIENTATION_UNKNOWN (-1) is ignored, so the last known values stay in place.
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }
            degrees = orientation;
            screenRotation = RotateHighlightUtils.orientationToQuadrant(orientation);
        }

        @Override
        public void disable() {
            super.disable();
            // This call dispatches virtually, so the anonymous subclass in CaptureView also resets
            // its guides and icons to 0.
            onOrientationChanged(0);
        }
    }
}
