/*
 * Handles the local user's mic actions in a live class on top of MicBasePresenter. Asking for the
 * mic first requests audio and camera permissions. If they are granted it applies for a mic slot;
 * if not, it either closes the activity when the denial is permanent or shows a dialog offering to
 * ask again or leave. Other methods mute or unmute the local mic, leave the queue or stop speaking
 * after confirmation, and switch local video capture. Each one updates the engine and the room's
 * speaker record, the mic view or the player.
 */
package com.vallenix.android.module.video.live.play.live;

import android.Manifest;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.engine.LiveEngine;

import unnamed.Acceptor;
import unnamed.RoomListener;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;
import unnamed.UserSession;

class LiveMicPresenter extends MicBasePresenter {

    /**
     * The same engine passed to the base class, kept here as a LiveEngine for mic and video
     * capture calls.
     */
    public final LiveEngine engine3;

    public LiveMicPresenter(FbActivity activity, LiveEngine engine3, PlayerPresenter.PlayerView2 playerPresenter,
                            RoomListener videoView, Episode episode, int classType) {
        super(activity, engine3, playerPresenter, videoView, episode, classType);
        this.engine3 = engine3;
    }


    private void requestMic(boolean granted) {
        if (granted) {
            engine3.applyMic(new Acceptor<Integer>() {
                @Override
                public void accept(Integer o) {
                    // A non-negative result means the application was accepted; a negative one
                    // shows a toast saying the mic queue is full.
                    if (o >= 0) {
                        // 11: waiting in the mic queue
                        micView.onMyMicStateChanged(11);
                    } else {
                        ToastUtils.showShort("当前麦序已满");
                    }
                }
            });
        } else {
            // Once the permission is permanently denied, asking again cannot succeed, so the
            // screen closes with a toast instead of showing the dialog.
            if (PermissionManager.getInstance().isPermanentlyDenied()) {
                ToastUtils.showShort("此功能需要允许录音和视频权限");
                activity.finish();
                return;
            }
            // The dialog cannot be cancelled, so the user must choose between asking again and
            // leaving; asking again calls back into requestMic, so this dialog can reappear after
            // each refusal.
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setMessage("此功能需要允许录音和视频权限")
                    .setCancelable2(false)
                    .setPositiveText("申请权限")
                    .setNegativeText("退出")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            activity.finish();
                        }

                        @Override
                        public void onPositive() {
                            requestPermissions();
                        }
                    }).build().show();
        }
    }

    public void requestPermissions() {
        // The grant result is passed to requestMic, which either applies for the mic or handles
        // the refusal.
        PermissionRequest.with(activity).addPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .start(granted -> requestMic(granted));
    }

    public void setMyAudio(boolean mute) {
        // The speaker can be null when the user has no speaker entry; the engine, mic view and
        // toast are still updated in that case.
        Speaker speaker = getRoomInfo().getSpeakerByUid(UserSession.getInstance().getUserId());
        if (mute) {
            engine3.muteLocalMic();
            if (speaker != null) {
                speaker.setAudioOpen(false);
            }
            micView.onMyMicStateChanged(20);
            ToastUtils.showShort("已关闭我的声音");
        } else {
            engine3.unMuteLocalMic();
            if (speaker != null) {
                speaker.setAudioOpen(true);
            }
            micView.onMyMicStateChanged(21);
            ToastUtils.showShort("已开启我的声音");
        }
    }

    public void cancelMicQueue() {
        // Only the queued and speaking states ask for confirmation; any other status cancels at
        // once.
        int status = getRoomInfo().getSpeakerMicStatus(UserSession.getInstance().getUserId());
        // 11: waiting in the mic queue, 12: speaking
        if (11 == status) {
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setMessage("正在排队中，确认退出排队吗？")
                    .setPositiveText("确认")
                    .setNegativeText("返回")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            engine3.cancelMic(UserSession.getInstance().getUserId());
                        }
                    }).build().show();
        } else if (12 == status) {
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setMessage("正在发言中，确认退出发言吗？")
                    .setPositiveText("确认")
                    .setNegativeText("返回")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            engine3.cancelMic(UserSession.getInstance().getUserId());
                        }
                    }).build().show();
        } else {
            engine3.cancelMic(UserSession.getInstance().getUserId());
        }
    }

    public void setMyVideo(boolean open) {
        // Does nothing when video mic is off in the room, so there is no toast and no change to
        // capture or player.
        if (!getRoomInfo().isVideoMicOpen()) {return;}
        if (open) {
            ToastUtils.showShort("视频已开启");
            // Capture and the player's live type are always switched together and in the same
            // direction.
            engine3.openVideoCapture(true);
            playerPresenter.switchLiveType(true);
        } else {
            ToastUtils.showShort("视频已关闭");
            engine3.closeVideoCapture(true);
            playerPresenter.switchLiveType(false);
        }
    }
}
