/*
 * Drives a landscape teacher card for a live mic session. onSpeakerMicChanged stores the current
 * speaker and picks one of two modes: a name-card mode through hideVideo, or a small-video mode
 * through showVideo. The first call creates one AudioVolumePresenter, and every later switch
 * reattaches that same presenter. The micClosed flag is set by onRoomClosed and cleared by
 * onRefresh, and it keeps the card in name-card mode across later speaker updates. Frames carrying
 * the speaker's id are drawn into the small video, while the current-speaker area, the countdown
 * and the stage list go through inherited render helpers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumePresenter;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.databinding.VideoChatLandTeacherViewBinding;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMicCurrentSpeakerLandViewBinding;
import com.vallenix.android.truman.common.data.MicStageData;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.LiveEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public abstract class AbstractLandTeacherMicView extends BaseMicView {

    /**
     * Inflated only in onSpeakerJoined, and only while the current-speaker container is still
     * empty, so after the first join it keeps pointing at that first layout.
     */
    public VideoChatMicCurrentSpeakerLandViewBinding speakerBinding;
    public VideoChatLandTeacherViewBinding landBinding;
    /**
     * Last value passed to onSpeakerMicChanged. When it is null, onRefresh does nothing and
     * onFrameReceived drops every frame.
     */
    public Speaker speaker;
    public ViewGroup container;
    /**
     * True after onRoomClosed or a close click without an acceptor. While true,
     * onSpeakerMicChanged always chooses name-card mode.
     */
    public boolean micClosed = false;
    /**
     * Created lazily on the first non-null onSpeakerMicChanged, then moved between the card's
     * audio icon and the tile's audio icon.
     */
    public AudioVolumePresenter volumeView;

    public AbstractLandTeacherMicView(Context context, MicBasePresenter presenter, ViewGroup container) {
        super(context, presenter);
        this.container = container;
        // Inflated with attachToRoot true, so the teacher card lives directly in the given
        // container. onSpeakerMicChanged hides and shows that container as a whole.
        landBinding = VideoChatLandTeacherViewBinding.inflate(LayoutInflater.from(context), container, true);
        // The inherited portrait teacher slot is hidden because the teacher is shown in
        // landBinding instead.
        binding.chatMicPortTeacherContainer.setVisibility(View.GONE);
        // Each queue item gets 9dp on both sides. The first item gets 9dp on top and every other
        // item gets 12dp, so the list starts 9dp down and items are 12dp apart, with no bottom
        // offset.
        binding.chatMicSpeakerQueue.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // RecyclerView returns NO_POSITION (-1) for a view without an adapter position,
                // such as one being removed, and that case takes the 12dp branch.
                int position = parent.getChildAdapterPosition(view);
                outRect.left = DimenUtils.dp2px(9);
                outRect.right = DimenUtils.dp2px(9);

                if (position == 0) {
                    outRect.top = DimenUtils.dp2px(9);
                } else {
                    outRect.top = DimenUtils.dp2px(12);
                }

            }
        });
    }

    /**
     * Mic mode shows the name card and moves the shared volume presenter onto its audio icon.
     * volumeView may still be null on the first call from onSpeakerMicChanged, which creates it afterwards.
     */
    public void hideVideo() {
        landBinding.teacherInfoContainer.setVisibility(View.VISIBLE);
        landBinding.smallVideoContainer.setVisibility(View.GONE);

        if (volumeView != null) {
            volumeView.attachView(landBinding.teacherInfoAudioState);
            volumeView.bindSpeaker(speaker);
        }
        // In name-card mode, tapping the audio icon runs toggleMic for the stored speaker.
        landBinding.teacherInfoAudioState.setOnClickListener(this::onMicToggleClick);
    }

    /**
     * Video mode shows the small tile. It reads speaker, so it must only run after onSpeakerMicChanged has
     * stored a non-null speaker.
     */
    public void showVideo() {
        landBinding.teacherInfoContainer.setVisibility(View.GONE);
        landBinding.smallVideoContainer.setVisibility(View.VISIBLE);
        if (volumeView != null) {
            volumeView.attachView(landBinding.smallVideoAudioState);
            volumeView.bindSpeaker(speaker);
        }
        // The tile uses the white video icons and the name card uses the gray ones, both chosen
        // from the same isVideoOpen flag.
        landBinding.smallVideoVideoState.setImageResource(speaker.isVideoOpen() ?
                R.drawable.video_state_open_white_ic
                : R.drawable.video_state_close_white_ic);
        // The tile's audio icon runs toggleMic, the same action as the name card's audio icon.
        landBinding.smallVideoAudioState.setOnClickListener(this::onVideoToggleClick);

    }


    @Override
    public void onSpeakerJoined(Speaker speaker) {
        // Inflation happens only while the container has no children, so repeated joins reuse the
        // existing layout instead of stacking copies.
        if (binding.chatMicCurrentSpeakerContainer.getChildCount() == 0) {
            speakerBinding = VideoChatMicCurrentSpeakerLandViewBinding.inflate(LayoutInflater.from(context), binding.chatMicCurrentSpeakerContainer);
        }
        binding.chatMicCurrentSpeakerContainer.setVisibility(View.VISIBLE);
        // The room-wide video-mic flag and the speaker's own video flag reach renderSpeaker as
        // separate arguments.
        boolean videoOpen = presenter.getRoomInfo().isVideoMicOpen();
        renderSpeaker(binding.chatMicCurrentSpeakerContainer, speakerViews, speaker, videoOpen, speaker.isVideoOpen());
    }

    @Override
    public void onSpeakerMicChanged(Speaker speaker, boolean isSpeakerViewControlGranted, Acceptor<Boolean> stageSpeakerViewControlGrantAcceptor) {
        // The speaker is stored before the null check, so a null speaker also clears the state
        // that onRefresh and onFrameReceived read.
        this.speaker = speaker;
        if (speaker == null) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        landBinding.teacherInfoName.setText(speaker.getName());
        landBinding.teacherInfoVideoState.setImageResource(this.speaker.isVideoOpen() ?
                R.drawable.video_state_open_gray_ic
                : R.drawable.video_state_close_gray_ic);
        // The card's video toggle appears only when view control is granted.
        landBinding.teacherInfoVideoState.setVisibility(isSpeakerViewControlGranted ? View.VISIBLE : View.GONE);
        // Tapping the card's video icon asks to open video. With an acceptor it reports true;
        // without one it clears micClosed and switches back to the tile.
        landBinding.teacherInfoVideoState.setOnClickListener(v -> {
            onMicOpenClick(stageSpeakerViewControlGrantAcceptor, v);
        });
        landBinding.smallVideo.setVisible(speaker.isVideoOpen());

        // Tapping the tile's video icon asks to close video. With an acceptor it reports false;
        // without one it runs onRoomClosed.
        landBinding.smallVideoVideoState.setOnClickListener(v -> {
            onMicCloseClick(stageSpeakerViewControlGrantAcceptor, v);
        });
        // Video mode needs all four of these: control granted, video open, video not filtered and
        // micClosed false. For example, granted with open, unfiltered video but micClosed true
        // still goes to the name card.
        if (!isSpeakerViewControlGranted ||
                !(speaker.isVideoOpen() && !speaker.isVideoFiltered() && !micClosed)) {
            hideVideo();
            // The presenter is created once, with whichever view is shown first. Later switches
            // only reattach it through hideVideo or showVideo.
            if (volumeView == null) {
                volumeView = createVolumePresenter(landBinding.teacherInfoAudioState, presenter.getEngine());
            }
        } else {
            showVideo();
            if (volumeView == null) {
                volumeView = createVolumePresenter(landBinding.smallVideoAudioState, presenter.getEngine());
            }
        }
        // This bind is needed on the first call, because hideVideo and showVideo skip binding
        // while volumeView is still null.
        volumeView.bindSpeaker(speaker);

    }

    @Override
    public void onPageChanged(int limitSeconds) {
        // Forwards limitSeconds with a fixed label prefix to the inherited countdown renderer
        // inside the current-speaker container.
        renderCountdown(binding.chatMicCurrentSpeakerContainer, limitSeconds, "发言倒计时：");
    }

    @Override
    public void onMicStagesChanged(List<MicStageData> stages, boolean streamTypeEnable) {
        renderStageList(binding.chatMicCurrentSpeakerContainer, stages, streamTypeEnable);
    }

    @Override
    public void onRoomClosed() {
        // Set before switching, so a later onSpeakerMicChanged stays in mic mode instead of going back to
        // video.
        micClosed = true;
        hideVideo();
    }

    @Override
    public void onTitleChanged(String text) {
        // landBinding was inflated into container, so the title is only set when that container
        // exists.
        if (container == null) return;
        landBinding.groupNameText.setText(text);
    }

    @Override
    public void onRefresh() {
        // Clears micClosed and goes straight to video mode without rechecking the grant or the
        // speaker's video flags. It does nothing when there is no speaker.
        micClosed = false;
        if (speaker == null) return;
        showVideo();
    }

    @Override
    public void onStatusChanged(String text, boolean enable) {
        // Empty text hides the divider. Otherwise the text is white when enabled and uses the
        // other color when not.
        if (ArrayUtils2.isEmpty(text)) {
            landBinding.teacherDivider.setVisibility(View.GONE);
            return;
        }
        landBinding.teacherDivider.setText(text);
        landBinding.teacherDivider.setTextColor(Color.parseColor(enable?"#FFFFFF":"#636E92"));
        landBinding.teacherDivider.setEnabled(enable);
        landBinding.teacherDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFrameReceived(int uid, YUVData.Frame frame) {
        // Only frames whose uid matches the current speaker's id are drawn. Frames for other
        // users, or frames that arrive with no speaker, are dropped.
        if (speaker != null && speaker.getId() == uid) {
            landBinding.smallVideo.renderFrame(frame);
        }
    }

    public final void toggleMic(Speaker speaker) {
        // Acts only when the speaker is the room's teacher and the engine is a LiveEngine.
        // Otherwise it does nothing at all.
        if (presenter.getRoomInfo().isTeacher(speaker.getId()) && presenter.getEngine() instanceof LiveEngine) {
            if (!NotNullUtils.isMediaControllable(presenter.getEpisode())) {
                return;
            }
            // If the teacher's audio is off or lacks permission, a toast is shown and no media
            // filter changes.
            if (!speaker.isAudioOpen() || !speaker.hasAudioPermission()) {
                ToastUtils.showShort("老师未开启麦克风");
            } else {
                // Passes the negated episode flag together with the speaker's current video-filter
                // state.
                presenter.filterTeacherMedia(!presenter.isEpisodeFlag(), speaker.isVideoFiltered());
            }
        }
    }

    @SensorsDataInstrumented
    private void onVideoToggleClick(View v) {
        toggleMic(speaker);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMicOpenClick(Acceptor<Boolean> stageSpeakerViewControlGrantAcceptor, View v) {
        // With an acceptor, the choice goes to it. Without one, micClosed is cleared and onRefresh
        // shows the tile.
        if (stageSpeakerViewControlGrantAcceptor != null) {
            stageSpeakerViewControlGrantAcceptor.accept(true);
        } else {
            micClosed = false;
            onRefresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMicCloseClick(Acceptor<Boolean> stageSpeakerViewControlGrantAcceptor, View v) {
        if (stageSpeakerViewControlGrantAcceptor != null) {
            stageSpeakerViewControlGrantAcceptor.accept(false);
        } else {
            // Without an acceptor, closing behaves like a room close: micClosed is set and the
            // card returns to name-card mode.
            onRoomClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMicToggleClick(View v) {
        toggleMic(speaker);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Public and not final, so a subclass can override it to supply a different presenter for both
     * modes.
     */
    public AudioVolumePresenter createVolumePresenter(@NonNull AudioVolumeView view, @NonNull BaseEngine engine) {
        return new AudioVolumePresenter(view, engine);
    }
}
