/*
 * Shows the full lottery dialog where the user joins the draw, sharing one LotteryPresenter with
 * the badge owner. onCreate inflates the layout, sets the join button from the presenter's
 * received state, sends a show event and queues the appear animation. Joining calls LotteryApi
 * and, on success, marks the presenter received and switches to the waiting state. Closing first
 * notifies the CloseListener, then shrinks the content toward the point from centerProvider while
 * the dim fades, and dismisses when the animation ends or is cancelled.
 */
package com.vallenix.android.module.video.live.common.components.activity.lottery;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.module.video.live.common.databinding.VideoLotteryDialogBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.LotteryApi;
import unnamed.AnalyticsEventBuilder;
import unnamed.EpisodeSourceInfo;
import unnamed.LotteryAppearAnimation;
import unnamed.Provider4;
import unnamed.ScreenUtils;
import unnamed.TrackingHelper;

public class LotteryDialog extends BaseDialog {
    public final CloseListener listener5;
    public final Provider4<Point> centerProvider;
    public final EpisodeSourceInfo pageInfo;
    public final LotteryPresenter  presenter;
    public VideoLotteryDialogBinding binding;

    public LotteryDialog(Context context,
                         DialogManager manager,
                         LotteryPresenter presenter,
                         CloseListener listener5, Provider4<Point> centerProvider, @NonNull EpisodeSourceInfo pageInfo) {
        super(context, manager, null);
        this.presenter = presenter;
        this.listener5 = listener5;
        this.centerProvider = centerProvider;
        this.pageInfo = pageInfo;
    }

    public interface CloseListener extends Listener {
        void onClose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoLotteryDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Stops the background animation on every dismissal, including one that skips the close
        // animation.
        setOnDismissListener(this::onDismissed);

        binding.container.setClickable(false);
        binding.close.setOnClickListener(this::onCloseClick);

        bindAndReport();
        scheduleEntryAnimation();
    }

    private void onDismissed(DialogInterface dialogInterface) {
        binding.backgroundSvga.stopAnimation(true);
    }

    public void scheduleEntryAnimation() {
        // Delays the appear animation 100 ms after creation.
        binding.getRoot().postDelayed(this::playButtonAnimation, 100);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        playDismissAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void playDismissAnimation() {
        // The listener runs before the animation starts, so the badge is back in place when the
        // dialog begins shrinking toward it.
        if (listener5 != null) {
            listener5.onClose();
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();

        Point point = centerProvider.get();
        // The offset moves the content's center, taken to be the screen center, onto the target
        // point; with a 1080 by 2200 screen and point (163, 1868) it is (-377, 768).
        int translationX = point.x - screenWidth / 2;
        int translationY = point.y - screenHeight / 2;

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        // Animates the scale from 1 to 0.01 and the window dim from 0.5 to 0.1 over 300 ms.
        animator.addUpdateListener(animation -> {
            onAnimationUpdate(1, 0.01f, translationX, translationY,
                    0.5f, 0.1f, animation);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending and cancelling both dismiss, so the dialog closes either way once the
                // animation stops.
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void onAnimationUpdate(float startScale, float endScale, int translationX,
                                   int translationY, float startDim, float endDim,
                                   ValueAnimator animation) {
        Float fraction = (Float) animation.getAnimatedValue();
        // Linear interpolation by the fraction; at 0.5 the scale is 1 - 0.99 * 0.5 = 0.505, the
        // translation is half the offset and the dim is 0.3.
        float scale = startScale - (startScale - endScale) * fraction;
        binding.container.setScaleX(scale);
        binding.container.setScaleY(scale);
        float translX = translationX * fraction;
        float translY = translationY * fraction;
        binding.container.setTranslationX(translX);
        binding.container.setTranslationY(translY);
        binding.container.invalidate();
        // The dim is set on the window, so it affects the backdrop behind the dialog, not the
        // content.
        getWindow().setDimAmount(startDim - (startDim - endDim) * fraction);
    }

    public final void bindAndReport() {
        // 绑定click事件
        binding.action.setOnClickListener(this::onDrawClick);

        // A user who already joined sees the waiting state, which sends its own show event;
        // otherwise the show event records that the user has not taken part.
        if (presenter.isUserReceived()) {
            showNotDrawnState();
        } else {
            AnalyticsEventBuilder builder = TrackingHelper.buildTrackParams(presenter.getEpisode(),
                    pageInfo);
            builder.putString("activity_type", "抽奖");
            builder.putString("win_price", "没参与");
            builder.submitRaw("fb_course_activity_show");
        }
    }

    public void showNotDrawnState() {
        binding.action.setText("等待开奖");
        // Disabling clicks keeps a user who has joined from joining again.
        binding.action.setClickable(false);

        AnalyticsEventBuilder builder = TrackingHelper.buildTrackParams(presenter.getEpisode(),
                pageInfo);
        builder.putString("activity_type", "抽奖");
        builder.putString("win_price", "没开奖");
        builder.submitRaw("fb_course_activity_show");
    }

    @SensorsDataInstrumented
    private void onDrawClick(View v) {
        drawLottery();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void drawLottery() {
        // Does nothing when the presenter has no lottery data.
        if (presenter.getLotteryData() == null) {
            return;
        }
        // Clicks stay off while the request is in flight, which blocks repeat taps until onFinish.
        binding.action.setClickable(false);
        LotteryApi.getInstance().receiveItem(presenter.getEpisode().getId(),
                presenter.getEpisode().getBizId(),
                presenter.getEpisode().getBizType(),
                presenter.getLotteryData().activityItemId).subscribe(new BaseRspObserver<ActivityInfo>() {
            @Override
            public void onRspData(@NonNull ActivityInfo activityInfo) {
                presenter.setUserReceived(true);
                showNotDrawnState();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Without a received state (an error or empty data), the button can be tapped again.
                if (!presenter.isUserReceived()) {
                    binding.action.setClickable(true);
                }
            }
        });

        // The click event is sent right after subscribing, whatever the request's outcome.
        AnalyticsEventBuilder builder = TrackingHelper.buildTrackParams(presenter.getEpisode(),
                pageInfo);
        builder.putString("activity_type", "抽奖");
        builder.submitRaw("fb_course_activity_click");
    }

    private void playButtonAnimation() {
        LotteryAppearAnimation.playAppearAnimation(getContext(), binding.backgroundSvga,
                binding.action);
    }
}
