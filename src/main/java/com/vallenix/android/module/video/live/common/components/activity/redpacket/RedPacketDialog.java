/*
 * Presents one red packet as a dialog, requests it from LotteryApi when the grab button is tapped,
 * and then shows either the coupon won or a failure message. The status field links the steps:
 * requestRedPacket sets it to 1 and blocks repeats, and handleRequestResult sets it to 2 or 3.
 * onCloseClick reads status to shrink the dialog toward the floating icon (status 0) or to dismiss
 * it (2 or 3). A result also marks the presenter's brief as received and plays an opening SVGA,
 * and the result view appears a second later. All views come from binding, which onCreate
 * inflates.
 */
package com.vallenix.android.module.video.live.common.components.activity.redpacket;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.pay.CouponUtils;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.module.video.live.common.databinding.VideoRedPacketDialogBinding;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.LotteryApi;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.DimenUtils;
import unnamed.EpisodeSourceInfo;
import unnamed.JsonUtil2;
import unnamed.Provider4;
import unnamed.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.TrackingHelper;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

public class RedPacketDialog extends BaseDialog {

    public final RedPacketPresenter presenter;
    public final RedPacketDialogListener listener;
    /**
     * Supplies the screen point that animateToIcon shrinks the dialog toward; it is read once,
     * when the shrink starts.
     */
    public final Provider4<Point> targetPointProvider;
    public final EpisodeSourceInfo trackParams;
    public int status = 0; //0-show 1-result processing 2-gotIt 3-noGotIt
    /**
     * Inflated in onCreate, so any method that touches views needs the dialog to have been created
     * first.
     */
    public VideoRedPacketDialogBinding binding;


    public RedPacketDialog(Context context,
                           DialogManager dialogManager,
                           RedPacketPresenter presenter,
                           RedPacketDialogListener listener,
                           Provider4<Point> targetPointProvider,
                           @NonNull EpisodeSourceInfo trackParams) {
        // The same listener is also passed to BaseDialog as its listener.
        super(context, dialogManager, listener);
        this.presenter = presenter;
        this.listener = listener;
        this.targetPointProvider = targetPointProvider;
        this.trackParams = trackParams;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoRedPacketDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Stops the grab button's wave animation whenever the dialog goes away, by any route.
        setOnDismissListener(dialog -> onDismissed());
        binding.rootContainer.setOnClickListener(this::onCloseClick);
        // The content has its own click listener, so taps on it are handled there and do not reach
        // rootContainer's close handler.
        binding.contentContainer.setOnClickListener(RedPacketDialog::onBackgroundClick);
        binding.grabButton.setOnClickListener(this::onOpenClick);
        // Teacher info is optional and is skipped when the episode has no teacher.
        if (presenter.getEpisode().getTeacher() != null) {
            showTeacher(presenter.getEpisode().getTeacher());
        }
    }

    private void onDismissed() {
        binding.redPackerGrabButtonWave.stopAnimation(true);
    }

    @SensorsDataInstrumented
    private void onOpenClick(View view) {
        requestRedPacket();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onBackgroundClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // While a request is in flight (status 1) a close tap is ignored. Before any grab, a close
        // tap minimizes the dialog to the icon instead of dismissing it.
        if (status == 0) {
            animateToIcon();
        } else if (status == 2 || status == 3) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showResult(boolean gotIt, Coupon coupon, String message) {
        if (gotIt) {
            showCouponInfo(coupon);
        } else {
            showGrabFailed(message);
        }
        // The teacher info, hidden when the result began, is shown again with its vertical bias
        // set to 0.43, together with the coupon shadow.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.teacherInfoContainer.getLayoutParams();
        layoutParams.verticalBias = 0.43f;
        binding.teacherInfoContainer.setLayoutParams(layoutParams);
        binding.teacherInfoContainer.setVisibility(View.VISIBLE);
        binding.couponInfoShadow.setVisibility(View.VISIBLE);

    }

    public final void requestRedPacket() {
        // With no brief, or with a request already in flight, the method returns early, so a
        // double tap sends only one request.
        if (presenter.getCurrentBrief() == null || status == 1) {
            return;
        }
        // Status is set before subscribing, so a second tap during the request is rejected.
        status = 1;
        Episode episode = presenter.getEpisode();
        LotteryApi.getInstance().getActivityItem(episode.getId(),
                episode.getBizId(),
                episode.getBizType(),
                presenter.getCurrentBrief().id).subscribe(new BaseRspObserver<ActivityInfo>() {
            @Override
            public void onHttpError(int httpStatusCode, Throwable error) {
                // Errors that the shared handler consumes end here. received stays false and
                // status returns to 0, so the user can close or try again.
                if (BaseObserver.handleHttpError(httpStatusCode, error)) {
                    status = 0;
                    return;
                }
                // Errors the shared handler does not take are shown as a failure, and a null error
                // falls back to the default message.
                String message = error != null ? error.getMessage() : "抢红包失败~";
                handleRequestResult(false, null, message);
            }

            @Override
            public void onRspData(@NonNull ActivityInfo data) {
                // The payload is turned into text and parsed as a ContentCoupon. A null coupon
                // from it still goes to showCouponInfo, which then leaves the coupon container
                // unchanged.
                ActivityInfo.ContentCoupon contentCoupon = JsonUtil2.fromJson5(data.payload.toString(), ActivityInfo.ContentCoupon.class);
                handleRequestResult(true, contentCoupon.coupon, "");
            }
        });

        // The click event is sent as soon as the request is issued, not when it returns.
        AnalyticsEventBuilder builder = TrackingHelper.buildTrackParams(presenter.getEpisode(), trackParams);
        builder.putString("activity_type", "红包");
        builder.submitRaw("fb_course_activity_click");

        AnalyticsTracker.trackById(40011736L);
    }

    public final void handleRequestResult(boolean isSuccess, Coupon coupon, String message) {
        // Set for both outcomes, so onOrientationChanged never brings the icon back for this brief.
        presenter.setReceived(true);

        // The outcome event is sent even when the dialog has already been closed; only the visual
        // steps below depend on isShowing.
        AnalyticsEventBuilder builder = TrackingHelper.buildTrackParams(presenter.getEpisode(), trackParams);
        builder.putString("activity_type", "红包");
        if (isSuccess) {
            status = 2;
            builder.putString("win_price", "中奖");
        } else {
            status = 3;
            builder.putString("win_price", "没中奖");
        }
        builder.submitRaw("fb_course_activity_show");

        // After dismissal the views are left alone, although status and received have already been
        // updated.
        if (!isShowing()) {
            return;
        }
        binding.teacherInfoContainer.setVisibility(View.GONE);

        // A new parser is created for each result.
        SVGAParser svgaParser = new SVGAParser(getContext());

        DynamicSvgaLoader.decodeFromAssets(svgaParser,
                "video_red_packet_dialog_open.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                        binding.redPacketOpenSvga.setImageDrawable(svgaDrawable);
                        binding.redPacketOpenSvga.setLoops(1);
                        binding.redPacketOpenSvga.setClearsAfterDetached(false);
                        binding.redPacketOpenSvga.startAnimation();
                        // Once the open animation starts, the still red packet image and the
                        // button wave are hidden.
                        binding.redPacketImage.setVisibility(View.GONE);
                        binding.redPackerGrabButtonWave.stopAnimation();
                        binding.redPackerGrabButtonWave.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {

                    }
                }, null);

        // The result view appears after 1000 ms whether or not the opening animation has finished
        // decoding.
        binding.contentContainer.postDelayed(() -> showResult(isSuccess, coupon, message), 1000);
    }

    public final void showCouponInfo(Coupon coupon) {
        // Without a coupon or its template, nothing is drawn.
        if (coupon == null || coupon.getCouponTemplate() == null) {
            return;
        }
        // Old children are removed first so that repeated calls do not stack views.
        binding.couponInfoContainer.removeAllViews();
        CouponTemplate couponTemplate = coupon.getCouponTemplate();
        ViewUtils5.inflateInto(binding.couponInfoContainer, R.layout.video_lottery_coupon_info_view);
        ViewHelper2 couponInfoViewHelper = new ViewHelper2(binding.couponInfoContainer);
        boolean isPortrait = ViewUtils5.isPortrait(binding.couponInfoContainer.getResources().getConfiguration().orientation);
        // In portrait the four texts shrink to 85% of their dp sizes. For example, the price
        // becomes dp(24) * 0.85, about 20.4 dp in pixels.
        if (isPortrait) {
            TextView priceTextView = (TextView) couponInfoViewHelper.findView(R.id.coupon_item_price);
            TextView subTextView = (TextView) couponInfoViewHelper.findView(R.id.coupon_item_scope);
            TextView descTextView = (TextView) couponInfoViewHelper.findView(R.id.coupon_item_desc);
            TextView timeTextView = (TextView) couponInfoViewHelper.findView(R.id.coupon_item_time);
            float scale = .85f;
            priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp(24) * scale);
            subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp(9) * scale);
            descTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp(14) * scale);
            timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp(11) * scale);
        }
        couponInfoViewHelper
                .setImageResource(R.id.coupon_item_type, CouponUtils.getTypeIcon(couponTemplate.type))
                .setText(R.id.coupon_item_price, CouponUtils.describeCouponAmount(coupon))
                .setText(R.id.coupon_item_scope, couponTemplate.title)
                .setText(R.id.coupon_item_desc, couponTemplate.subTitle)
                .setText(R.id.coupon_item_time, CouponUtils.formatValidPeriod(coupon));

    }

    public final void showGrabFailed(String message) {
        // The container is cleared before the failure layout is inflated, so it replaces any
        // coupon view.
        binding.couponInfoContainer.removeAllViews();
        ViewUtils5.inflateInto(binding.couponInfoContainer, R.layout.video_red_packet_grab_failed_view);
        ViewHelper2 viewHelper = new ViewHelper2(binding.couponInfoContainer);
        viewHelper.setText(R.id.message, message);
        binding.grabFailedFace.setVisibility(View.VISIBLE);
    }

    public final void showTeacher(Teacher teacher) {
        // Inflates only once; a container that already has children is left as it is.
        if (binding.teacherInfoContainer.getChildCount() > 0) {
            return;
        }
        ViewUtils5.inflateInto(binding.teacherInfoContainer, R.layout.video_red_packet_dialog_teacher_info_view);
        ViewHelper2 teacherInfoViewHelper = new ViewHelper2(binding.teacherInfoContainer);
        teacherInfoViewHelper.setImage(R.id.teacher_avatar,
                teacher.getAvatarUrl(DimenUtils.dp(28), DimenUtils.dp(28)),
                R.drawable.vallenix_default_img,
                false)
                .setText(R.id.teacher_name, String.format("%s老师的红包", teacher.getName()));
    }

    public final void animateToIcon() {
        // onMinimize runs first, so the floating icon is placed while the dialog shrinks.
        if (listener != null) {
            listener.onMinimize();
        }
        // The target is stored as an offset from the screen centre. On a 1080x1920 screen with the
        // icon centre at (92, 916), the offset is (92 - 540, 916 - 960) = (-448, -44).
        int width = ScreenUtils.getWidth();
        int height = ScreenUtils.getHeight();
        final int centerToRightX = width / 2;
        final int centerToRightY = height / 2;
        Point targetPoint = targetPointProvider.get();
        int targetXFromCenter = targetPoint.x - centerToRightX;
        int targetYFromCenter = targetPoint.y - centerToRightY;
        // Over 300 ms at a linear rate, the content shrinks from scale 1 to 0.01, slides by that
        // offset, and the dim fades from 0.5 to 0.1.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            updateOpenAnimation(1f,
                    0.01f,
                    targetXFromCenter,
                    targetYFromCenter,
                    .5f,
                    .1f,
                    animation);
        });
        // The dialog is dismissed whether the animation ends or is cancelled.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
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

    private void updateOpenAnimation(float startAlpha,
                                     float startScale,
                                     int startToTargetX,
                                     int startToTargetY,
                                     float startBackgroundAlpha,
                                     float endBackgroundAlpha,
                                     ValueAnimator animation) {
        // factor runs from 0 to 1, and each property moves linearly from its start value to its
        // end value. At factor 0.5, with the values from animateToIcon, scale is 1 - 0.99 * 0.5 =
        // 0.505, the translation is half the offset, and the dim is 0.5 - 0.4 * 0.5 = 0.3.
        Float factor = (Float) animation.getAnimatedValue();
        float scale = startAlpha - (startAlpha - startScale) * factor;
        binding.contentContainer.setScaleX(scale);
        binding.contentContainer.setScaleY(scale);
        float translateX = startToTargetX * factor;
        float translateY = startToTargetY * factor;
        binding.contentContainer.setTranslationX(translateX);
        binding.contentContainer.setTranslationY(translateY);
        binding.contentContainer.invalidate();
        float alpha = startBackgroundAlpha - (startBackgroundAlpha - endBackgroundAlpha) * factor;
        // The window dim, not the content's alpha, carries the background fade.
        getWindow().setDimAmount(alpha);
    }

    @Override
    public void show() {
        // The view event is tracked before super.show. The show event sent afterwards records that
        // the user has not taken part yet; handleRequestResult later sends the same event name
        // with the outcome.
        AnalyticsTracker.trackById(40011735L);
        super.show();
        AnalyticsEventBuilder builder = TrackingHelper.buildTrackParams(presenter.getEpisode(), trackParams);
        builder.putString("activity_type", "红包");
        builder.putString("win_price", "没参与");
        builder.submitRaw("fb_course_activity_show");
    }

    /**
     * Extends BaseDialog.Listener so that one object serves both the base dialog and the minimize
     * callback.
     */
    public interface RedPacketDialogListener extends BaseDialog.Listener {
        void onMinimize();
    }
}
