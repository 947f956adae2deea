/*
 * Player view shared by live screens. It inflates the player layout into a container and reacts to
 * presenter, room and orientation callbacks by toggling the cover, keynote, speaker video, speaker
 * label and landscape message strip. Whether the cover hides depends on shared state: speakerState
 * and pptMode decide whether a speaker is active; with no active speaker, both videoStarted and
 * keynoteReady must be true. The keynote container can be detached for display elsewhere and
 * reattached later with its saved layout params; while it is detached, setCoverVisible only
 * records the request. Keynote accessors and stroke methods expect initKeynote and
 * initStudentStroke to have run.
 */
package com.vallenix.android.module.video.live.play;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumePresenter;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.keynote.KeynoteAndStrokeComponent;
import com.vallenix.android.module.video.live.common.components.keynote.KeynotePresenter;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.module.video.live.databinding.VideoPlayerViewBinding;
import com.vallenix.android.module.video.live.play.components.shenluncomment.ShenlunCommentComponent;
import com.vallenix.android.module.video.live.play.components.studentstroke.StudentStrokeComponent;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.Acceptor;
import unnamed.BarStateListener;
import unnamed.DeviceFeatures;
import unnamed.EpisodeSourceInfo;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MessageTextUtils;
import unnamed.PdfPageRenderer;
import unnamed.PlayerEventListener3;
import unnamed.RoomListener;
import unnamed.SpCache;
import unnamed.UserSession;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

public abstract class BasePlayerView implements PlayerPresenter.PlayerCallback, RoomListener, LifecycleObserver, BarStateListener {

    public VideoPlayerViewBinding binding;

    public final EpisodeSourceInfo dataSource;

    public AudioVolumePresenter audioVolumePresenter;
    public MicBasePresenter micPresenter;

    public KeynoteAndStrokeComponent keynoteComponent;

    public StudentStrokeComponent studentStrokeComponent;
    /**
     * Values stored in speakerState: none, a mic speaker (set by onMicSpeakerChanged) and a video
     * speaker (set by onSpeakerChanged).
     */
    public final int speakerStateNone = 0;
    public final int speakerStateMic = 1;
    public final int speakerStateVideo = 2;

    public FbDefaultVideoView videoView;
    public int speakerState = 0;
    public boolean pptMode = false;

    /**
     * Captured by detachVideoView and reused by reattachVideoView; while it is null, reattaching
     * does not add the container back.
     */
    public ConstraintLayout.LayoutParams originalLayoutParams;

    public ViewGroup container;

    public final LifecycleOwner roomContext;

    public BasePlayerView(LifecycleOwner context, ViewGroup container, EpisodeSourceInfo data) {
        this.binding = VideoPlayerViewBinding.inflate(LayoutInflater.from(container.getContext()), container);
        this.container = container;
        this.roomContext = context;
        this.dataSource = data;
    }

    /**
     * Registered as a keynote size listener in initKeynote; size updates that arrive before
     * initStudentStroke are dropped.
     */
    private void dispatchStrokeScroll(int top, int visible) {
        if (studentStrokeComponent == null) {
            return;
        }
        studentStrokeComponent.updateStrokeViewSize(top, visible);
    }

    public ViewGroup detachVideoView() {
        // The keynote is forced visible for its new host, while coverVisible keeps the last
        // requested state so reattachVideoView can restore it.
        viewDetached = true;
        binding.keynote.setVisibility(View.VISIBLE);
        originalLayoutParams =
                (ConstraintLayout.LayoutParams) binding.keynoteAndCoverContainer.getLayoutParams();
        container.removeView(binding.keynoteAndCoverContainer);
        return binding.keynoteAndCoverContainer;
    }

    public void initStudentStroke(Episode episode, BaseEngine engine, boolean enabled,
                                  StudentStrokeComponent.ClearCallback callback, Acceptor<Void> acceptor) {
        studentStrokeComponent = new StudentStrokeComponent(binding.getRoot().getContext(),
                roomContext, binding.studentStrokeContainer, episode, engine, dataSource, enabled, acceptor);
        studentStrokeComponent.setClearCallback(callback);
    }

    public int screenOrientation;
    public Message currentMessage;
    public Speaker currentSpeaker;
    public boolean videoStarted = false;
    public boolean keynoteReady = false;
    public boolean smallScreen = false;
    public boolean coverVisible = true;
    public boolean viewDetached = false;

    /**
     * With no active speaker, the cover stays until both flags are true; for example, videoStarted
     * true and keynoteReady false keeps it visible.
     */
    public final void updateControlVisibility() {
        if (hasActiveSpeaker()) {
            binding.coverView.setVisibility(View.GONE);
        } else {
            binding.coverView.setVisibility(videoStarted && keynoteReady ? View.GONE : View.VISIBLE);
        }
    }

    public void reattachVideoView() {
        viewDetached = false;
        // Reapplies the cover state that setCoverVisible only recorded while the view was
        // detached.
        setCoverVisible(coverVisible);
        ViewParent parent = binding.keynoteAndCoverContainer.getParent();
        // A view that still has a parent cannot be added to another one, so the container is first
        // removed from wherever the caller placed it.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(binding.keynoteAndCoverContainer);
        }
        if (originalLayoutParams != null) {
            // Index 0 puts the container back beneath the container's other children.
            container.addView(binding.keynoteAndCoverContainer, 0, originalLayoutParams);
        }
        // Re-match the keynote bounds on matching devices with a "104" incremental build
        if (DeviceFeatures.isSupported() && Build.VERSION.INCREMENTAL.startsWith("104")) {
            if (keynoteComponent != null) {
                keynoteComponent.matchKeynoteBounds();
            }
        }
    }

    public void setSmallScreen(boolean isSmallScreen) {
        smallScreen = isSmallScreen;
        // Landscape mode needs both a landscape screen and smallScreen, so changing this flag can
        // change the mode passed to onModeChanged.
        onModeChanged(isLandscapeMode());
    }

    public final void setCoverVisible(boolean visible) {
        // The request is always recorded, but the keynote visibility only changes while the view
        // is attached.
        coverVisible = visible;
        if (viewDetached) {
            return;
        }
        binding.keynote.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateMessageVisibility() {
        if (micPresenter == null) {
            return;
        }
        // The switch is stored per episode under a key such as "scroll.message.switch.42" for
        // episode id 42, and it defaults to on; when it is off, the strip is left as it is.
        boolean visible = SpCache.getValue("video", String.format("%s%s", "scroll.message.switch.", micPresenter.getEpisode().getId()), Boolean.TRUE);
        if (visible) {
            binding.landTopMessageArea.setVisibility(currentMessage != null
                    && ViewUtils5.isLandscapeOrientation(screenOrientation)
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Empty hook that subclasses override; it is called whenever smallScreen or the screen
     * orientation changes.
     */
    public void onModeChanged(boolean landMode) {

    }

    public void setVideoMode(boolean switchToVideo) {
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            videoView.pause();
            videoView.setVisibility(View.GONE);
        }
        // pptMode is the inverse of the requested mode, and the keynote is shown only in ppt mode;
        // updateControlVisibility runs last because hasActiveSpeaker reads pptMode.
        pptMode = !switchToVideo;
        binding.bigVideo.setVisibility(switchToVideo ? View.VISIBLE : View.GONE);
        setCoverVisible(!switchToVideo);
        if (binding.micPptVideoSwitch.getVisibility() == View.VISIBLE) {
            binding.micPptVideoSwitch.setImageResource(switchToVideo
                            ? R.drawable.video_mic_switch_video_mode
                            : R.drawable.video_mic_switch_ppt_mode);
        }
        updateControlVisibility();
    }

    @SensorsDataInstrumented
    private void onVideoToggleClick(View view) {
        // Passing pptMode flips the mode: when it is true, the view switches to video; when it is
        // false, setVideoMode(false) returns to ppt.
        setVideoMode(pptMode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showSpeakerVolume(ViewHelper2 helper, Speaker speaker) {
        // The presenter is created once, from the first helper's mic status view and the mic
        // engine, so micPresenter must be set by then; later calls only rebind the speaker.
        if (audioVolumePresenter == null) {
            audioVolumePresenter = new AudioVolumePresenter(
                    (AudioVolumeView) helper.getView(R.id.player_mic_curr_speaker_mic_status),
                    micPresenter.getEngine()
            );
        }
        audioVolumePresenter.bindSpeaker(speaker);
    }

    @Override
    public void onNewMessage(Message msg) {
        currentMessage = msg;
        binding.landTopMessage.setText(MessageTextUtils.getDisplayText(msg));
        updateMessageVisibility();
    }

    @Override
    public void onClearAll(int status) {
        // Assumes initKeynote has already created keynoteComponent.
        keynoteComponent.clearKeynote();
        keynoteComponent.clearStroke();
        hideMessage(true);
    }

    @Override
    public void hideMessage(boolean shouldClearText) {
        // Callers pass false on rotation to portrait, which keeps currentMessage so the strip can
        // come back in landscape.
        if (shouldClearText) {
            currentMessage = null;
            binding.landTopMessage.setText("");
        }
        binding.landTopMessageArea.setVisibility(View.GONE);
    }

    @Override
    public void initKeynote(String url, Episode episode, BaseEngine engine) {
        keynoteComponent =
                new KeynoteAndStrokeComponent(binding.getRoot().getContext(), roomContext,
                        binding.keynote, url, episode, engine,
                        new KeynotePresenter.KeynoteListener() {
                            @Override
                            public void onReplayAvailable() {
                                // The cover can hide only once the keynote is ready, so its
                                // visibility is re-evaluated here; a failed download only shows a
                                // short toast.
                                keynoteReady = true;
                                updateControlVisibility();
                            }

                            @Override
                            public void onReplayUnavailable() {
                                ToastUtils.showShort("课件下载失败");
                            }

                            @Override
                            public void onReplayChecking() {

                            }
                        });
        ShenlunCommentComponent shenlunComponent =
                new ShenlunCommentComponent(binding.getRoot().getContext(), roomContext,
                        binding.shenlunComment, episode, engine);
        // Both the comment overlay and the student stroke view follow each keynote size change.
        keynoteComponent.addSizeListener(shenlunComponent::setSize);
        keynoteComponent.addSizeListener(this::dispatchStrokeScroll);
    }

    @Override
    public void playBackgroundVideo(String url) {
        ViewStub viewStub = binding.backgroundVideoStub;
        // The stub can be inflated only once, so later calls reuse videoView and only change its
        // source.
        if (videoView == null) {
            videoView = (FbDefaultVideoView) viewStub.inflate();
            videoView.addMediaListener(new PlayerEventListener3() {
                @Override
                public void onSeekStarted() {
                    // The video starts fully transparent and becomes opaque only once
                    // onSeekStarted fires, and the keynote is hidden at that point.
                    videoView.setAlpha(1.0f);
                    setCoverVisible(false);
                }
            });
        }
        // The background video plays muted and without requesting audio focus.
        videoView.setVideoSource("", url, true)
                .setBackgroundColorValue(0)
                .setRequestAudioFocus(false)
                .setRepeatMode(2)
                .setVolume(0f);
        videoView.setAlpha(0);
        videoView.setVisibility(View.VISIBLE);
        videoView.startPlayback();
    }

    @Override
    public void updateCurrentSpeaker(int status, boolean supportVideo, final Speaker newSpeaker) {
        if (newSpeaker == null) {
            binding.micCurrSpeakerContainer.setVisibility(View.GONE);
            return;
        }
        // Status 1 shows the mic icon and a label numbered from micId plus one, so micId 0 gives
        // "1."; the current user is shown as "我" instead of the name.
        if (status == 1) {
            ViewHelper2 helper = new ViewHelper2(binding.micCurrSpeakerContainer);
            helper.setVisibility(R.id.player_mic_curr_speaker_mic_status, View.VISIBLE)
                    .setVisibility(R.id.player_mic_curr_speaker_camera_status, View.GONE)
                    .setText(R.id.player_mic_curr_speaker_name, String.format("%s. %s 发言中...",
                            newSpeaker.getMicId() + 1, UserSession.isCurrentUser(newSpeaker.getId()) ? "我" : newSpeaker.getName()));
            binding.micCurrSpeakerContainer.setVisibility(View.VISIBLE);
            showSpeakerVolume(helper, newSpeaker);
        } else if (status == 0) {
            ViewHelper2 helper = new ViewHelper2(binding.micCurrSpeakerContainer);
            if (supportVideo && newSpeaker.isVideoOpen()) {
                helper.setVisibility(R.id.player_mic_curr_speaker_mic_status, View.GONE)
                        .setVisibility(R.id.player_mic_curr_speaker_camera_status, View.VISIBLE)
                        .setImageResource(R.id.player_mic_curr_speaker_camera_status, R.drawable.video_player_curr_mic_video_on);
            } else {
                helper.setVisibility(R.id.player_mic_curr_speaker_mic_status, View.VISIBLE)
                        .setVisibility(R.id.player_mic_curr_speaker_camera_status, View.GONE);
            }
            helper.setText(R.id.player_mic_curr_speaker_name, UserSession.isCurrentUser(newSpeaker.getId()) ? "我的发言" : newSpeaker.getName());
            binding.micCurrSpeakerContainer.setVisibility(View.VISIBLE);
            showSpeakerVolume(helper, newSpeaker);
        } else {
            binding.micCurrSpeakerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearSpeaker() {
        currentSpeaker = null;
        speakerState = 0;
        pptMode = false;
        // Resets to no speaker, hides the big video and switch, and keeps the keynote visible
        // unless the background video is showing.
        binding.bigVideo.setVisible(false);
        binding.micPptVideoSwitch.setVisibility(View.GONE);
        binding.bigVideo.setVisibility(View.GONE);
        setCoverVisible(videoView == null || videoView.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onVideoStarted() {
        videoStarted = true;
        updateControlVisibility();
    }

    @Override
    public void onVideoFrame(int userId, YUVData.Frame frame) {
        // Only frames from the current speaker are rendered; frames from other users are dropped.
        if (currentSpeaker != null && userId == currentSpeaker.getId()) {
            binding.bigVideo.renderFrame(frame);
        }
    }

    @Override
    public int getCurrentSpeakerId() {
        // Returns 0 when there is no current speaker.
        return currentSpeaker != null ? currentSpeaker.getId() : 0;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        screenOrientation = orientation;
        onModeChanged(isLandscapeMode());
        // Landscape re-evaluates the message strip, while portrait hides it without clearing the
        // text.
        if (ViewUtils5.isLandscapeOrientation(screenOrientation)) {
            updateMessageVisibility();
        } else {
            hideMessage(false);
        }
    }

    @Override
    public void onSpeakerChanged(Speaker speaker) {
        currentSpeaker = speaker;
        // Video mode is entered only when the speaker's camera is on and ppt mode was not already
        // chosen, so an earlier switch to ppt persists across speaker changes.
        speakerState = speakerStateVideo;
        boolean isSpeakerVideo = speaker != null && speaker.isVideoOpen();
        binding.bigVideo.setVisible(isSpeakerVideo);
        setVideoMode(isSpeakerVideo && !pptMode);
    }

    @Override
    public void onEpisodeLoaded(Episode episode) {
        binding.coverView.bindEpisode(episode);
        updateControlVisibility();
    }

    @Override
    public void onMicSpeakerChanged(Speaker speaker, boolean canSwitch) {
        currentSpeaker = speaker;
        speakerState = speakerStateMic;
        boolean isSpeakerVideo = speaker != null && speaker.isVideoOpen();
        binding.bigVideo.setVisible(isSpeakerVideo);
        setVideoMode(isSpeakerVideo && !pptMode);
        // The toggle is shown only when switching is allowed; once shown, it is not hidden here,
        // only by clearSpeaker.
        if (canSwitch) {
            binding.micPptVideoSwitch.setVisibility(View.VISIBLE);
            binding.micPptVideoSwitch.setOnClickListener(this::onVideoToggleClick);
        }
    }

    public final boolean hasActiveSpeaker() {
        // For example, speakerState 1 with pptMode false gives true; after clearSpeaker sets the
        // state to 0, it gives false.
        return speakerState > speakerStateNone && !pptMode;
    }

    public int getKeynoteCurrentPage() {
        // This and the following keynote accessors require initKeynote to have run.
        return keynoteComponent.getPage();
    }

    public String getKeynoteName() {
        return keynoteComponent.getKeynoteUrl();
    }

    public View getKeynoteView() {
        return keynoteComponent.getRootView();
    }

    @Nullable
    public PdfPageRenderer getKeynoteData() {
        return keynoteComponent.getKeynoteData();
    }

    public int getKeynoteCount() {
        return keynoteComponent.getKeynoteIndex();
    }

    public void resetStudentStroke() {
        // This method, isStrokeEnabled and startStroke require initStudentStroke to have run.
        studentStrokeComponent.hideContainer();
    }

    public boolean isLandscapeMode() {
        return ViewUtils5.isLandscapeScreen(container.getResources()) && smallScreen;
    }

    public boolean isKeynoteReady() {
        return keynoteReady;
    }

    public boolean isVideoStarted() {
        return videoStarted;
    }

    public boolean isStrokeEnabled() {
        return studentStrokeComponent.isContainerVisible();
    }

    public void setMicPresenter(MicBasePresenter micPresenter) {
        this.micPresenter = micPresenter;
    }

    public void startStroke() {
        studentStrokeComponent.showContainer();
    }
}
