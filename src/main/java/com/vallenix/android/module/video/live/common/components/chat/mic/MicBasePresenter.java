/*
 * Abstract presenter that holds the mic-stage and video-focus state of a live room and drives two
 * views from it: the mic/stage view (micView) and the big video view (videoView). The constructor
 * registers it as a lifecycle observer and attaches an EngineCallback. That callback changes the
 * public fields here and calls back into refreshView, the countdown and the stage timer.
 * refreshMicView chooses what the mic view shows from group, mic-mode and teacher state, and
 * updateVideoFocus picks the big-view speaker. RxJava timers and a delayed speaker switch are kept
 * as disposables, and micView stays null until bindView sets it.
 */
package com.vallenix.android.module.video.live.common.components.chat.mic;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.scramblemic.ScrambleMicHelper;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.GroupUserInfo;
import com.vallenix.android.truman.common.data.MicStageData;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.utils.RoomInfoUtil;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Acceptor;
import unnamed.CollectionUtils2;
import io.reactivex.disposables.Disposable;
import unnamed.JsonUtil2;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotNullUtils;
import io.reactivex.Observable;
import unnamed.RoomStageListener;
import io.reactivex.schedulers.Schedulers;
import unnamed.UserSession;
import unnamed.VideoLogger;
import unnamed.RoomListener;

public abstract class MicBasePresenter implements LifecycleListener {
    public final Episode episode;
    public BaseEngine engine;
    public FbActivity activity;
    public RoomStageListener micView;
    public RoomListener videoView;
    /**
     * Level-poll subscription, started and stopped by EngineCallback and disposed in onDestroy.
     */
    public Disposable subscription;
    /**
     * Countdown ticking once a second; set to null after stopMicCountdown disposes it.
     */
    public Disposable micCountdown;
    public final int classType;
    /**
     * Stages shown by the mic view. EngineCallback replaces it, appends to it or sets it to null;
     * null and empty both mean there are no stages.
     */
    public List<MicStageData> stageDataList;
    public Disposable stageTimer;
    /**
     * Stage whose duration the stage timer raises each second. While it is null, ticks still
     * redraw the list.
     */
    public MicStageData currentStage;
    /**
     * Set true by EngineCallback together with stopping the stage timer, and passed to the mic
     * view with the list.
     */
    public boolean stageRunning;
    /**
     * Lets EngineCallback apply the initial teacher audio filter on the first room snapshot only.
     */
    public boolean firstRoomInfo = true;
    public ScrambleMicHelper scrambleHelper;
    /**
     * Starts as whether the episode is locked, then follows teacher mic approvals and audio-filter
     * events.
     */
    public boolean episodeFlag;
    public PlayerPresenter.PlayerView2 playerPresenter;
    /**
     * Delayed big-speaker switch; disposePendingSwitch keeps at most one pending.
     */
    public Disposable pendingSwitch;
    /**
     * Makes the first mock-teacher focus update set the player's live type to match the teacher's
     * video. Later updates only switch it to live.
     */
    public boolean firstVideoSwitch = true;
    /**
     * Toggled by the lifecycle; EngineCallback drops video frames while it is false.
     */
    public boolean resumed = false;
    public CallbackListener callbackListener = null;

    public MicBasePresenter(@NonNull FbActivity activity, @NonNull BaseEngine engine,
                            PlayerPresenter.PlayerView2 playerPresenter,
                            @NonNull RoomListener videoView,
                            @NonNull Episode episode, int classType) {
        stageDataList = new ArrayList<>();
        this.activity = activity;
        this.engine = engine;
        this.playerPresenter = playerPresenter;
        this.videoView = videoView;
        this.episode = episode;
        this.classType = classType;
        episodeFlag = NotNullUtils.isLocked(episode);
        // Runs last, so the callback is created after every field above is set. micView is still
        // null at this point.
        registerCallbacks();
    }

    public void filterTeacherMedia(boolean audioFiltered, boolean videoFiltered) {
        // Does nothing before the engine has a room. Only a LiveEngine can filter the teacher's
        // media, and other engines skip the call.
        if (engine.getRoomInfo() == null) {
            return;
        }
        if (engine instanceof LiveEngine) {
            ((LiveEngine) engine).filterMedia(engine.getRoomInfo().getTeacherId(), audioFiltered, videoFiltered);
        }
    }

    public void registerCallbacks() {
        // Lifecycle observation drives resumed and the cleanup in onDestroy. The callback is kept
        // so onDestroy can remove the same instance.
        activity.getLifecycle().addObserver(this);
        callbackListener = new EngineCallback(this);
        engine.addCallbackListener(callbackListener);
    }

    /**
     * Gives the room a teacher speaker from the episode: the room's existing speaker for the
     * teacher's uid, or else a new one of type 1 built from the episode teacher. A new speaker has
     * audio and video closed but both permitted.
     */
    public final void attachMockTeacher(Episode episode, RoomInfo roomInfo) {
        if (null != episode && null != roomInfo) {
            if (episode.getTeacher() != null) {
                Teacher teacher = episode.getTeacher();
                Speaker speaker = getRoomInfo().getSpeakerByUid(teacher.getUserId());
                if (speaker == null) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setId(teacher.getUserId());
                    userInfo.setType(1);
                    userInfo.setName(teacher.getName());
                    userInfo.setAvatar(teacher.getAvatar());

                    speaker = new Speaker(userInfo);

                    speaker.setAudioOpen(false);
                    speaker.setVideoOpen(false);
                    speaker.setAudioPermission(true);
                    speaker.setVideoPermission(true);

                }
                roomInfo.setMockTeacherSpeaker(speaker);
            }
        }
    }

    public final void updateLargeUid() {
        // Mock-teacher episodes leave the large uid untouched here. Otherwise the local user
        // becomes the large uid with video style 2 when the video mic is open, no large uid is set
        // and the user is speaking. If the local user is the large uid but no longer speaking, it
        // drops back to 0.
        if (null != episode && NotNullUtils.isMockTeacher(episode)) {
            return;
        }

        final int myUid = UserSession.getInstance().getUserId();
        // 是否发言
        if (getRoomInfo().isVideoMicOpen() && getRoomInfo().isVideoMicOpen() &&
                getRoomInfo().getLargeUid() == 0 && RoomInfoUtil.isSpeakerInList(getRoomInfo().getSpeakingUserList(), myUid)) {
            // 刚发言时，初始化展示自己
            getRoomInfo().setLargeUid(UserSession.getInstance().getUserId());
            getRoomInfo().setVideoStyle(2);
        } else {
            if (!RoomInfoUtil.isSpeakerInList(getRoomInfo().getSpeakingUserList(), myUid) && getRoomInfo().getLargeUid() == myUid) {
                getRoomInfo().setLargeUid(0);
            }
        }
    }

    public void setMicActive(boolean started) {
        if (started) {
            micView.onRefresh();
        } else {
            micView.onRoomClosed();
        }
    }

    public BaseEngine getEngine() {
        return engine;
    }

    public Episode getEpisode() {
        return episode;
    }

    public RoomStageListener getMicView() {
        return micView;
    }

    /**
     * Not cached: each call reads the engine's current room.
     */
    public RoomInfo getRoomInfo() {
        return engine.getRoomInfo();
    }

    /**
     * 子类可以覆盖，控制计时器是否生效
     */
    public boolean isStageTimerEnabled() {
        return true;
    }

    public boolean isEpisodeFlag() {
        return episodeFlag;
    }

    /**
     * The mic area is drawn first, then the big video. Only updateVideoFocus may change the large
     * uid.
     */
    public void refreshView(RoomInfo roomInfo) {
        refreshMicView(roomInfo);
        updateVideoFocus(roomInfo);
    }

    public void refreshAll() {
        refreshView(getRoomInfo());
    }

    public void refreshMicView(RoomInfo roomInfo) {
        // A null room means nothing is drawn. Otherwise the teacher slot is drawn first, then the
        // stage area by case, and last the local user's own mic state.
        if (roomInfo == null) {
            return;
        }
        if (NotNullUtils.isMockTeacher(episode)) {
            // In a mock-teacher episode with mic mode 2 and a non-teacher on mic, the scramble
            // helper redraws. Otherwise the teacher slot is shown, with a toggle only in video
            // style 4.
            if (getRoomInfo().getMicMode() == 2 &&
                    getRoomInfo().getCurrSpeaker() != null && !getRoomInfo().isTeacher(getRoomInfo().getCurrSpeaker().getId())
                    && scrambleHelper != null) {
                scrambleHelper.refreshCurrentSpeaker();
            } else {
                final Speaker speaker = getRoomInfo().getTeacherSpeaker();
                Acceptor checker = null;
                boolean showTeacherVideo = false;
                if (getRoomInfo().getVideoStyle() == 4) {
                    showTeacherVideo = true;
                    // The toggle's value turns the teacher video on or off. On a LiveEngine a
                    // false value filters the teacher video and closes the mic view, and a true
                    // value unfilters it and refreshes the view. On other engines it switches the
                    // player's live type.
                    checker = new Acceptor<Boolean>() {
                        @Override
                        public void accept(Boolean value) {
                            if (engine instanceof LiveEngine) {
                                ((LiveEngine) engine).filterMedia(speaker.getId(), speaker.isAudioFiltered(), !value);
                                if (value) {
                                    micView.onRefresh();
                                } else {
                                    micView.onRoomClosed();
                                }
                            } else {
                                playerPresenter.switchLiveType(value);
                            }
                        }
                    };
                }
                // Recorded classes never show the teacher video here, though the checker set above
                // is still passed.
                if (NotNullUtils.isRecordedClass(episode)) {
                    showTeacherVideo = false;
                }
                micView.onSpeakerMicChanged(
                        speaker,
                        showTeacherVideo,
                        checker);
            }
        } else {
            final Speaker speaker = getRoomInfo().getTeacherSpeaker();
            // Normal episodes show the teacher video in the slot only when it is open and the
            // teacher is not already the large uid. For example, open video with large uid 0 gives
            // true.
            boolean teacherFocus = getRoomInfo().getLargeUid() == getRoomInfo().getTeacherId();
            boolean isOpen = speaker != null && speaker.isVideoOpen() && !teacherFocus;

            Acceptor checker = null;
            // Live classes always hide it and pass a checker that does nothing.
            if (NotNullUtils.isLiveClass(episode)) {
                isOpen = false;
                checker = new Acceptor<Boolean>() {
                    @Override
                    public void accept(Boolean isOpen) {

                    }
                };
            }

            if (NotNullUtils.isRecordedClass(episode)) {
                isOpen = false;
            }

            micView.onSpeakerMicChanged(
                    speaker,
                    isOpen,
                    checker);
        }


        // Group discussion takes precedence over every mic mode. The stage is cleared, and the
        // group view gets the type-2 speakers from the speaking list.
        if (!CollectionUtils2.isEmpty(getRoomInfo().getDiscGroupInfos())) {
            // 分组讨论模式
            micView.onStageCleared();

            List<Speaker> microphone = new ArrayList<>();
            if (!CollectionUtils2.isEmpty(getRoomInfo().getSpeakingUserList())) {
                for (Speaker speaker : getRoomInfo().getSpeakingUserList()) {
                    if (speaker.getType() == 2) {
                        microphone.add(speaker);
                    }
                }
            }

            GroupInfo myGroup = null;
            GroupInfo teacherGroup = null;
            // Finds the local user's group and the teacher's group, and stops scanning as soon as
            // both are found.
            for (GroupInfo info : getRoomInfo().getDiscGroupInfos()) {
                if (!CollectionUtils2.isEmpty(info.getMembers())) {
                    for (GroupUserInfo userInfo : info.getMembers()) {
                        if (userInfo.getId() == UserSession.getInstance().getUserId()) {
                            myGroup = info;
                        }
                        if (userInfo.getId() == getRoomInfo().getTeacherId()) {
                            teacherGroup = info;
                        }
                        if (myGroup != null && teacherGroup != null) {
                            break;
                        }
                    }
                }
                if (myGroup != null && teacherGroup != null) {
                    break;
                }
            }
            micView.onGroupChanged(myGroup, microphone, getRoomInfo().getTeacherId());
            // 可听： 我在老师所在的组里
            if (teacherGroup == null) {
                micView.onStatusChanged("全员", true);
            } else {
                boolean all = (myGroup != null && teacherGroup.getId() == myGroup.getId());
                micView.onStatusChanged(teacherGroup.getName(), all);
            }
        } else if (getRoomInfo().getMicMode() == 0) {
            // In mode 0, a non-device current speaker is shown with remaining time and stages;
            // otherwise the stage is cleared. The room's full microphone list is passed in both
            // cases.
            if (getRoomInfo().getCurrSpeaker() != null && !getRoomInfo().getCurrSpeaker().isDevice()) {
                micView.onSpeakerJoined(getRoomInfo().getCurrSpeaker());
                micView.onPageChanged(getRoomInfo().getMicTimeRemain());
                micView.onMicStagesChanged(stageDataList, stageRunning);
            } else {
                micView.onStageCleared();
            }
            micView.onStageUpdated(
                    getRoomInfo().isMicOpen(),
                    getRoomInfo().getMicMode(),
                    getRoomInfo().getMicrophoneList());
            micView.onStatusChanged(null, false);
        } else if (getRoomInfo().getMicMode() == 1) {
            // In mode 1, type-2 speakers are sorted by mic id ascending, so mic ids 3, 1 and 2
            // become 1, 2 and 3.
            micView.onStageCleared();

            List<Speaker> microphone = new ArrayList<>();
            if (!CollectionUtils2.isEmpty(getRoomInfo().getSpeakingUserList())) {
                for (Speaker speaker : getRoomInfo().getSpeakingUserList()) {
                    if (speaker.getType() == 2) {
                        microphone.add(speaker);
                    }
                }
            }
            Speaker[] sortedMic = microphone.toArray(new Speaker[microphone.size()]);
            Arrays.sort(sortedMic, (speaker, speaker2) -> compareMicId(speaker, speaker2));

            List<Speaker> sortedList = Arrays.asList(sortedMic);
            micView.onStageUpdated(
                    getRoomInfo().isMicOpen(),
                    getRoomInfo().getMicMode(),
                    sortedList);
            micView.onStatusChanged(null, false);
        } else if (getRoomInfo().getMicMode() == 2) {
            // Mode 2 shows only the current speaker and, unlike the other branches, leaves the
            // status line unchanged.
            micView.onStageCleared();
            List<Speaker> microphone = new ArrayList<>();
            if (getRoomInfo().getCurrSpeaker() != null) {
                microphone.add(getRoomInfo().getCurrSpeaker());
            }
            micView.onStageUpdated(
                    getRoomInfo().isMicOpen(),
                    getRoomInfo().getMicMode(),
                    microphone);
        } else {
            // Any other mode passes -1 and no list.
            micView.onStageCleared();
            micView.onStageUpdated(
                    getRoomInfo().isMicOpen(),
                    -1,
                    null);
            micView.onStatusChanged(null, false);
        }
        // Runs after every branch, the mock-teacher ones included.
        micView.onMyMicStateChanged(getRoomInfo().getSpeakerMicStatus(UserSession.getInstance().getUserId()));

    }

    private static int compareMicId(Speaker speaker, Speaker speaker2) {
        // Ascending order by mic id, computed by subtraction.
        return speaker.getMicId() - speaker2.getMicId();
    }

    public final void updateVideoFocus(RoomInfo roomInfo) {
        // Nothing runs without a room. updateLargeUid runs first, so the choice below sees the
        // adjusted large uid.
        if (roomInfo == null) {
            return;
        }

        updateLargeUid();

        // Outside recorded classes, a positive large uid picks the big speaker: the teacher
        // speaker for the teacher id, else a lookup by uid. A null result is logged with the room
        // JSON but still passed on.
        if (!NotNullUtils.isRecordedClass(episode) && getRoomInfo().getLargeUid() > 0) {
            Speaker speaker;
            if (getRoomInfo().getLargeUid() == getRoomInfo().getTeacherId()) {
                speaker = getRoomInfo().getTeacherSpeaker();
            } else {
                speaker = getRoomInfo().getSpeakerByUid(getRoomInfo().getLargeUid());
            }
            if (speaker == null) {
                VideoLogger.INSTANCE.logBigSpeakerNull(episode.getId(), getRoomInfo().getLargeUid(), JsonUtil2.toJsonString(roomInfo));
            }

            // 模考，老师视频状态修改
            if (NotNullUtils.isMockTeacher(episode)) {
                // The first update sets the player to match the teacher's video. Later updates
                // switch to live only when the video is open and the user has not chosen the live
                // type.
                videoView.onSpeakerChanged(speaker);
                boolean videoOpen = (speaker != null && speaker.isVideoOpen());
                if (firstVideoSwitch) {
                    playerPresenter.switchLiveType(videoOpen);
                    firstVideoSwitch = false;
                } else if (videoOpen && !playerPresenter.isLiveTypeSwitchedByUser()) {
                    playerPresenter.switchLiveType(true);
                }
            } else {
                // Only video styles 1, 2 and 3 move the big speaker; other styles leave the view
                // as it is.
                if (getRoomInfo().getVideoStyle() == 1 ||
                        getRoomInfo().getVideoStyle() == 2 ||
                        getRoomInfo().getVideoStyle() == 3) {

                    if (NotNullUtils.isLiveClass(episode)) {
                        // 直播，放大视频，延迟3s
                        boolean isRtcEngine = engine instanceof LiveEngine;
                        // Any earlier pending switch is disposed, so only the latest speaker lands
                        // after 3 seconds. Non-live classes switch at once with true, and live
                        // classes on other engines switch at once with false.
                        if (isRtcEngine) {
                            disposePendingSwitch();
                            pendingSwitch = Observable.timer(3000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(l -> switchSpeakerDelayed(speaker, l));
                        } else {
                            videoView.onMicSpeakerChanged(speaker, false);
                        }
                    } else {
                        videoView.onMicSpeakerChanged(speaker, true);
                    }

                }
            }
        } else if (episode.isHasBackgroundVideo()) {
            applyBackgroundVideo(roomInfo.getBizAttr("screen_display"));
        } else {
            disposePendingSwitch();
            videoView.clearSpeaker();
        }

        // With the mic open, the video view also gets the current speaker, countdown and room,
        // whichever branch ran above.
        if (getRoomInfo().isMicOpen()) {
            videoView.updateCurrentSpeaker(getRoomInfo().getMicMode(), getRoomInfo().isVideoMicOpen(), getRoomInfo().getCurrSpeaker());
            videoView.updateMicCountdown(roomInfo);
            videoView.onRoomInfoChanged(roomInfo);
        }
    }

    /**
     * The field is set to null after disposal, so later checks treat it as absent.
     */
    public final void disposePendingSwitch() {
        if (pendingSwitch != null && !pendingSwitch.isDisposed()) {
            pendingSwitch.dispose();
            pendingSwitch = null;
        }
    }

    /**
     * Runs once on the main thread after the delay, then clears the handle.
     */
    private void switchSpeakerDelayed(Speaker speaker, Long l) throws Exception {
        videoView.onMicSpeakerChanged(speaker, false);
        disposePendingSwitch();
    }

    /**
     * Stores the mic view and draws everything at once from the current room.
     */
    public void bindView(RoomStageListener micView) {
        this.micView = micView;
        refreshAll();
    }

    public void startMicCountdown(int seconds) {
        // Needs a room. The old countdown is stopped first because stopMicCountdown zeroes the
        // remaining time; set in the other order, the new value would be overwritten by 0.
        if (getRoomInfo() == null) {
            return;
        }
        stopMicCountdown();
        getRoomInfo().setMicTimeRemain(seconds);
        micCountdown = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> tickMicTime(l));
    }

    private void tickMicTime(Long aLong) throws Exception {
        // Ticks with no speaker or a device speaker are skipped without counting. Each counted
        // tick lowers the time by one and updates both views, stopping at 0: starting at 3 shows
        // 2, 1, 0 and then stops.
        if (getRoomInfo().getCurrSpeaker() == null || getRoomInfo().getCurrSpeaker().isDevice()) {
            return;
        }
        getRoomInfo().setMicTimeRemain(getRoomInfo().getMicTimeRemain() - 1);
        micView.onPageChanged(getRoomInfo().getMicTimeRemain());
        videoView.updateMicCountdown(getRoomInfo());
        if (getRoomInfo().getMicTimeRemain() <= 0) {
            stopMicCountdown();
        }
    }

    public final void startStageTimer() {
        // Disposes the old timer first, so repeated calls never run two timers.
        stopStageTimer();
        stageTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> tickStageDuration(l));
    }

    private void tickStageDuration(Long aLong) throws Exception {
        // Subclasses can stop counting through isStageTimerEnabled. Otherwise each tick adds one
        // second to the current stage and redraws the whole list as not running.
        if (!isStageTimerEnabled()) {
            return;
        }
        if (null != currentStage) {
            currentStage.setStageDurationTime(currentStage.getStageDurationTime() + 1);
        }
        micView.onMicStagesChanged(stageDataList, false);
    }

    public final void stopMicCountdown() {
        // Needs a room. Remaining time is zeroed even when no countdown is running.
        if (getRoomInfo() == null) {
            return;
        }
        getRoomInfo().setMicTimeRemain(0);
        if (micCountdown != null && !micCountdown.isDisposed()) {
            micCountdown.dispose();
            micCountdown = null;
        }
    }

    public final void stopStageTimer() {
        if (stageTimer != null && !stageTimer.isDisposed()) {
            stageTimer.dispose();
            stageTimer = null;
        }
    }


    public final void applyBackgroundVideo(BizAttr attr) {
        // The attribute value is parsed as JSON into an Integer. Only 1, in an episode with
        // background video, plays that video; a null attribute or any other case clears the big
        // speaker.
        if (null != attr && episode.isHasBackgroundVideo()
                && 1 ==
                JsonUtil2.fromJson5(attr.getValue(), Integer.class).intValue()
        ) {
            videoView.playBackgroundVideo(episode.getBackgroundVideoUrl());
        } else {
            videoView.onMicSpeakerChanged(null, false);
        }
    }

    public void setScrambleHelper(ScrambleMicHelper scrambleHelper) {
        this.scrambleHelper = scrambleHelper;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner provider) {
        resumed = false;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner provider) {
        resumed = true;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner provider) {
        // Stops the countdown, the stage timer and the level poll. The callback is removed only
        // while the engine is not released.
        stopMicCountdown();
        stopStageTimer();
        if (subscription != null) {
            subscription.dispose();
        }
        if (null != callbackListener && null != engine && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
    }
}
