/*
 * Player view for a live class that maps the base player's abstract camera, cart and animation
 * hooks onto specific binding widgets and drives the current user's fullscreen camera and mic
 * status icons. Room updates arrive through onRoomInfoChanged. refreshSpeakerButtons first decides
 * whether the icons are visible, then updateMicButtons rebinds their images and click handlers to
 * the user's speaker state. The click handlers use the LiveMicPresenter stored by
 * setLiveMicPresenter and dereference it without a null check, so it must be set before the icons
 * become clickable. Rotation re-runs the visibility check against the presenter's current room
 * info, and a separate network callback shows contentView only while the connection is poor.
 */
package com.vallenix.android.module.video.live.play.live;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.play.BasePlayerView;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.EpisodeSourceInfo;
import androidx.lifecycle.LifecycleOwner;
import unnamed.UserSession;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

class LivePlayerView extends BasePlayerView implements
        LivePlayerPresenter.NetworkCallback {
    // Mic states in which the audio button may be shown
    public static final List<Integer> videoMicStates = new ArrayList<>();

    static {
        videoMicStates.add(10);
        videoMicStates.add(11);
        videoMicStates.add(12);
        videoMicStates.add(21);
        videoMicStates.add(20);
    }

    /**
     * Stays null until setLiveMicPresenter is called. onModeChanged guards against that, but the
     * click handlers do not.
     */
    public LiveMicPresenter micPresenter2;

    /**
     * Shown only while onNetworkPoor reports a poor connection.
     */
    public final View contentView;

    public LivePlayerView(LifecycleOwner provider, ViewGroup flContainer, View contentView, EpisodeSourceInfo info) {
        super(provider, flContainer, info);
        this.contentView = contentView;
    }

    public String getCircleAnimFile() {
        return "video_fdy_circle_anim.svga";
    }

    @Override
    public View getCameraView() {
        return binding.fullscreenFdyButton;
    }

    @Override
    public SVGAImageView getCircleAnimView() {
        return binding.fullscreenFdyButtonAnim;
    }

    @Override
    public View getMicButton() {
        return binding.fullscreenShoppingCartButton;
    }

    @Override
    public View getCartView() {
        return binding.funcBarPk;
    }

    @Override
    public SVGAImageView getCartAnimView() {
        return binding.funcBarPkAnim;
    }

    @Override
    public String getCartAnimFile() {
        return "video_shopping_cart_circle_anim.svga";
    }

    @Override
    public SVGAImageView getCartCircleAnimView() {
        return binding.fullscreenShoppingCartButtonAnim;
    }

    @Override
    public void updateMicCountdown(RoomInfo roomInfo) {
        // A remaining time of 0 means no countdown, so the container is hidden, just as it is in
        // portrait or without room info.
        if (!isLandscapeMode() || roomInfo == null || roomInfo.getMicTimeRemain() == 0) {
            binding.micFullscreenCountdownContainer.setVisibility(View.GONE);
            return;
        }
        // The value is split into four MM:SS digits. For example, 754 gives 754/60 = 12 minutes,
        // shown as "1" and "2", and 754%60 = 34 seconds, shown as "3" and "4". From 6000 upward
        // (100 minutes), the minute tens field shows more than one digit.
        int micTimeRemain = roomInfo.getMicTimeRemain();
        new ViewHelper2(binding.micFullscreenCountdownContainer)
                .setText(R.id.player_countdown_minute_decimal, (micTimeRemain / 60 / 10) + "")
                .setText(R.id.player_countdown_minute, (micTimeRemain / 60 % 10) + "")
                .setText(R.id.player_countdown_second_decimal, (micTimeRemain % 60 / 10) + "")
                .setText(R.id.player_countdown_second, (micTimeRemain % 10) + "");
        binding.micFullscreenCountdownContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkPoor(boolean isPoor) {
        contentView.setVisibility(isPoor ? View.VISIBLE : View.GONE);
    }

    public void setLiveMicPresenter(LiveMicPresenter micPresenter) {
        // The base class gets the presenter for its own use. The typed copy is kept because the
        // click handlers need LiveMicPresenter-specific calls.
        super.setMicPresenter(micPresenter);
        this.micPresenter2 = micPresenter;
    }

    @Override
    public void onModeChanged(boolean isLandscapeMode) {
        super.onModeChanged(isLandscapeMode);
        // The presenter may not be set yet when the first rotation happens.
        if (null != micPresenter2) {
            refreshSpeakerButtons(micPresenter2.getRoomInfo());
        }
    }

    @Override
    public void onRoomInfoChanged(RoomInfo roomInfo) {
        // Visibility is refreshed even for null, which hides both icons. Image and listener
        // binding runs only for non-null because updateMicButtons requires a room.
        refreshSpeakerButtons(roomInfo);
        if (roomInfo != null) {
            updateMicButtons(roomInfo);
        }
    }

    public final void refreshSpeakerButtons(RoomInfo roomInfo) {
        // Both icons exist only in landscape. Without room info nothing can be shown.
        if (null == roomInfo || !isLandscapeMode()) {
            binding.micFullscreenMineCameraStatus.setVisibility(View.GONE);
            binding.micFullscreenMineMicStatus.setVisibility(View.GONE);
            return;
        }
        Speaker speaker = roomInfo.getSpeakerByUid(UserSession.getInstance().getUserId());
        // If the current user is not among the speakers, neither status icon applies.
        if (speaker == null) {
            binding.micFullscreenMineCameraStatus.setVisibility(View.GONE);
            binding.micFullscreenMineMicStatus.setVisibility(View.GONE);
            return;
        }
        int micState = roomInfo.getSpeakerMicStatus(UserSession.getInstance().getUserId());
        // The camera icon appears only in state 12, and only with video permission.
        ViewUtils5.setVisible(binding.micFullscreenMineCameraStatus, 12 == micState && speaker.hasVideoPermission());
        // The mic icon appears for any state in videoMicStates, but only with audio permission.
        boolean audioState = videoMicStates.contains(micState);
        ViewUtils5.setVisible(binding.micFullscreenMineMicStatus, audioState && speaker.hasAudioPermission());
    }

    public void updateMicButtons(@NonNull RoomInfo roomInfo) {
        Speaker mySpeaker = roomInfo.getSpeakerByUid(UserSession.getInstance().getUserId());
        // If the user is not a speaker, video is treated as closed.
        boolean videoOpen = null != mySpeaker && mySpeaker.isVideoOpen();
        // The drawable shows the action the tap will take: the off image while video is open, the
        // on image while it is closed.
        binding.micFullscreenMineCameraStatus.setImageResource(videoOpen ? R.drawable.video_player_mic_camera_off : R.drawable.video_player_mic_camera_on);
        // videoOpen is captured when the listener is bound. A tap requests the opposite of that
        // value until the next room update rebinds the listener.
        binding.micFullscreenMineCameraStatus.setOnClickListener(v -> onCameraToggleClick(videoOpen, v));

        int micState = roomInfo.getSpeakerMicStatus(UserSession.getInstance().getUserId());
        // State 10 applies for the mic, 11 and 12 leave the queue, 21 starts audio and 20 stops
        // it. Any other state leaves the previous image and listener in place.
        switch (micState) {
            case 10: {
                binding.micFullscreenMineMicStatus.setImageResource(R.drawable.video_player_mic_audio_on);
                binding.micFullscreenMineMicStatus.setOnClickListener(this::onApplyMicClick);
                return;
            }
            case 11:
            case 12: {
                binding.micFullscreenMineMicStatus.setImageResource(R.drawable.video_player_mic_audio_off);
                binding.micFullscreenMineMicStatus.setOnClickListener(this::onLeaveMicClick);
                return;
            }
            case 21: {
                binding.micFullscreenMineMicStatus.setImageResource(R.drawable.video_player_mic_audio_off);
                binding.micFullscreenMineMicStatus.setOnClickListener(this::onFreeMicStartClick);
                return;
            }
            case 20: {
                binding.micFullscreenMineMicStatus.setImageResource(R.drawable.video_player_mic_audio_on);
                binding.micFullscreenMineMicStatus.setOnClickListener(this::onFreeMicStopClick);
                return;
            }
            default:
                break;
        }
    }

    @SensorsDataInstrumented
    private void onApplyMicClick(View view) {
        micPresenter2.requestPermissions();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLeaveMicClick(View view) {
        micPresenter2.cancelMicQueue();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCameraToggleClick(boolean videoOpen, View view) {
        // Asks for the opposite of the video state captured when the listener was bound.
        micPresenter2.setMyVideo(!videoOpen);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFreeMicStartClick(View v) {
        micPresenter2.setMyAudio(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFreeMicStopClick(View v) {
        micPresenter2.setMyAudio(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
