/*
 * Drives the lottery UI of a live episode: a small corner badge in the given ConstraintLayout and
 * full-screen dialogs, driven by callbacks from a LotteryPresenter that it creates with itself as
 * listener. When a prize is announced, the badge is removed and a LotteryDialog opens; closing
 * that dialog brings the badge back, and tapping the badge reopens the dialog. A lottery end swaps
 * in a LotteryResultDialog, and a cancel clears both. The bounds provider places the badge and
 * also supplies the point the dialog shrinks toward; each new dialog dismisses the one shown
 * before it.
 */
package com.vallenix.android.module.video.live.common.components.activity.lottery;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.module.video.live.common.components.activity.lottery.result.LotteryResultDialog;
import com.vallenix.android.module.video.live.common.databinding.VideoLotterySmallViewBinding;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.engine.BaseEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BarStateListener;
import unnamed.DensityUtils;
import unnamed.EpisodeSourceInfo;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LotteryAppearAnimation;
import unnamed.Provider4;
import unnamed.ViewUtils5;

public class LotteryComponent implements LotteryPresenter.LotteryListener, LifecycleListener,
        BarStateListener {
    public final ConstraintLayout container;
    public final EpisodeSourceInfo logContext;
    public final Episode episode;
    public final LotteryPresenter presenter;
    public SmallLotteryView lotteryView;
    public BaseDialog dialog;
    public final LifecycleOwner lifecycleOwner;

    public LotteryComponent(
            @NonNull LifecycleOwner lifecycleOwner,
            @NonNull EpisodeSourceInfo logContext,
            @NonNull Episode episode,
            @NonNull BaseEngine roomEngine,
            @NonNull ConstraintLayout container
    ) {
        this.lifecycleOwner = lifecycleOwner;
        // Registers for lifecycle callbacks; onDestroy removes the registration and dismisses any
        // showing dialog.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.logContext = logContext;
        this.episode = episode;
        this.container = container;
        // The presenter gets this component as its listener, so its events arrive in
        // onPrizeReceived, onLotteryEnded and onLotteryCancelled.
        this.presenter = new LotteryPresenter(lifecycleOwner, episode, roomEngine, this);
    }

    private void updateSmallLottery(RoomEvent.LotteryData data) {
        // Runs when the lottery dialog closes: shows the badge again with the presenter's current
        // received flag and replays its tip animation.
        showSmallLottery(data, presenter.isUserReceived());
        if (lotteryView != null) {
            lotteryView.playTipAnimationDelayed();
        }
    }

    public final void showSmallLottery(RoomEvent.LotteryData data, boolean hasUserReceived) {
        // The badge is built and its click handler bound only once; later calls just reposition
        // and show it, so a tap keeps the data and the button text chosen at creation.
        if (lotteryView == null) {
            lotteryView = new SmallLotteryView(container.getContext());
            lotteryView.setId(View.generateViewId());
            container.addView(lotteryView);
            lotteryView.bindButton(hasUserReceived, view -> this.onSmallLotteryClick(data, view));
        }
        // getSmallViewLayoutParams needs lotteryView to exist, which the block above ensures.
        lotteryView.setLayoutParams(getSmallViewLayoutParams());
        lotteryView.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    private void onSmallLotteryClick(RoomEvent.LotteryData data, View view) {
        onPrizeReceived(data);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void removeSmallLottery() {
        // Stops the badge's background animation, passing true, before detaching it; clearing the
        // field makes the next show build a fresh view.
        if (lotteryView != null) {
            lotteryView.setButtonEnabled(true);
            lotteryView.setVisibility(View.GONE);
            container.removeView(lotteryView);
            lotteryView = null;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPrizeReceived(RoomEvent.LotteryData data) {
        // The badge is taken down while the dialog is open and restored by the close listener
        // below.
        removeSmallLottery();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The context must be an FbActivity or the cast throws; the dialog shrinks toward
        // getCenterPoint when closed.
        dialog = new LotteryDialog(
                container.getContext(),
                ((FbActivity) container.getContext()).getDialogManager3(),
                presenter,
                new LotteryDialog.CloseListener() {
                    @Override
                    public void onClose() {
                        updateSmallLottery(data);
                    }
                },
                this::getCenterPoint,
                logContext
        );
        dialog.show();
    }

    @Override
    public void onLotteryEnded(RoomEvent.LotteryData data) {
        removeSmallLottery();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Shows the outcome for the finished lottery item, identified by the event's
        // activityItemId.
        dialog = new LotteryResultDialog((FbActivity) container.getContext(),
                ((FbActivity) container.getContext()).getDialogManager3(),
                episode,
                data.activityItemId,
                logContext);
        dialog.show();
    }

    @Override
    public void onLotteryCancelled() {
        // Dismisses whichever dialog is held, showing or not, and drops the reference.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        removeSmallLottery();
    }

    /**
     * Computes the badge rectangle in container coordinates. Portrait example, if dp2px gives 405
     * for 135, 129 for 43 and 39 for 13, in a 1080 by 2200 container: top is 2200 - 405 - 129 =
     * 1666, bottom 2071, left -39 and right 366, so the badge extends 39 px past the left edge.
     */
    public Provider4<Rect> bounds = new Provider4<Rect>() {
        @Override
        public Rect get() {
            boolean landscape = ViewUtils5.isLandscape(container.getResources());
            int width = DensityUtils.dp2px(135.0F);
            int height = DensityUtils.dp2px(135.0F);

            int bottomMargin = DensityUtils.dp2px(landscape ? 4.0F : 43.0F);
            int rightMargin = -DensityUtils.dp2px(13.0F);

            // Landscape takes the shorter container side and portrait the longer; that value, not
            // the width, sets the top edge.
            int containerWidth = landscape
                    ? Math.min(container.getWidth(), container.getHeight())
                    : Math.max(container.getWidth(), container.getHeight());

            Rect bounds = new Rect();
            bounds.left = rightMargin;
            bounds.right = rightMargin + width;
            bounds.bottom = (bounds.top = (containerWidth - height - bottomMargin)) + height;

            return bounds;
        }
    };

    /**
     * With the example bounds this gives (163, 1868); integer division rounds the half sizes down.
     */
    public final Point getCenterPoint() {
        Rect bounds = this.bounds.get();
        Point point = new Point();
        point.set(
                bounds.left + (bounds.right - bounds.left) / 2,
                bounds.top + (bounds.bottom - bounds.top) / 2
        );
        return point;
    }

    public final ConstraintLayout.LayoutParams getSmallViewLayoutParams() {
        Rect bounds = this.bounds.get();
        // Reuses lotteryView's existing params, so the view must already be added to the
        // container; 0 is the parent id, pinning it to the parent's top-left while the margins
        // carry the offset.
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) lotteryView.getLayoutParams();
        layoutParams.width = bounds.right - bounds.left;
        layoutParams.height = bounds.bottom - bounds.top;
        layoutParams.leftToLeft = 0;
        layoutParams.topToTop = 0;
        layoutParams.leftMargin = (bounds.left);
        layoutParams.topMargin = (bounds.top);

        return layoutParams;
    }

    public static class SmallLotteryView extends FbLinearLayout {
        public VideoLotterySmallViewBinding binding;

        public SmallLotteryView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        private void playTipAnimation() {
            LotteryAppearAnimation.playAppearAnimation(getContext(), binding.backgroundSvga, binding.action);
        }

        public void playTipAnimationDelayed() {
            // Starts the appear animation 100 ms later, posted on the root view.
            binding.getRoot().postDelayed(this::playTipAnimation, 100);
        }

        public void setButtonEnabled(boolean enabled) {
            binding.backgroundSvga.stopAnimation(enabled);
        }

        public void bindButton(boolean userReceived, OnClickListener listener) {
            // The text depends on whether the user already joined; the click target is the
            // background animation view, not the text.
            binding.action.setText(userReceived ? "等待开奖" : "参与抽奖");
            binding.backgroundSvga.setOnClickListener(listener);
        }

        public SmallLotteryView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SmallLotteryView(Context context) {
            super(context);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.init(context, inflater, attrs);
            binding = VideoLotterySmallViewBinding.inflate(inflater, this, true);
        }
    }

    @Override
    public void onOrientationChanged(int status) {
        // Repositions only while the lottery is in STATUS_INITIAL and a badge exists.
        if (presenter.getLotteryData() == null
                || (presenter.getLotteryData().status != ActivityInfo.STATUS_INITIAL)) {
            return;
        }
        // 重新计算小角标位置
        if (lotteryView != null) {
            // The bounds are read when the runnable runs, 100 ms later, not at the time of the
            // callback.
            lotteryView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSmallLottery(presenter.getLotteryData(), presenter.isUserReceived());
                }
            }, 100);
        }
    }
}
