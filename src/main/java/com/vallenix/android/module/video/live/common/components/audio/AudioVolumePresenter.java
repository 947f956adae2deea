/*
 * Polls one speaker's speech level and shows it on an AudioVolumeView as a volume from 0 to 1.
 * bindSpeaker picks the view state from the speaker's audio flags, then starts or stops a poll
 * that ticks every 100 ms on the io scheduler. Each tick may ask the engine for a level through
 * one shared LevelCallback. That callback writes the scaled value to whichever view is attached
 * when the reply arrives. The callback's busy flag and lastTime limit how often requests go out,
 * and detaching the view from its window stops the poll.
 */
package com.vallenix.android.module.video.live.common.components.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.concurrent.TimeUnit;

import unnamed.Acceptor;
import io.reactivex.Observable;
import unnamed.UserSession;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * 音量大小展示器
 *
 */
public class AudioVolumePresenter implements AudioVolumeView.AudioVolumeListener {
    /**
     * Read by the callback at reply time, so after attachView later levels go to the new view.
     */
    public AudioVolumeView view;
    //轮询间隔时间
    public final long startDelay = 100;
    //最小间隔时间
    public final long minInterval = 500;
    //引擎
    public final BaseEngine engine;
    //请求回调
    public final LevelCallback callback;
    //发言人ID
    public long speakerId;
    //轮询的订阅
    public Disposable disposable;

    /**
     * attach一个AudioVolumeView实例
     *
     * @param view   AudioVolumeView的实例
     * @param engine 引擎
     */
    public AudioVolumePresenter(@NonNull AudioVolumeView view,
                                @NonNull BaseEngine engine) {
        this.view = view;
        this.engine = engine;
        // Built once and reused for every request, so its busy and lastTime fields are the
        // throttle state shared by onTick and the engine replies.
        this.callback = new LevelCallback() {
            @Override
            public void accept(Integer level) {
                // Marks the reply as arrived before the view is updated, so the next tick may send
                // a request right away.
                super.accept(level);
                AudioVolumeView current = AudioVolumePresenter.this.view;
                if (current != null) {
                    current.setVolume(toVolume(level));
                }
            }
        };

        // Registering here is what lets the view's window detach stop the poll.
        view.setListener(this);
    }

    /**
     * 请求指定用户的音量:
     * 当前用户且为LiveEngine时取输入音量,老师取micId为20的输出音量,其他用户取其麦位的输出音量;
     * 引擎未就绪时在主线程回调0
     */
    public static void requestSpeechLevel(BaseEngine engine, long uid, @NonNull Acceptor<Integer> callback) {
        // If any engine piece is missing, no request is made; a level of 0 is posted to the UI
        // thread so the callback still gets a reply.
        if (!engine.isCreated() || engine.getCallbackHandler() == null || engine.getCallbackHandler().getRoomInfo() == null) {
            ThreadUtils.runOnUiThread(() -> emitSilence(callback));
            return;
        }

        UserSession.getInstance();
        // The local user's level comes from the input side, which only LiveEngine offers; on other
        // engines the local user goes through the room lookups below.
        if (UserSession.isCurrentUser(uid) && (engine instanceof LiveEngine)) {
            ((LiveEngine) engine).getSpeechInputLevel(callback);
        }
        else {
            RoomInfo roomInfo = engine.getRoomInfo();
            if (roomInfo.isTeacher((int) uid)) {
                //教师的micId是20
                engine.getSpeechOutputLevel(20, callback);
            }
            else {
                Speaker speaker = roomInfo.getSpeakerByUid((int) uid);
                // A uid that is neither the teacher nor a room speaker sends no request and leaves
                // the callback uncalled, so the next request waits for the 500 ms gap in onTick.
                if (speaker != null) {
                    engine.getSpeechOutputLevel(speaker.getMicId(), callback);
                }
            }
        }
    }

    private void onTick(Long aLong) throws Exception {
        // Requests when the last reply has arrived or 500 ms have passed since the last request.
        // With ticks every 100 ms and replies arriving between ticks, a request goes out on each
        // tick; with no reply, the next one goes out on the first tick at or after 500 ms.
        if (callback.busy || System.currentTimeMillis() - callback.lastTime >= minInterval) {
            // Cleared before sending, so only a reply to this request can allow the next tick to
            // send again.
            callback.busy = false;
            callback.lastTime = System.currentTimeMillis();
            //请求接口
            requestSpeechLevel(engine, speakerId, callback);
        }
    }

    /**
     * 将整数级别转换为0到1之间的音量大小
     */
    public static float toVolume(int level) {
        // Example: a level equal to half of SPEECH_LEVEL_MAX gives 0.5; a level above the max
        // gives more than 1, which setVolume clamps to 1.
        return level <= 0 ? 0 : level * 1.0f / BaseEngine.SPEECH_LEVEL_MAX;
    }

    /**
     * 将级别为0的响度回调回去
     */
    public static void emitSilence(Acceptor callback) {
        // With a LevelCallback this also sets busy and draws the view at volume 0.
        callback.accept(0);
    }

    /**
     * attach AudioVolumeView的实例
     */
    public synchronized AudioVolumePresenter attachView(@NonNull AudioVolumeView view) {
        // Only swaps the target view; unlike the constructor, it does not register this presenter
        // as the new view's listener.
        this.view = view;
        return this;
    }

    /**
     * Bind Speaker
     */
    public AudioVolumePresenter bindSpeaker(@Nullable Speaker speaker) {
        if (speaker == null) {
            return this;
        }
        // A null speaker leaves the id, the view state and the polling unchanged.
        speakerId = speaker.getId();
        //没有音频权限
        if (!speaker.hasAudioPermission()) {
            // Checked in this order: missing permission wins over closed audio, which wins over
            // filtering. Every state other than open also stops polling.
            view.setState(AudioVolumeView.State.DISABLE);
            stopPolling();
        }
        //麦上用户关麦
        else if (!speaker.isAudioOpen()) {
            view.setState(AudioVolumeView.State.CLOSE);
            stopPolling();
        }
        //麦上用户被屏蔽
        else if (speaker.isAudioFiltered()) {
            view.setState(AudioVolumeView.State.FILTERED);
            stopPolling();
        }
        //麦上用户上麦
        else {
            view.setState(AudioVolumeView.State.OPEN);
            startPolling();
        }
        return this;
    }

    /**
     * 每隔startDelay毫秒触发一次onTick
     */
    public AudioVolumePresenter startPolling() {
        // Keeps a single interval: while one runs this call does nothing, and after stopPolling a
        // fresh interval starts.
        if (disposable == null || disposable.isDisposed()) {
            // The first tick fires after 100 ms, then every 100 ms; onTick, and with it the engine
            // request, runs on an io thread.
            disposable = Observable.interval(startDelay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onTick);
        }
        return this;
    }

    /**
     * 停止轮询
     */
    public final void stopPolling() {
        if (disposable != null && !disposable.isDisposed()) {
            // The disposed reference stays in place; startPolling checks isDisposed to know it may
            // start again.
            disposable.dispose();
        }
    }

    /**
     * AudioVolume视图attach到当前父控件
     */
    @Override
    public void onAttachedToWindow() {

    }

    /**
     * AudioVolume视图detach当前父控件调用停止轮询
     */
    @Override
    public void onDetachedFromWindow() {
        // Reattaching does not restart the poll, since onAttachedToWindow is empty.
        stopPolling();
    }

    /**
     * 记录上次请求是否已回调及请求时间;
     * 上次请求未回调时,至少间隔500毫秒才再次请求
     */
    public static class LevelCallback implements Acceptor<Integer> {
        /**
         * True once a reply has arrived after the last request was sent.
         */
        public boolean busy = false;
        /**
         * Time of the last request in epoch milliseconds; 0 makes the first tick send a request at
         * once.
         */
        public long lastTime = 0;

        @Override
        public void accept(Integer value) {
            busy = true;
        }
    }
}
