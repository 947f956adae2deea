/*
 * Mic panel view holder for a live class. It turns the current user's mic state into the label,
 * background and click action of the chat mic button, and shows a short tip dialog for the queued
 * and speaking states. bindMicButton and showMicStateTip are static so MicSpeakerViewHolder reuses
 * the same state mapping. Button clicks call LiveMicPresenter and record a click event; the apply
 * and exit actions also send an element-click event carrying the episode and course config. At
 * most one tip dialog is tracked, in a static field that is reused while it shows and cleared when
 * its activity is destroyed.
 */
package com.vallenix.android.module.video.live.play.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.truman.common.data.Speaker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BaseMicView;
import unnamed.EpisodeSourceInfo;
import unnamed.TrackingHelper;
import unnamed.ToastDialog;
import unnamed.UserSession;

public class MicActionViewHolder extends BaseMicView {

    /**
     * Passed to the tracking events sent for the apply and exit actions.
     */
    public final EpisodeSourceInfo courseConfig;

    /**
     * Shared by every instance and by MicSpeakerViewHolder through showTip. It holds only the most
     * recently created dialog.
     */
    public static ToastDialog tipDialog;

    public MicActionViewHolder(Context context,
                               MicBasePresenter presenter,
                               @NonNull EpisodeSourceInfo courseConfig) {
        super(context, presenter);
        this.courseConfig = courseConfig;
    }

    public static void showTip(FbActivity activity, String title, String tip) {
        // While a tip is still on screen, its text is replaced instead of opening a second dialog.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.updateText(title, tip);
        } else {
            tipDialog = new ToastDialog.ToastBuilder(activity,
                    activity.getDialogManager3())
                    .setTitle(title)
                    .setContent(tip)
                    .build();
            tipDialog.show();
            // Ties the static reference to the activity's lifecycle so it does not outlive the
            // activity.
            releaseOnDestroy(activity, tipDialog);
        }
    }

    private static void releaseOnDestroy(FbActivity activity, ToastDialog dialog) {
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // The identity check matters because a later tip, possibly from another activity,
                // may have replaced the field. Only the dialog this observer was registered for is
                // cleared.
                if (tipDialog == dialog) {
                    tipDialog = null;
                }
            }
        });
    }

    /**
     * Only states 12 (speaking) and 11 (queued) produce a tip, with an empty title. Every other
     * state shows nothing.
     */
    public static void showMicStateTip(FbActivity activity, @Speaker.MicState int state) {
        switch (state) {
            case 12:
                showTip(activity, "", "该你发言了");
                break;
            case 11:
                showTip(activity, "", "已申请发言，排队中...");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSpeakerJoined(Speaker speaker) {
        super.onSpeakerJoined(speaker);
        // Only the current user's own tile gets a video toggle. Other tiles have any earlier
        // listener on the same view removed.
        int uid = speaker.getId();
        if (UserSession.isCurrentUser(uid)) {
            speakerBinding.micSpeakerVideoState.setOnClickListener(v -> {
                onVideoToggleClick(speaker, v);
            });
        } else {
            speakerBinding.micSpeakerVideoState.setOnClickListener(null);
        }
    }

    @SensorsDataInstrumented
    private void onVideoToggleClick(Speaker speaker, View v) {
        ((LiveMicPresenter) presenter).setMyVideo(!speaker.isVideoOpen());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onMicStateChanged(int state) {
        // context is cast to FbActivity, so the holder must be created with an FbActivity or this
        // throws ClassCastException.
        showMicStateTip((FbActivity) context, state);
    }

    @Override
    public void onMyMicStateChanged(int state) {
        bindMicButton(binding.chatMicStatusBtn, state, presenter, courseConfig);
    }

    public static void bindMicButton(@NonNull TextView micButton, int state,
                                     MicBasePresenter presenter,
                                     @NonNull EpisodeSourceInfo courseConfig) {
        // The presenter must be a LiveMicPresenter, or this cast throws ClassCastException.
        final LiveMicPresenter micPresenter = (LiveMicPresenter) presenter;
        // Mapping: 10 applies for the mic, 11 and 12 exit the queue, 2 (muted) only records the
        // click, 0 and 1 are disabled, 21 turns audio on and 20 turns it off. Unknown states leave
        // the button unchanged.
        switch (state) {
            case 10: {
                // 申请发言
                micButton.setBackgroundResource(R.drawable.video_mic_btn_open);
                micButton.setText("申请发言");
                micButton.setOnClickListener(v -> {
                    onApplyMicClick(micPresenter, courseConfig, v);
                });
                break;
            }
            case 11:
            case 12: {
                // 退出发言
                micButton.setBackgroundResource(R.drawable.video_mic_btn_approved);
                micButton.setText("退出发言");
                micButton.setOnClickListener(v -> {
                    onLeaveMicClick(micPresenter, courseConfig, v);
                });
                break;
            }
            case 2: {
                // 被禁言
                micButton.setBackgroundResource(R.drawable.video_chat_mic_btn_close);
                micButton.setText("被禁言");
                micButton.setOnClickListener(v -> {
                    onMutedClick(v);
                });
                break;
            }
            case 0:
            case 1: {
                // 禁止发言
                micButton.setBackgroundResource(R.drawable.video_chat_mic_btn_close);
                micButton.setText("禁止发言");
                // Clears the listener left by a previous state so a disabled button does nothing
                // when tapped.
                micButton.setOnClickListener(null);
                break;
            }
            case 21: {
                // 关麦
                micButton.setBackgroundResource(R.drawable.video_mic_btn_freemic_close);
                micButton.setText(SpanUtils.with(micButton)
                        .appendImage(R.drawable.video_mic_queue_mine_mic_close).setVerticalAlign(2)
                        .append("关麦").setVerticalAlign(2).create());
                micButton.setOnClickListener(v -> {
                    // In state 21, a tap turns the user's audio on.
                    onFreeMicStartClick(micPresenter, v);
                });
                break;
            }
            case 20: {
                // 开麦
                micButton.setBackgroundResource(R.drawable.video_mic_btn_freemic_open);
                micButton.setText(SpanUtils.with(micButton)
                        .appendImage(R.drawable.video_mic_queue_mine_mic_open).append("开麦").setVerticalAlign(2)
                        .create());
                micButton.setOnClickListener(v -> {
                    // In state 20, a tap turns the user's audio off.
                    onFreeMicStopClick(micPresenter, v);
                });
                break;
            }
            default:
                break;
        }
    }

    @SensorsDataInstrumented
    public static void onMutedClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onFreeMicStopClick(LiveMicPresenter presenter, View v) {
        presenter.setMyAudio(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onFreeMicStartClick(LiveMicPresenter presenter, View v) {
        presenter.setMyAudio(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onApplyMicClick(LiveMicPresenter presenter, EpisodeSourceInfo courseConfig, View v) {
        // The presenter call comes before both tracking calls, so the mic request goes out
        // regardless of what tracking does.
        presenter.requestPermissions();
        TrackingHelper.trackElementClick(presenter.getEpisode(), "fb_course_live_click", "apply.speak", courseConfig);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onLeaveMicClick(LiveMicPresenter presenter, EpisodeSourceInfo courseConfig, View v) {
        presenter.cancelMicQueue();
        TrackingHelper.trackElementClick(presenter.getEpisode(), "fb_course_live_click", "exit.speak", courseConfig);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
