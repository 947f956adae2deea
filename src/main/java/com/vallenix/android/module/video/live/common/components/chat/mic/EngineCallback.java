/*
 * Receives every engine event for a mic presenter and turns it into changes to that presenter's
 * public state and redraws of its views. Each handler reads the room through owner.getRoomInfo()
 * and updates fields the owner exposes, such as the stage list, current stage, running flag and
 * episodeFlag. It starts or stops the owner's countdown, stage timer and level poll, and usually
 * ends with refreshView or refreshMicView so the views redraw from that state. While mic mode is
 * 1, a once-a-second poll asks the engine for each video speaker's level and keeps the loudest in
 * loudestSpeaker and maxLevel for the video view.
 */
package com.vallenix.android.module.video.live.common.components.chat.mic;

import android.Manifest;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.MicStageData;
import com.vallenix.android.truman.common.data.MicStageTimer;
import com.vallenix.android.truman.common.data.MicStatus;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.CollectionUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotNullUtils;
import io.reactivex.Observable;
import unnamed.PermissionRequest;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils5;
import unnamed.UserSession;

public class EngineCallback implements CallbackListener {
    private final MicBasePresenter owner;
    /**
     * Loudest speaker seen in the current polling round; reset to null at the start of each round
     * and pushed to the video view after every level reading.
     */
    public Speaker loudestSpeaker;
    /**
     * Highest level seen in the current round; -1 means no reading yet, so any positive level
     * replaces it.
     */
    public int maxLevel;

    public EngineCallback(MicBasePresenter owner) {
        this.owner = owner;
        this.loudestSpeaker = null;
        this.maxLevel = -1;
    }

    // 授权后重新打开本地麦克风
    private void refreshMicMute(boolean audioOpened, boolean audioPermission) {
        // Acts only for a LiveEngine, and only when the mic permission was missing before the
        // prompt and is granted by it. The mute-then-unmute pair toggles the local mic once under
        // the new permission.
        if (owner.engine instanceof LiveEngine && audioPermission && !audioOpened) {
            ((LiveEngine) owner.engine).muteLocalMic();
            ((LiveEngine) owner.engine).unMuteLocalMic();
        }
    }

    @Override
    public void onVideoYUV(int index, int uid, YUVData.Frame frame) {
        // Frames are dropped while the activity is paused or before the engine and room exist. The
        // frame whose uid is the room's large uid goes to the big video view, and every other uid
        // goes to the mic view. The scramble helper, when set, sees all frames.
        if (owner.resumed && owner.getEngine() != null && owner.getRoomInfo() != null) {
            if (uid == owner.getRoomInfo().getLargeUid()) {
                owner.videoView.onVideoFrame(uid, frame);
            } else {
                owner.micView.onFrameReceived(uid, frame);
            }
            if (owner.scrambleHelper != null) {
                owner.scrambleHelper.onVideoFrame(index, uid, frame);
            }
        }
    }

    @Override
    public void onRoomInfo(@NonNull RoomInfo roomInfo) {
        // Runs before any step below reads the teacher speaker.
        owner.attachMockTeacher(owner.episode, roomInfo);
        // Runs on the first snapshot only. For a locked episode it copies episodeFlag, which
        // starts as whether the episode is locked, onto the teacher's audio-filtered state.
        // Clearing the flag afterwards keeps later snapshots from overriding what filter events
        // set.
        if (owner.firstRoomInfo) {
            if (NotNullUtils.isLocked(owner.episode)) {
                Speaker teacherSpeaker = owner.getRoomInfo().getTeacherSpeaker();
                if (null != teacherSpeaker) {
                    teacherSpeaker.setAudioFiltered(owner.episodeFlag);
                }
            }
            owner.firstRoomInfo = false;
        }
        if (null != owner.episode) {
            // In a mock-teacher episode with no large uid yet, the teacher becomes the large uid
            // before the views refresh.
            if (NotNullUtils.isMockTeacher(owner.episode)
                    && roomInfo.getLargeUid() == 0) {
                owner.getRoomInfo().setLargeUid(owner.getRoomInfo().getTeacherId());
            }
        }
        owner.refreshView(roomInfo);
        // startLevelPolling always disposes the old poll, then starts a new one only in mic mode
        // 1.
        startLevelPolling(roomInfo);
        // A current speaker with time left restarts the countdown from the server's remaining
        // seconds, so 45 remaining starts a 45-second countdown. Otherwise the countdown stops and
        // the remaining time is zeroed.
        if (owner.getRoomInfo().getCurrSpeaker() != null && owner.getRoomInfo().getMicTimeRemain() > 0) {
            owner.startMicCountdown(owner.getRoomInfo().getMicTimeRemain());
        } else {
            owner.stopMicCountdown();
        }
        if (owner.scrambleHelper != null) {
            owner.scrambleHelper.onRoomInfoChanged(roomInfo);
        }

        // In recorded classes, the episode teacher's video is filtered in the live engine and the
        // audio is not.
        if (NotNullUtils.isRecordedClass(owner.episode) && owner.engine instanceof LiveEngine
                && owner.episode.getTeacher() != null) {
            ((LiveEngine) owner.engine).filterMedia(owner.episode.getTeacher().getUserId(), false, true);
        }

        // An empty mic status list means there are no stages. The list, current stage and running
        // flag are cleared, the stages are hidden and the timer stops, all before the first entry
        // is read.
        if (CollectionUtils2.isEmpty(roomInfo.getMicStatusList())) {
            owner.stageDataList = null;
            owner.currentStage = null;
            owner.stageRunning = false;
            owner.micView.onMicStagesChanged(null, false);
            owner.stopStageTimer();
            return;
        }
        // Only the first mic status is used. The last stage in its list becomes the current stage,
        // whose duration the stage timer advances.
        MicStatus micStatus = roomInfo.getMicStatusList().get(0);
        owner.stageDataList = micStatus.getMicStageData();
        if (!CollectionUtils2.isEmpty(owner.stageDataList)) {
            owner.currentStage = owner.stageDataList.get(owner.stageDataList.size() - 1);
        } else {
            owner.currentStage = null;
        }
        // Timer status 1 shows the stages as not running and starts the local one-second stage
        // timer. Status 2 marks them running and stops that timer. Any other value hides the
        // stages and stops the timer.
        switch (micStatus.getMicTimerStatus()) {
            case 1:
                owner.stageRunning = false;
                owner.micView.onMicStagesChanged(owner.stageDataList, false);
                owner.startStageTimer();
                break;
            case 2:
                owner.stageRunning = true;
                owner.micView.onMicStagesChanged(owner.stageDataList, true);
                owner.stopStageTimer();
                break;
            default:
                owner.stageRunning = false;
                owner.micView.onMicStagesChanged(null, false);
                owner.stopStageTimer();
                break;
        }
    }

    @Override
    public void onDeviceEvent(int errCode, boolean audioAvailable, boolean videoAvailable) {
        // Only the mic area redraws; the error code and availability flags are not read.
        owner.refreshMicView(owner.getRoomInfo());
    }

    @Override
    public void onMicApproved(UserInfo speaker, int micNumber, boolean audioGranted, boolean videoGranted, boolean hasAudio, boolean hasVideo) {
        // This block needs the mic queue open and the speaker having audio. A positive mic time
        // starts the countdown, unless the approved speaker is the teacher.
        if (owner.getRoomInfo().isMicrophoneQueueOpen() && hasAudio) {
            if (owner.getRoomInfo().getMicTime() > 0 && speaker.getId() != owner.getRoomInfo().getTeacherId()) {
                owner.startMicCountdown(owner.getRoomInfo().getMicTime());
            }

            // Permission is captured before the prompt, so refreshMicMute can tell a newly granted
            // permission from one already held.
            boolean havePermission = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
            // For the local user, state 12 goes to the mic view, then audio and camera permissions
            // are requested. The result arrives in the lambda as granted.
            if (speaker.getId() == UserSession.getInstance().getUserId()) {
                owner.micView.onMicStateChanged(12);
                PermissionRequest.with(owner.activity)
                        .addPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                        .start(granted -> refreshMicMute(havePermission, granted));
            }
        }
        // When the teacher is approved in a locked episode, episodeFlag is set and the teacher's
        // audio is marked filtered, then the mic area redraws.
        if (NotNullUtils.isLocked(owner.episode) && owner.getRoomInfo().getTeacherId() == speaker.getId()) {
            Speaker teacherSpeaker = owner.getRoomInfo().getTeacherSpeaker();
            if (teacherSpeaker != null) {
                owner.episodeFlag = true;
                teacherSpeaker.setAudioFiltered(true);
                owner.refreshMicView(owner.getRoomInfo());
            }
        }
        owner.refreshView(owner.getRoomInfo());
        // In mic mode 2 with a current speaker, the scramble helper hears of the new mic holder
        // after the views refresh.
        if (owner.getRoomInfo().getMicMode() == 2 &&
                owner.getRoomInfo().getCurrSpeaker() != null && owner.scrambleHelper != null) {
            owner.scrambleHelper.onUserOnMic(speaker, micNumber, audioGranted, videoGranted, hasAudio, hasVideo);
        }
    }

    @Override
    public void onMicApplied(UserInfo speaker) {
        owner.refreshView(owner.getRoomInfo());
    }

    @Override
    public void onMicCanceled(int leaveNumber, int serial) {
        // Only a leave number of 0 stops the countdown; every cancel redraws.
        if (leaveNumber == 0) {
            owner.stopMicCountdown();
        }
        owner.refreshView(owner.getRoomInfo());
    }

    @Override
    public void onMicCancelAll() {
        owner.stopMicCountdown();
        owner.refreshView(owner.getRoomInfo());
    }

    @Override
    public void onMicQueueOpened() {
        owner.refreshView(owner.getRoomInfo());
        // Polling restarts when the queue opens, still subject to the mic-mode check inside
        // startLevelPolling.
        startLevelPolling(owner.getRoomInfo());
        if (owner.scrambleHelper != null) {
            owner.scrambleHelper.onRoomReady();
        }
    }

    @Override
    public void onMicQueueClosed() {
        // Stopping the poll also clears the current-speaker highlight in the video view.
        stopLevelPolling();
        owner.stopMicCountdown();
        owner.refreshView(owner.getRoomInfo());
        if (owner.scrambleHelper != null) {
            owner.scrambleHelper.onEngineStopped();
        }
    }

    @Override
    public void onMicrophoneSetTime(int number, int seconds) {
        // A positive time restarts the countdown at that many seconds. Zero or negative stops it,
        // and because stopMicCountdown sets the remaining time to 0, both views then show 0 for a
        // non-device current speaker.
        if (seconds > 0) {
            owner.startMicCountdown(seconds);
        } else {
            owner.stopMicCountdown();
            if (owner.getRoomInfo().getCurrSpeaker() != null && !owner.getRoomInfo().getCurrSpeaker().isDevice()) {
                owner.micView.onPageChanged(owner.getRoomInfo().getMicTimeRemain());
                owner.videoView.updateMicCountdown(owner.getRoomInfo());
            }
        }
    }

    @Override
    public void onVideoMicEvent(boolean videoOpen) {
        owner.refreshView(owner.getRoomInfo());
    }

    @Override
    public void onMuteMic(int micNumber, boolean mute) {
        // The mic number is compared with the local user id, and on a match a toast says whether
        // this user was muted or unmuted.
        if (micNumber == UserSession.getInstance().getUserId()) {
            ToastUtils.showShort(mute ? "您已被老师禁言" : "您已被解除禁言");
        }
        owner.refreshMicView(owner.getRoomInfo());
        owner.updateVideoFocus(owner.getRoomInfo());
    }

    @Override
    public void onMicStageTimer(MicStageTimer micStageTimer) {
        // Action 0 pauses the stages and starts the local timer, creating a first stage only when
        // the list is empty. Action 1 marks them running and stops the timer. Action 2 appends a
        // new stage, makes it current and restarts the timer. Any other action clears and drops
        // the list.
        switch (micStageTimer.getAction()) {
            case 0:
                owner.stageRunning = false;
                if (CollectionUtils2.isEmpty(owner.stageDataList)) {
                    owner.currentStage = createStageData();
                }
                owner.micView.onMicStagesChanged(owner.stageDataList, false);
                owner.startStageTimer();
                break;
            case 1:
                owner.stageRunning = true;
                owner.stopStageTimer();
                owner.micView.onMicStagesChanged(owner.stageDataList, owner.stageRunning);
                break;
            case 2:
                owner.stageRunning = false;
                owner.currentStage = createStageData();
                owner.micView.onMicStagesChanged(owner.stageDataList, false);
                owner.startStageTimer();
                break;
            default:
                owner.stageRunning = false;
                owner.currentStage = null;
                owner.stopStageTimer();
                if (null != owner.stageDataList) {
                    owner.stageDataList.clear();
                    owner.stageDataList = null;
                }
                owner.micView.onMicStagesChanged(owner.stageDataList, false);
                break;
        }
    }

    @Override
    public void onBizAttrAction(BizAttr attr) {
        // Only the screen_display attribute is handled. applyBackgroundVideo chooses between the
        // background video and clearing the big view.
        if (StringUtils5.isSame(attr.getKey(), "screen_display")) {
            owner.applyBackgroundVideo(attr);
        }
    }

    /**
     * Appends an empty stage to the owner's list, creating the list when null. It returns the new
     * stage so the caller can make it current, so the list and the current stage stay linked.
     */
    public final MicStageData createStageData() {
        MicStageData data = new MicStageData();
        if (null == owner.stageDataList) {
            owner.stageDataList = new ArrayList<>();
        }
        owner.stageDataList.add(data);
        return data;
    }


    /**
     * Both level callbacks feed the same tracking. Input is the local mic level; output is the
     * level heard from a remote speaker's mic id.
     */
    private void onSpeechInputLevel(Speaker speaker, Integer integer) {
        updateLoudest(speaker, integer);
    }

    private void onSpeechOutputLevel(Speaker speaker, Integer integer) {
        updateLoudest(speaker, integer);
    }

    /**
     * Keeps the highest positive level of the round; readings 0, 30 and 20 leave the speaker with
     * 30, and a level of 0 never wins. The video view is updated after every reading, so the
     * highlight can change several times within one round.
     */
    public final void updateLoudest(Speaker speaker, int level) {
        if (level > 0 && level > maxLevel) {
            loudestSpeaker = speaker;
            maxLevel = level;
        }
        owner.videoView.updateCurrentSpeaker(
                owner.getRoomInfo().getMicMode(),
                owner.getRoomInfo().isVideoMicOpen(),
                loudestSpeaker);
    }

    /**
     * Each tick resets the round, then requests a level for every video speaker by index. Readings
     * arrive through callbacks that call updateLoudest. The loop stops as soon as the engine
     * reports it is released.
     */
    private void sampleSpeakerLevels(Long tick) throws Exception {
        loudestSpeaker = null;
        maxLevel = -1;
        for (int i = 0; i < owner.getRoomInfo().getVideoSpeakerCount(); i++) {
            Speaker speaker = owner.getRoomInfo().getSpeakerByIndex(i);
            if (owner.engine.isReleased()) {
                break;
            }
            // The local user is measured as mic input, which needs a LiveEngine. Everyone else, or
            // the local user on another engine, is measured as output by mic id.
            if (UserSession.isCurrentUser(speaker.getId()) && owner.engine instanceof LiveEngine) {
                ((LiveEngine) owner.engine).getSpeechInputLevel(integer -> onSpeechInputLevel(speaker, integer));
            } else {
                owner.engine.getSpeechOutputLevel(speaker.getMicId(), integer -> onSpeechOutputLevel(speaker, integer));
            }
        }
    }

    /**
     * The previous poll is disposed first, so at most one runs. Outside mic mode 1 nothing starts;
     * otherwise a one-second interval samples levels on the main thread, and errors are swallowed.
     */
    public final void startLevelPolling(RoomInfo roomInfo) {
        stopLevelPolling();
        if (owner.getRoomInfo().getMicMode() != 1) {
            return;
        }
        owner.subscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sampleSpeakerLevels, throwable -> {
                });
    }

    /**
     * Disposes the poll when active. The video view is told there is no current speaker even if no
     * poll was running.
     */
    public final void stopLevelPolling() {
        if (owner.subscription != null && !owner.subscription.isDisposed()) {
            owner.subscription.dispose();
        }
        owner.videoView.updateCurrentSpeaker(owner.getRoomInfo().getMicMode(), owner.getRoomInfo().isVideoMicOpen(), null);
    }

    @Override
    public void onVideoStyleEvent(int uid, int styleType) {
        // In mock-teacher episodes, style 0 puts the teacher back as the large uid. In other
        // episodes, toasts tell the local user that their video was shared to all (style 2 for
        // their own uid) or that sharing ended (style 0 while they are the current speaker).
        boolean isMockTeacher = (null != owner.episode && NotNullUtils.isMockTeacher(owner.episode));

        if (isMockTeacher && styleType == 0) {
            owner.getRoomInfo().setLargeUid(owner.getRoomInfo().getTeacherId());
        } else if (!isMockTeacher) {
            int myUid = UserSession.getInstance().getUserId();
            if (styleType == 2 && uid == myUid) {
                ToastUtils.showShort("视频画面已共享至全部学员");
            } else if (owner.videoView.getCurrentSpeakerId() == myUid && 0 == styleType) {
                ToastUtils.showShort("已关闭视频共享画面");
            }
        }

        owner.refreshView(owner.getRoomInfo());
        // After the refresh, a mock teacher's style 4 switches the player to live. Style 0
        // switches it to live only when the teacher speaker exists and its video is not filtered.
        if (isMockTeacher) {
            if (styleType == 4) {
                owner.playerPresenter.switchLiveType(true);
            } else if (styleType == 0) {
                Speaker speaker = owner.getRoomInfo().getTeacherSpeaker();
                owner.playerPresenter.switchLiveType(speaker != null && !speaker.isVideoFiltered());
            }
        }
    }

    @Override
    public void onFilterMedia(int teacherSpeakerId, int sourceSpeakerId, boolean audioFiltered, boolean videoFiltered) {
        // Events for a uid with no speaker are ignored. For the teacher, episodeFlag follows the
        // audio-filter state.
        Speaker speaker = owner.getRoomInfo().getSpeakerByUid(sourceSpeakerId);
        if (speaker == null) {
            return;
        }
        if (owner.getRoomInfo().getTeacherId() == sourceSpeakerId) {
            owner.episodeFlag = audioFiltered;
        }
        owner.refreshMicView(owner.getRoomInfo());
    }

    @Override
    public void onGroupAction(GroupActionInfo info) {
        owner.refreshMicView(owner.getRoomInfo());
    }

    @Override
    public void onGroupCreate(GroupCreateInfo groupCreateInfo) {
        owner.refreshMicView(owner.getRoomInfo());
    }

    @Override
    public void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
        owner.refreshMicView(owner.getRoomInfo());
        // Dissolving a group also clears the group status line in the mic view.
        owner.micView.onStatusChanged(null, false);
    }

    @Override
    public void onUserEntered(int userId) {
        // Only the arrival of the local user or the teacher triggers a redraw.
        if (UserSession.isCurrentUser(userId) || userId == owner.getRoomInfo().getTeacherId()) {
            owner.refreshView(owner.getRoomInfo());
        }
    }

    @Override
    public void onUserQuited(int userId) {
        if (UserSession.isCurrentUser(userId) || userId == owner.getRoomInfo().getTeacherId()) {
            owner.refreshView(owner.getRoomInfo());
        }
    }

    @Override
    public void onUserBanned(int userId) {
        if (userId == UserSession.getInstance().getUserId()) {
            ToastUtils.showShort("您已被老师禁言");
        }
        owner.refreshMicView(owner.getRoomInfo());
        owner.updateVideoFocus(owner.getRoomInfo());
    }

    @Override
    public void onUserUnBanned(int userId) {
        if (userId == UserSession.getInstance().getUserId()) {
            ToastUtils.showShort("您已被解除禁言");
        }
        owner.refreshMicView(owner.getRoomInfo());
        owner.updateVideoFocus(owner.getRoomInfo());
    }

    @Override
    public void onMicApplyPause(byte[] data) {
        // The bytes are forwarded only when a scramble helper is set.
        if (owner.scrambleHelper != null) {
            owner.scrambleHelper.onAudioData(data);
        }
    }

    @Override
    public void onUserVideoSwitchChanged(int userId, boolean on) {
        owner.refreshView(owner.getRoomInfo());
    }
}
