/*
 * Video dialog that, instead of closing at once, shrinks its content toward an anchor view on
 * screen. After the first layout the child view is centred in its parent, and those margins become
 * the start point. dismiss stops and releases the video, samples the anchor's size and screen
 * position, and runs a 500 ms animator that drives setContentLocation from 0 to 100. Each step
 * moves and scales the child, and near the end the base dismissal runs. Configuration changes and
 * orientation callbacks lead into this animated dismiss when the video is not full screen, and the
 * back button always does.
 */
package com.vallenix.android.business.cet.common.exercise.explain;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ConfigurationChangedView;
import unnamed.ConfigurationViewModel;
import androidx.lifecycle.LiveData;
import unnamed.ScreenUtils;
import unnamed.SequencedItem;

public class ScaleTeacherVideoDialog extends BaseFrameVideoDialog {

    /**
     * Filled by getLocationOnScreen when dismiss runs. When no anchor view is set it stays {0, 0}
     * and the anchor size stays 0.
     */
    public int[] anchorLocation = new int[2];
    public int anchorWidth;
    public int anchorHeight;
    public View anchorView;

    /**
     * Centring margins computed in updateChildLayout and used as the start position of the shrink
     * animation.
     */
    public int offsetX = 0;
    public int offsetY = 0;

    /**
     * Subtracted from the target y in setContentLocation.
     */
    public int bottomOffset = 0;

    public int childWidth;
    public int childHeight;
    public int parentWidth;
    public int parentHeight;

    public View childView;
    public ViewGroup parentView;

    public ScaleTeacherVideoDialog(@NonNull Context context, DialogManager dialogManager, Lifecycle lifecycle) {
        super(context, dialogManager, lifecycle, R.layout.camp_sprint_camp_welcome_dialog_scale);
        LayoutInflater.from(context).inflate(R.layout.camp_sprint_camp_welcome_teacher_video, contentPanel);
        videoView = findViewById(R.id.cetVideoView);
        childView = findViewById(R.id.childView);
        parentView = findViewById(R.id.parentView);
        titleFrame.setImageResource(R.drawable.camp_sprint_camp_welcome_dialog_title_explain);
        // Posted so the sizes are read after the first layout pass; before it, getWidth and
        // getHeight return 0.
        childView.post(() -> updateChildLayout());
        // Caps the player at 35% of the screen height.
        videoView.setMaxHeight((int) (ScreenUtils.getScreenHeight() * 0.35f));
        // Uses the activity's content view as the container for full-screen playback.
        videoView.setFullScreenContainer(activity.findViewById(android.R.id.content));
        videoView.setOrientationChangedListener(this::onOrientationChanged);
        videoView.setSpeedViewEnable(true);
        videoView.setFullScreenEnable(true);
        videoView.setOnBackClickListener(this::onBackClick);
        observeConfiguration(activity);
    }

    private void updateChildLayout() {
        childWidth = childView.getWidth();
        childHeight = childView.getHeight();
        parentWidth = parentView.getWidth();
        parentHeight = parentView.getHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
        // Example: a parent 1080 wide and a child 900 wide give leftMargin and offsetX of 90.
        layoutParams.leftMargin = (offsetX = (parentWidth - childWidth) / 2);
        layoutParams.topMargin = (offsetY = (parentHeight - childHeight) / 2);
        childView.setLayoutParams(layoutParams);
    }

    /**
     * Entering full screen runs only CloseableDialog's dismissal, without stopping the player and
     * without notifying dismissListener. Leaving full screen starts the animated dismiss and then
     * notifies dismissListener at once, before the animation ends.
     */
    private void onOrientationChanged(boolean isFullScreen) {
        dismissDialog(isFullScreen);
        if (dismissListener != null && !isFullScreen) {
            dismissListener.onDismiss(this);
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Leaves full screen first, then animates the dialog away.
        videoView.exitFullScreen();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void observeConfiguration(FbActivity activity) {
        // Without a ConfigurationChangedView host or its view model, configuration changes are not
        // observed; log does nothing, so this returns silently.
        if (!(activity instanceof ConfigurationChangedView)) {
            log("activity 不是 OnConfigurationChangedView");
            return;
        }
        ConfigurationViewModel viewModel = ((ConfigurationChangedView) activity).getConfigurationViewModel();
        if (viewModel == null) {
            log("找不到 ConfigurationChangedViewModel");
            return;
        }
        LiveData configLiveData = viewModel.getConfiguration();
        configLiveData.observe(activity, new SequencedItem<Configuration>(configLiveData) {
            @Override
            public void onChanged(Configuration value) {
                // The keyboard is hidden on every change, even in full screen, where the dialog
                // then stays open.
                KeyboardUtils.hideSoftInput(activity);
                if (videoView.isFullScreen()) {
                    return;
                }
                ScaleTeacherVideoDialog.this.dismiss();
            }
        });
    }

    public static void log(String info) {
    }

    /**
     * Does not call the base dismiss directly. That happens from setContentLocation near the end
     * of the animation, and only then is the lifecycle observer removed and the player paused and
     * released a second time.
     */
    @Override
    public void dismiss() {
        videoView.setVisibility(View.INVISIBLE);
        videoView.pause();
        videoView.release();
        if (anchorView != null) {
            anchorWidth = anchorView.getWidth();
            anchorHeight = anchorView.getHeight();
            anchorView.getLocationOnScreen(anchorLocation);
        }
        // ObjectAnimator finds setContentLocation by name through reflection, which is why that
        // setter is marked @Keep.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "contentLocation",
                0, 100);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Animation step for offset 0 to 100. scale is (100 - offset) / 100, so offset 25 gives 0.75
     * and the child's width and height become 75% of their measured size. The margins come from
     * interpolatePercent, given the offset, the centred start offset and the anchor coordinate. x
     * is then shifted by half the anchor's width and y by its height minus bottomOffset.
     */
    @Keep
    public void setContentLocation(int offset) {
        // Steps that arrive after the activity is destroyed are dropped.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // From offset 99 on, the base dismissal runs, which removes the lifecycle observer and
        // releases the player; the layout below is still updated in the same step.
        if (offset >= 99) {
            super.dismiss();
        }
        float scale = (float) ((100 - offset) * 0.01);
        int absX = interpolatePercent(offset, offsetX, anchorLocation[0]) + (int) (anchorWidth * 0.5f);
        int absY = interpolatePercent(offset, offsetY, anchorLocation[1]) + anchorHeight - bottomOffset;
        int w = (int) (childWidth * scale);
        int h = (int) (childHeight * scale);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
        layoutParams.leftMargin = absX;
        layoutParams.topMargin = absY;
        layoutParams.width = w;
        layoutParams.height = h;
        childView.setLayoutParams(layoutParams);
        bodyPanel.setScaleX(scale);
        bodyPanel.setScaleY(scale);
        // bottomFrame's vertical scale is 1.18 times the body's, so at offset 50 it is 0.59 while
        // the body is 0.5.
        bottomFrame.setScaleY(scale * 1.18f);
    }

    /**
     * Read only when dismiss runs, so it can be set at any time before dismissal.
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }
}
