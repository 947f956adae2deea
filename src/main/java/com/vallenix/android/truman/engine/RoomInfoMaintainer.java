/*
 * Keeps a single RoomInfo up to date by applying classroom events to it: questions, bans,
 * discussion groups, the microphone queue, speakers and video layout. onRoomInfo installs the
 * snapshot, and every other handler does nothing until a non-null one has been set, through
 * checkBeforeHandle. Handlers change the snapshot's lists and fields in place, looking speakers,
 * users and groups up by id through RoomInfoUtil. Users move from the microphone list, which is
 * the queue, into the speaking list when approved, and leave either list when canceled or when
 * they quit. getRoomInfo exposes the same mutable object.
 */
package com.vallenix.android.truman.engine;

import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.MicStatus;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionAnswer;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.utils.RoomInfoUtil;

import java.util.Iterator;

import unnamed.CollectionUtils3;

public class RoomInfoMaintainer {

    private RoomInfo roomInfo;

    public void onAddQuestion(Question question) {
        if (!checkBeforeHandle()) {
            return;
        }

        // A new question replaces the current one, and the previous answer is cleared so it cannot
        // be shown against the new question.
        roomInfo.setQuestion(question);
        roomInfo.setMyAnswer(null);
    }

    public void onAllUserBanned() {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setBanAllMessage(true);
    }

    public void onAllUserUnBanned() {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setBanAllMessage(false);
    }

    public void onAnswerSummary(QuestionSummary summary) {
        if (!checkBeforeHandle()) {
            return;
        }

        // A summary is applied only when it belongs to the question currently held; summaries for
        // any other question id are ignored.
        if (roomInfo.getQuestion() != null && roomInfo.getQuestion().questionId == summary.questionId) {
            roomInfo.getQuestion().setAnswerSummary(summary.answerSummary);
        }
    }

    public void onDeviceEvent(int uid, boolean audioOpen, boolean videoOpen) {
        if (!checkBeforeHandle()) {
            return;
        }

        // Only users already in the speaking list are updated; a device event for an unknown uid
        // is ignored.
        final Speaker speaker = RoomInfoUtil.getSpeakerFromList(roomInfo.getSpeakingUserList(), uid);
        if (speaker != null) {
            speaker.setAudioOpen(audioOpen);
            speaker.setVideoOpen(videoOpen);
        }
    }

    public void onEndQuestion(long questionId) {
        if (!checkBeforeHandle()) {
            return;
        }

        if (roomInfo.getQuestion() != null && roomInfo.getQuestion().questionId == questionId) {
            roomInfo.getQuestion().status = 2;
        }
    }

    public void onFilterMedia(int mediaType, int uid, boolean filterAudio, boolean filterVideo) {
        if (!checkBeforeHandle()) {
            return;
        }

        final Speaker speaker = RoomInfoUtil.getSpeakerFromList(roomInfo.getSpeakingUserList(), uid);
        if (speaker != null) {
            speaker.setAudioFiltered(filterAudio);
            speaker.setVideoFiltered(filterVideo);
        }
    }

    public void onGroupAction(GroupActionInfo action) {
        if (!checkBeforeHandle()) {
            return;
        }

        if (action == null || CollectionUtils3.isEmpty(roomInfo.getDiscGroupInfos())) {
            return;
        }

        final GroupInfo groupInfo = RoomInfoUtil.getGroupFromList(roomInfo.getDiscGroupInfos(), action.getGroup_id());
        if (groupInfo == null) {
            return;
        }

        // Action 1 adds the target user to the group and action 2 removes them; any other action
        // code leaves the group unchanged.
        if (action.getAction() == 1) {
            RoomInfoUtil.joinGroup(groupInfo, action.getTarget_user());
        } else if (action.getAction() == 2) {
            RoomInfoUtil.quitGroup(groupInfo, action.getTarget_user());
        }
    }

    public void onGroupCreate(GroupCreateInfo create) {
        if (!checkBeforeHandle()) {
            return;
        }

        // The whole group list is replaced, not merged, and a null event clears it to null.
        roomInfo.setDiscGroupInfos(create != null ? create.getGroup_infos() : null);
    }

    public void onGroupDissolution(GroupDissolutionInfo action) {
        if (!checkBeforeHandle()) {
            return;
        }

        if (action == null || CollectionUtils3.isEmpty(roomInfo.getDiscGroupInfos())) {
            return;
        }

        // A positive group id removes that one group; an id of zero or below dissolves every group
        // by clearing the list.
        if (action.getGroup_id() > 0) {
            RoomInfoUtil.removeGroupFromList(roomInfo.getDiscGroupInfos(), action.getGroup_id());
        } else {
            roomInfo.getDiscGroupInfos().clear();
        }
    }

    public void onMicrophoneApplied(UserInfo user) {
        if (!checkBeforeHandle()) {
            return;
        }

        Speaker speaker = RoomInfoUtil.getSpeakerFromList(roomInfo.getMicrophoneList(), user.getId());
        // Applying twice does not queue the same user twice, because an existing entry is kept as
        // it is.
        if (speaker == null) {
            speaker = new Speaker(user);
            RoomInfoUtil.addSpeakerToList(roomInfo.getMicrophoneList(), speaker);
        }
    }

    public void onMicrophoneApproved(UserInfo user, int micId, boolean haveAudioPermission, boolean haveVideoPermission, boolean audioOpen, boolean videoOpen) {
        if (!checkBeforeHandle()) {
            return;
        }

        // Approval moves the user out of the microphone queue and into the speaking list, reusing
        // an existing speaker entry if the user is already speaking.
        if (RoomInfoUtil.isSpeakerInList(roomInfo.getMicrophoneList(), user.getId())) {
            RoomInfoUtil.removeSpeakerFromList(roomInfo.getMicrophoneList(), user.getId());
        }

        Speaker speaker = RoomInfoUtil.getSpeakerFromList(roomInfo.getSpeakingUserList(), user.getId());
        if (speaker == null) {
            speaker = new Speaker(user);
            RoomInfoUtil.addSpeakerToList(roomInfo.getSpeakingUserList(), speaker);
        }

        speaker.setMicId(micId);
        speaker.setAudioPermission(haveAudioPermission);
        speaker.setVideoPermission(haveVideoPermission);
        speaker.setAudioOpen(audioOpen);
        speaker.setVideoOpen(videoOpen);
        // Backdating the start keeps earlier speaking time counted; for example, with now at
        // 100000 ms and a stored duration of 30000 ms, speakStart becomes 70000 ms.
        speaker.setSpeakStart(System.currentTimeMillis() - speaker.getSpeakerDuration());
    }

    public void onMicrophoneCancelAll() {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.getMicrophoneList().clear();
        Iterator<Speaker> it = roomInfo.getSpeakingUserList().iterator();
        while (it.hasNext()) {
            Speaker speaker = it.next();
            // The teacher stays in the speaking list; every other speaker is removed, and the
            // queue is emptied.
            if (speaker.getId() != roomInfo.getTeacherId()) {
                it.remove();
            }
        }
    }

    public void onMicrophoneCanceled(int uid) {
        if (!checkBeforeHandle()) {
            return;
        }

        // A uid is removed from the queue if it is there; only otherwise is it looked for in the
        // speaking list.
        if (RoomInfoUtil.isSpeakerInList(roomInfo.getMicrophoneList(), uid)) {
            RoomInfoUtil.removeSpeakerFromList(roomInfo.getMicrophoneList(), uid);
        } else if (RoomInfoUtil.isSpeakerInList(roomInfo.getSpeakingUserList(), uid)) {
            RoomInfoUtil.removeSpeakerFromList(roomInfo.getSpeakingUserList(), uid);
        }
    }

    public void onMicrophoneQueueClosed() {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setMicrophoneQueueOpen(false);
        // -1 marks that there is no active mic mode while the queue is closed, and closing also
        // cancels every queued and non-teacher speaker.
        roomInfo.setMicMode(-1);

        onMicrophoneCancelAll();
    }

    public void onMicrophoneQueueOpened(int micMode) {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setMicrophoneQueueOpen(true);
        roomInfo.setMicMode(micMode);
    }

    public void onMicrophoneSetTime(int userId, int time) {
        if (!checkBeforeHandle()) {
            return;
        }

        // The userId is not used; the timer is set room-wide, and the remaining time restarts from
        // the full value.
        roomInfo.setMicTime(time);
        roomInfo.setMicTimeRemain(time);
    }

    public void onMuteMic(int uid, boolean mute) {
        if (!checkBeforeHandle()) {
            return;
        }

        // A uid of 0 applies the mute to every current speaker, while any other uid affects only
        // that speaker if present; muting removes both audio permission and the open state.
        if (uid == 0) {
            for (Speaker speaker : roomInfo.getSpeakingUserList()) {
                speaker.setAudioPermission(!mute);
                speaker.setAudioOpen(!mute);
            }
        } else {
            Speaker speaker = RoomInfoUtil.getSpeakerFromList(roomInfo.getSpeakingUserList(), uid);
            if (speaker != null) {
                speaker.setAudioPermission(!mute);
                speaker.setAudioOpen(!mute);
            }
        }
    }

    public void onMyAnswer(QuestionAnswer notice) {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setMyAnswer(notice.getSelectedOptions());
    }

    public void onRoomInfo(RoomInfo roomInfo) {
        // The field is assigned before the check, so passing null disables all later handlers
        // until another snapshot arrives.
        this.roomInfo = roomInfo;

        if (!checkBeforeHandle()) {
            return;
        }

        if (!CollectionUtils3.isEmpty(roomInfo.getSpeakingUserList())) {
            for (Speaker speaker : roomInfo.getSpeakingUserList()) {
                // Same backdating as on approval, so each speaker's elapsed time continues from
                // the duration carried in the snapshot.
                speaker.setSpeakStart(System.currentTimeMillis() - speaker.getSpeakerDuration());
            }
        }

        if (!CollectionUtils3.isEmpty(roomInfo.getMicStatusList())) {
            // Only the first mic status entry sets the mic timer: getTimer gives the total and
            // getValid gives the remaining time.
            MicStatus status = roomInfo.getMicStatusList().get(0);
            roomInfo.setMicTime(status.getTimer());
            roomInfo.setMicTimeRemain(status.getValid());
        }
    }

    public void onStartClass(long startTime) {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setStartTime(startTime);
    }

    public void onSyncRoomInfo(int userCount) {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setUserCount(userCount);
    }

    public void onUserBanned(int uid, int chatId, int role) {
        if (!checkBeforeHandle()) {
            return;
        }

        // The banned list is keyed by chatId, not uid, and the new entry carries only that id.
        final UserInfo userInfo = new UserInfo();
        userInfo.setId(chatId);
        RoomInfoUtil.addUserToList(roomInfo.getBannedUserList(), userInfo);

        // A banned speaker keeps the microphone slot but loses audio permission; unbanning below
        // restores it.
        final Speaker speaker = RoomInfoUtil.getSpeakerFromList(roomInfo.getSpeakingUserList(), chatId);
        if (speaker != null) {
            speaker.setAudioPermission(false);
        }
    }

    public void onUserEntered(UserInfo userInfo) {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setUserCount(roomInfo.getUserCount() + 1);
    }

    public void onUserQuitted(int uid) {
        if (!checkBeforeHandle()) {
            return;
        }

        // The count is decremented without a floor, so a quit with no matching enter can make it
        // negative.
        roomInfo.setUserCount(roomInfo.getUserCount() - 1);

        if (RoomInfoUtil.isSpeakerInList(roomInfo.getMicrophoneList(), uid)) {
            RoomInfoUtil.removeSpeakerFromList(roomInfo.getMicrophoneList(), uid);
        } else if (RoomInfoUtil.isSpeakerInList(roomInfo.getSpeakingUserList(), uid)) {
            RoomInfoUtil.removeSpeakerFromList(roomInfo.getSpeakingUserList(), uid);
        }
    }

    public void onUserUnBanned(int uid, int chatId) {
        if (!checkBeforeHandle()) {
            return;
        }

        RoomInfoUtil.removeUserFromList(roomInfo.getBannedUserList(), chatId);

        final Speaker speaker = RoomInfoUtil.getSpeakerFromList(roomInfo.getSpeakingUserList(), chatId);
        if (speaker != null) {
            speaker.setAudioPermission(true);
        }
    }

    public void onVideoMicEvent(boolean open) {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setVideoMicOpen(open);
        if (!open) {
            // Closing video mics turns off video only for speakers whose type is 2; other speakers
            // keep their video state.
            for (Speaker speaker : roomInfo.getSpeakingUserList()) {
                if (speaker.getType() == 2) {
                    speaker.setVideoOpen(false);
                }
            }
        }
    }

    public void onVideoStyleEvent(int largeUid, int style) {
        if (!checkBeforeHandle()) {
            return;
        }

        roomInfo.setVideoStyle(style);
        roomInfo.setLargeUid(largeUid);
    }

    private boolean checkBeforeHandle() {
        return roomInfo != null;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void onRoomEvent(RoomEvent roomEvent) {
        // Room event type 9 switches the snapshot's cook step to UserCook; other event types are
        // ignored.
        if (roomEvent.type == 9 && checkBeforeHandle()) {
            roomInfo.cookStep = RoomInfo.CookStep.UserCook;
        }
    }
}
