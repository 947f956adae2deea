/*
 * Drives the scramble-mic flow in a live or replay room. It requests microphone and camera
 * permission, shows the scramble dialog, and renders the current speaker on the stage through the
 * presenter's RoomStageListener. When the local user is the speaker, it shows a close-mic overlay,
 * and it updates a speaking-time title every second. The engine type is fixed at construction, and
 * live-only paths check isLiveEngine before casting to LiveEngine. After the constructor binds it
 * to the activity lifecycle, pause and resume close and reopen the local camera, and destroy stops
 * the timer. The timer, dialog and overlay references are each released before being replaced.
 */
package com.vallenix.android.module.video.live.common.components.chat.mic.scramblemic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.LiveEngine;
import com.vallenix.android.truman.engine.ReplayEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import unnamed.LifecycleUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.PermissionManager;
import io.reactivex.disposables.Disposable;
import unnamed.ScrambleDialog;
import io.reactivex.Observable;
import androidx.core.content.res.ResourcesCompat;
import unnamed.LifecycleObserverKt;
import unnamed.LifecycleListener;
import unnamed.UserSession;
import unnamed.ViewHelper2;
import unnamed.PermissionRequest;
import unnamed.DateTimeUtils;
import unnamed.RoomStageListener;
import androidx.lifecycle.LifecycleOwner;

/**
 * 抢麦管理
 */
public class ScrambleMicHelper implements LifecycleListener {

    /**
     * Ticks once per second while a speaker is shown. startSpeakTimer disposes the old timer
     * first, so at most one updates the title.
     */
    public Disposable speakTimer;
    /**
     * Holds only the most recently shown dialog. showScrambleDialog dismisses it before replacing
     * it.
     */
    public ScrambleDialog scrambleDialog;
    public View closeMicView; // 退出发言浮层
    /**
     * Decided once from the engine's runtime type. Live-only methods test it before casting.
     */
    public final boolean isLiveEngine;
    public MicBasePresenter presenter;
    public final BaseEngine engine;
    public final FbActivity activity;
    /**
     * Set only when onPause closed the local camera. onResume therefore reopens the camera only if
     * the pause closed it, not if video was already off.
     */
    public boolean videoPausedByLifecycle;

    public ScrambleMicHelper(@NonNull FbActivity activity,
                             @NonNull BaseEngine engine,
                             @NonNull MicBasePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        this.engine = engine;
        isLiveEngine = engine instanceof LiveEngine;
        // Registers this helper for the activity lifecycle callbacks below.
        LifecycleUtils.bindLifecycle(activity, this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (isLiveEngine) {
            stopSpeakTimer();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (!isLiveEngine) return;
        LiveEngine liveEngine = (LiveEngine) engine;
        // True only when room info and a current speaker exist and the speaker's id equals the
        // signed-in user's id.
        boolean isSpeaking = presenter.getRoomInfo() != null
                && presenter.getRoomInfo().getCurrSpeaker() != null
                && presenter.getRoomInfo().getCurrSpeaker().getId() == UserSession.getInstance().getUserId();
        if (presenter.getRoomInfo() != null && isSpeaking
                && presenter.getRoomInfo().getCurrSpeaker().isVideoOpen()) {
            // The lifecycle path passes false, while the overlay toggle passes true. The flag
            // records that this close must be undone on resume.
            liveEngine.closeVideoCapture(false);
            videoPausedByLifecycle = true;
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (!isLiveEngine) return;
        LiveEngine liveEngine = (LiveEngine) engine;
        boolean isSpeaking = presenter.getRoomInfo() != null
                && presenter.getRoomInfo().getCurrSpeaker() != null
                && presenter.getRoomInfo().getCurrSpeaker().getId() == UserSession.getInstance().getUserId();
        // Clears the flag after reopening, so a second resume does nothing. If the user is no
        // longer the speaker, the flag stays set.
        if (videoPausedByLifecycle && engine != null
                && presenter.getRoomInfo() != null && isSpeaking) {
            liveEngine.openVideoCapture(false);
            videoPausedByLifecycle = false;
        }
    }

    public void onAudioData(byte[] bytes) {
        if (isLiveEngine) {
            // Any audio data on a live engine closes the scramble dialog. The bytes are not
            // inspected.
            dismissDialog();
        }
    }

    public void onUserOnMic(UserInfo userInfo, int index, boolean isSub, boolean isTransform, boolean ready, boolean reconnect) {
        // Reads room info without a null check, unlike onPause, so room info must exist before
        // this runs. The speaker test also runs before isLiveEngine is checked.
        boolean isSpeaking = presenter.getRoomInfo().getCurrSpeaker() != null
                && presenter.getRoomInfo().getCurrSpeaker().getId() == UserSession.getInstance().getUserId();
        if (!isLiveEngine || !isSpeaking) return;
        LiveEngine liveEngine = (LiveEngine) engine;
        // A user who becomes the speaker starts with the local camera closed and sees a toast
        // asking them to speak.
        liveEngine.closeVideoCapture(true);
        ToastUtils.showShort("你已上麦，请发言");
    }


    public void onEngineStopped() {
        if (isLiveEngine) {
            stopSpeakTimer();
        }
    }

    public void onRoomReady() {
        if (isLiveEngine) {
            LiveEngine liveEngine = (LiveEngine) engine;
            RoomInfo roomInfo = liveEngine.getRoomInfo();
            // In mic mode 2, the dialog is shown at once and again after permission is granted.
            // showScrambleDialog dismisses the first, so only one stays open.
            if (roomInfo.getMicMode() == 2) {
                requestMicPermissions(activity, activity.getDialogManager3(), liveEngine);
                showScrambleDialog(activity, activity.getDialogManager3(), liveEngine);
            }
        }
    }

    public void onRoomInfoChanged(RoomInfo roomInfo) {
        // Requests permission again only when the queue is open, applications are not paused, and
        // the mode is 2.
        if (isLiveEngine && !roomInfo.isMicApplyPause() && roomInfo.isMicrophoneQueueOpen()
                && roomInfo.getMicMode() == 2) {
            requestMicPermissions(activity, activity.getDialogManager3(), (LiveEngine) engine);
        }
    }

    public void onVideoFrame(int type, int userId, YUVData.Frame frame) {
        RoomInfo roomInfo = engine.getRoomInfo();
        // Runs for both engine types. Frames are dropped outside mode 2 and for the teacher's id,
        // so only non-teacher speakers reach the stage.
        if (roomInfo.getMicMode() != 2 || roomInfo.isTeacher(userId))
            return;
        RoomStageListener roomStageListener = presenter.getMicView();
        if (roomStageListener == null) return;
        roomStageListener.onFrameReceived(userId, frame);
    }

    public void refreshCurrentSpeaker() {
        if (isLiveEngine) {
            LiveEngine liveEngine = (LiveEngine) engine;
            RoomInfo roomInfo = liveEngine.getRoomInfo();
            RoomStageListener roomStageListener = presenter.getMicView();
            if (roomStageListener == null) return;
            Speaker speaker = roomInfo.getCurrSpeaker();
            if (speaker == null) {
                return;
            }

            // The live path passes a state callback and restarts the timer from the speaker's own
            // start time. The replay path below passes no callback, starts no timer, and skips a
            // teacher speaker.
            roomStageListener.onSpeakerMicChanged(speaker, true, speaking -> {
                onSpeakerStateChanged(speaker, liveEngine, roomStageListener, speaking);
            });
            startSpeakTimer(roomStageListener, speaker.getSpeakStart());
        } else {
            ReplayEngine replayEngine = (ReplayEngine) engine;
            RoomInfo roomInfo = replayEngine.getRoomInfo();
            Speaker speaker = roomInfo.getCurrSpeaker();
            if (speaker == null || roomInfo.isTeacher(speaker.getId())) {
                return;
            }

            RoomStageListener roomStageListener = presenter.getMicView();
            if (roomStageListener == null) return;
            roomStageListener.onSpeakerMicChanged(speaker, true, null);
        }
    }

    /**
     * 监听当前发言人的状态变化：进入发言，结束发言
     *
     * @param speaker           当前发言人
     * @param liveEngine        直播引擎
     * @param roomStageListener 台上渲染
     * @param isSpeaking        true: 开始发言 false：结束发言
     */
    private void onSpeakerStateChanged(Speaker speaker, LiveEngine liveEngine, RoomStageListener roomStageListener, Boolean isSpeaking) {
        boolean processed = false;
        // 如果当前发言人是自己，显示发言浮层
        if (speaker.getId() == UserSession.getInstance().getUserId()) {
            // The local speaker gets the overlay on both start and end events, and stage video is
            // not toggled for them. Other speakers get showVideo or hideVideo.
            ConstraintLayout constraintLayout = activity.findViewById(R.id.root_container);
            showCloseMicView(constraintLayout, activity.getDialogManager3(), liveEngine, speaker, roomStageListener);
            processed = true;
        }
        if (!processed) {
            // 他人
            if (isSpeaking) {
                roomStageListener.showVideo();
            } else {
                roomStageListener.hideVideo();
            }
        }
    }

    public void showCloseMicView(@NonNull ConstraintLayout constraintLayout, DialogManager dialogManager, @NonNull LiveEngine liveEngine,
                                 Speaker speaker, RoomStageListener roomStageListener) {
        Context context = constraintLayout.getContext();

        // Drops any existing overlay first, so closeMicView refers to at most one attached
        // overlay.
        if (closeMicView != null) {
            removeCloseMicView(constraintLayout);
        }
        // Inflated without attaching, so it can be added with full-size params just below.
        closeMicView = LayoutInflater.from(context).
                inflate(R.layout.video_scramble_mic_close, constraintLayout, false);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 将浮层添加到根布局
        constraintLayout.addView(closeMicView, params);
        ViewHelper2 helper = new ViewHelper2(closeMicView);
        helper.setClickListener(R.id.video_scramble_mic_close, v -> onCloseViewClick(constraintLayout, v));
        helper.setClickListener(R.id.close_mic, v -> onCloseMicClick(constraintLayout, dialogManager, liveEngine, v));

        // 视频开关按钮
        TextView videoSwitchTextView = constraintLayout.findViewById(R.id.video_switch);
        // The icon and label reflect the speaker's video state when the overlay is built. For
        // example, open video shows the close icon and "关闭视频".
        Drawable drawable = ResourcesCompat.getDrawable(constraintLayout.getResources(),
                speaker.isVideoOpen() ? R.drawable.video_chat_mic_video_close_white :
                        R.drawable.video_chat_mic_video_open_white, null);
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        videoSwitchTextView.setCompoundDrawables(null, drawable, null, null);
        videoSwitchTextView.setText(speaker.isVideoOpen() ? "关闭视频" : "打开视频");
        videoSwitchTextView.setOnClickListener(v -> onVideoToggleClick(speaker, liveEngine, constraintLayout, roomStageListener, v));
    }

    @SensorsDataInstrumented
    private void onVideoToggleClick(Speaker speaker, @NonNull LiveEngine liveEngine, @NonNull ConstraintLayout constraintLayout,
                                    RoomStageListener roomStageListener, View v) {
        // Reads the video state at click time. Closing stops capture before dropping the overlay;
        // opening drops the overlay, shows the stage video, then starts capture.
        if (speaker.isVideoOpen()) {
            liveEngine.closeVideoCapture(true);
            removeCloseMicView(constraintLayout);
        } else {
            removeCloseMicView(constraintLayout);
            roomStageListener.showVideo();
            liveEngine.openVideoCapture(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseMicClick(@NonNull ConstraintLayout constraintLayout, @NonNull DialogManager dialogManager,
                                 @NonNull LiveEngine liveEngine, View v) {
        // The overlay is removed before the confirm dialog, so choosing back leaves it closed.
        // Only the positive button cancels the user's own mic.
        removeCloseMicView(constraintLayout);
        new AlertDialog2.AlertDialogBuilder(constraintLayout.getContext())
                .setManager(dialogManager)
                .setTitle("正在发言中，确认退出发言吗？")
                .setNegativeText("返回")
                .setPositiveText("确定")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        liveEngine.cancelMic(UserSession.getInstance().getUserId());
                    }
                }).build().show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void removeCloseMicView(@NonNull ConstraintLayout constraintLayout) {
        // Nulling the field lets showCloseMicView tell that no overlay is attached.
        constraintLayout.removeView(closeMicView);
        closeMicView = null;
    }

    @SensorsDataInstrumented
    private void onCloseViewClick(ConstraintLayout constraintLayout, View v) {
        removeCloseMicView(constraintLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Elapsed time comes from the wall clock, not the tick count aLong, so late ticks still show
     * the right time. For example, a start 125,400 ms ago gives 125 seconds. The throws clause
     * lets this serve as an Rx consumer.
     */
    public static void updateSpeakDuration(long speakStart, RoomStageListener roomStageListener, Long aLong) throws Exception {
        long time = System.currentTimeMillis() - speakStart;
        String text = DateTimeUtils.formatMinutesSeconds(time / 1000L);
        roomStageListener.onTitleChanged(text);
    }

    public final void startSpeakTimer(@NonNull final RoomStageListener micView, long speakStart) {
        if (speakTimer != null && !speakTimer.isDisposed()) {
            speakTimer.dispose();
        }
        // An initial delay of 0 updates the title at once. Ticks are produced on the io scheduler
        // and delivered on the main thread, where the stage view is touched.
        speakTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateSpeakDuration(speakStart, micView, aLong));
    }

    public final void stopSpeakTimer() {
        // Nulls the field only when the timer was still live; an already disposed timer stays
        // referenced.
        if (speakTimer != null && !speakTimer.isDisposed()) {
            speakTimer.dispose();
            speakTimer = null;
        }
    }

    private void handleMicRequest(FragmentActivity activity, DialogManager dialogManager, LiveEngine liveEngine, boolean granted) {
        // If granted, the dialog is shown; if permanently denied, a toast is shown and the flow
        // stops. Otherwise a non-cancelable dialog's positive button restarts the request,
        // repeating until permission is granted, permanently denied, or exit is chosen.
        if (granted) {
            showScrambleDialog(activity, dialogManager, liveEngine);
        } else {
            if (PermissionManager.getInstance().isPermanentlyDenied()) {
                ToastUtils.showShort("此功能需要允许录音和视频权限");
                return;
            }

            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(dialogManager)
                    .setMessage("此功能需要允许麦克风和摄像头权限")
                    .setCancelable2(false)
                    .setPositiveText("申请权限")
                    .setNegativeText("退出")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            requestMicPermissions(activity, dialogManager, liveEngine);
                        }

                        @Override
                        public void onNegative() {
                        }
                    })
                    .build()
                    .show();
        }
    }

    public final void requestMicPermissions(FragmentActivity activity, @NonNull DialogManager dialogManager, LiveEngine liveEngine) {
        // Audio recording and camera are requested together, and the callback receives a single
        // granted flag.
        PermissionRequest.with(activity)
                .addPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                .start(granted -> handleMicRequest(activity, dialogManager, liveEngine, granted));
    }

    public final void dismissDialog() {
        // Does nothing when no dialog is held. Otherwise it dismisses the dialog and clears the
        // reference, so later calls skip it.
        if (scrambleDialog != null) {
            scrambleDialog.dismiss();
            scrambleDialog = null;
        }
    }

    public final void showScrambleDialog(Context context, DialogManager dialogManager, @NonNull LiveEngine liveEngine) {
        dismissDialog();
        scrambleDialog = new ScrambleDialog(context, dialogManager, null, liveEngine);
        scrambleDialog.show();
    }

    @Override
    public void onStart(LifecycleOwner provider) {
        // This and the two callbacks below forward to the shared LifecycleObserverKt helpers.
        LifecycleObserverKt.onStart(this, provider);
    }

    @Override
    public void onStop(LifecycleOwner provider) {
        LifecycleObserverKt.onStop(this, provider);
    }

    @Override
    public void onCreate(LifecycleOwner provider) {
        LifecycleObserverKt.onCreate(this, provider);
    }
}
