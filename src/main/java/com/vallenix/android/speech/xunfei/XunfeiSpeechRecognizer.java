/*
 * Records 16000 Hz 16-bit PCM and slices it into 1280-byte chunks on a shared queue. It then
 * fetches authorization, opens the recognition socket and, once the socket opens, streams one
 * chunk per 40 ms tick. Results from each socket message are posted to the callback on the main
 * thread. A stop or a final-status message hands the socket, looper and leftover audio to a
 * FinishTaskRecognizer, and an error releases them. reset then clears this object's references, so
 * a later start builds a fresh socket and looper. Mode 0 uses fetchAuth, the base sender and a 58
 * s limit. Other modes use fetchSeAuth, XunfeiFrameSender, a 300 s limit and local file recording.
 */
package com.vallenix.android.speech.xunfei;

import android.media.AudioFormat;
import android.media.AudioRecord;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.speech.util.FbAudioRecorder;

import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.Response;

import io.reactivex.disposables.Disposable;
import unnamed.ErrorLogger;
import androidx.lifecycle.LifecycleOwner;
import unnamed.RecognizerApiManager;
import unnamed.StringUtils5;

public class XunfeiSpeechRecognizer implements LifecycleEventObserver, XunfeiWebRecognizer.WebMessageListener {

    public final FbAudioRecorder recorder;
    /**
     * Filled by the recorder callback and drained by looper ticks on the io scheduler, hence the
     * concurrent queue.
     */
    public final Queue<byte[]> audioQueue = new ConcurrentLinkedQueue<>();
    public final XunfeiWebRecognizer.RecognizeConfig recognizerConfig;
    public final LifecycleOwner lifecycleOwner;
    public final RecognizeCallback callback;

    public XunfeiWebRecognizer webRecognizer;
    public RecognizeLooper looper;
    public Disposable authDisposable;

    public long startTime;
    public FinishTaskRecognizer finishTask;
    /**
     * volatile because isTimeUp reads it on the looper's io thread while start, reset and socket
     * callbacks write it elsewhere.
     */
    public volatile boolean running;
    /**
     * 0 selects the base flow; any other value selects the alternate auth endpoint, sender, time
     * limit and local file recording.
     */
    public int mode;

    public XunfeiSpeechRecognizer(LifecycleOwner lifecycleOwner, RecognizeCallback callback) {
        this(lifecycleOwner, XunfeiWebRecognizer.RecognizeConfig.create(), callback, 0);
    }

    public XunfeiSpeechRecognizer(LifecycleOwner lifecycleOwner, XunfeiWebRecognizer.RecognizeConfig config, RecognizeCallback callback, int mode) {
        this.lifecycleOwner = lifecycleOwner;
        this.recognizerConfig = config;
        this.callback = callback;
        this.mode = mode;
        int bufferSize = AudioRecord.getMinBufferSize(16000, 16, AudioFormat.ENCODING_PCM_16BIT);
        // round the buffer up to a whole number of 1280-byte frames
        int frameCount = bufferSize / 1280;
        // For example, a minimum buffer of 3000 bytes gives 3000 / 1280 = 2 with remainder 440, so
        // 3 frames and a 3840-byte recorder buffer.
        if (bufferSize % 1280 != 0) {
            frameCount += 1;
        }
        recorder = new FbAudioRecorder.FbAudioRecorderBuilder(lifecycleOwner)
                .setChannelConfig(16)
                .setSampleRate(16000)
                .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .setBufferSize(1280 * frameCount)
                .build();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Drops the socket and looper references without closing them. Callers that still hold a live
     * socket either hand it to a FinishTaskRecognizer or call releaseLiveSession first. running
     * goes false first, so isTimeUp and onOpen2 treat the session as over.
     */
    public final void reset() {
        running = false;
        if (authDisposable != null && !authDisposable.isDisposed()) {
            // Cancels a pending auth request, so a late response cannot open a socket for a
            // session that has ended.
            authDisposable.dispose();
            authDisposable = null;
        }
        webRecognizer = null;
        looper = null;
        audioQueue.clear();
        recorder.stop();
        startTime = 0L;
    }

    /**
     * A second start while running is ignored; the session must stop, fail or be finished first.
     */
    public void start() {
        if (running) {
            return;
        }
        reset();
        // Must be set before startRecording, which returns early unless running.
        running = true;
        startRecording();
        fetchAuthAndConnect();
        if (callback != null) {
            postToMain(callback::onStart);
        }
    }

    public final void startRecording() {
        if (!running) {
            return;
        }
        // Start point for the time limit in isTimeUp, so the limit counts from recording start
        // rather than from socket open.
        startTime = System.currentTimeMillis();
        // Non-zero modes also feed audio to a FileAudioCallback, whose onFileReady paths reach
        // callback.onPartialResult.
        boolean localRecordEnabled = mode != 0;
        recorder.start(new AudioRecordCallback(localRecordEnabled, callback, audioQueue, this));
    }

    /**
     * onRspData builds the sender, makes this object its listener and connects; the socket's
     * onOpen then reaches onOpen2 here. withAppId writes into the shared recognizerConfig, so each
     * session overwrites its app id.
     */
    public final void fetchAuthAndConnect() {
        (mode == 0 ? RecognizerApiManager.getApi().fetchAuth() : RecognizerApiManager.getApi().fetchSeAuth())
                .subscribe(new BaseRspObserver<RecognizeApi.XunfeiAuthedData>(lifecycleOwner) {
                    @Override
                    public void onHttpError(int type, Throwable error) {
                        // An auth failure ends the session like any other error: the error is
                        // posted, the live session released and the state reset.
                        failWith(error);
                        ErrorLogger.log("get_auth_url", error);
                    }

                    @Override
                    public void onRspData(@NonNull RecognizeApi.XunfeiAuthedData data) {
                        if (mode == 0) {
                            webRecognizer = new XunfeiWebRecognizer(recognizerConfig.withAppId(data.appId));
                        } else {
                            webRecognizer = new XunfeiFrameSender(recognizerConfig.withAppId(data.appId));
                        }
                        webRecognizer.setListener(XunfeiSpeechRecognizer.this);
                        webRecognizer.connect(data.authUrl);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        authDisposable = d;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        authDisposable = null;
                    }
                });
    }

    /**
     * The queue is copied before reset clears it. The finish task starts before reset sets running
     * false, which swaps the looper's cancel checker away from isTimeUp. Otherwise isTimeUp would
     * see running false and stop the looper before the leftover audio is sent.
     */
    public final void finish(boolean notifyFinish) {
        ConcurrentLinkedQueue<byte[]> queue = new ConcurrentLinkedQueue<>(audioQueue);
        finishTask = new FinishTaskRecognizer(callback, webRecognizer, looper, queue);
        finishTask.start();
        reset();
        if (callback != null) {
            // onStop always follows, and onFinish too when notifyFinish is true; stopRecognition
            // and the restarting branch pass false.
            postToMain(() -> notifyStop(notifyFinish));
        }
    }

    public void stopRecognition() {
        finish(false);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Handles auth, socket, response-code and recording errors; unlike finish, it discards the
     * leftover audio instead of sending it.
     */
    public final void failWith(Throwable error) {
        if (callback != null) {
            postToMain(() -> notifyError(error));
        }
        releaseLiveSession();
        reset();
    }

    /**
     * Builds a throwaway FinishTaskRecognizer only for its release, which closes the socket and
     * resets the looper; the empty queue means nothing is sent.
     */
    private void releaseLiveSession() {
        if (webRecognizer != null) {
            new FinishTaskRecognizer(callback, webRecognizer, looper, new ConcurrentLinkedQueue<>()).release();
        }
    }

    private void deliverResult(String result) {
        if (StringUtils5.isEmpty(result)) {
            callback.onResult("");
        } else {
            callback.onResult(result);
        }
    }

    private void notifyStop(boolean finish) {
        callback.onStop();
        if (finish) {
            callback.onFinish();
        }
    }

    private void notifyError(Throwable error) {
        callback.onError(error);
    }

    /**
     * Tick 1 sends the first frame, which carries the common and business parameters; later ticks
     * send continue frames. The field is read once, so the null check and the send use the same
     * sender even if reset nulls the field meanwhile.
     */
    private void sendNextChunk(Integer polling) {
        byte[] data = audioQueue.poll();
        XunfeiWebRecognizer sender = webRecognizer;
        if (data == null || sender == null) {
            return;
        }
        if (polling == 1) {
            sender.sendFirstFrame(data);
        } else {
            sender.sendContinueFrame(data);
        }
    }

    @Override
    public void onOpen2(Response response) {
        // A socket that opens after the session has ended gets no looper and no onReady.
        if (!running) {
            return;
        }
        // A fresh looper for each connection, sending one 1280-byte chunk every 40 ms.
        looper = new RecognizeLooper(40);
        // Limits are in milliseconds: 58 s in mode 0, 300 s otherwise, counted from startTime.
        long limit = mode == 0 ? 58_000 : 300_000;
        looper.setCancelChecker(() -> isTimeUp(limit));
        looper.setTickListener(this::sendNextChunk);
        looper.start();
        if (callback != null) {
            postToMain(callback::onReady);
        }
    }

    /**
     * True once the session stops or the limit passes; the looper then resets and stops sending,
     * but the session itself is not ended here. For example, in mode 0 with startTime 10000 and a
     * current time of 68000, 58000 >= 58000, so ticking stops.
     */
    private Boolean isTimeUp(long limit) {
        return !running || System.currentTimeMillis() - startTime >= limit;
    }

    @Override
    public void onMessage2(String message) {
        XunfeiWebRecognizer.RecognizeRsp rsp = XunfeiWebRecognizer.parseRecognizeRsp(message);
        if (rsp == null) {
            return;
        }
        // A non-zero code ends the session through failWith, discarding the queued audio.
        if (rsp.getCode() != 0) {
            Throwable throwable = new ApiRspContentException(rsp.getCode(), rsp.getMessage());
            failWith(throwable);
            ErrorLogger.log("socket_message", throwable);
            return;
        }
        if (rsp.getData() == null) {
            return;
        }
        String result = rsp.getData().parseResult();
        if (callback != null) {
            postToMain(() -> deliverResult(result));
        }
        // Non-final messages only deliver text; only the final status ends or restarts the
        // session.
        if (rsp.getData().getStatus() != XunfeiWebRecognizer.RecognizeData.STATUS_FINISH) {
            return;
        }
        // With the config flag set, a final result hands off the leftovers and starts a new
        // session at once, which works because finish's reset cleared running; otherwise the
        // session ends with onFinish.
        if (recognizerConfig.isFinished()) {
            finish(false);
            start();
        } else {
            finish(true);
        }
    }

    @Override
    public void onFailure2(Throwable error, Response response) {
        failWith(error);
        ErrorLogger.log("socket_failure", error);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Removes the observer, releases any finish task still sending and the live session, then
        // clears state; reset also stops the recorder.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
            if (finishTask != null) {
                finishTask.release();
            }
            releaseLiveSession();
            reset();
        }
    }

    /**
     * Callbacks are posted to the main thread because socket events and looper ticks come from
     * other threads.
     */
    public static void postToMain(Runnable runnable) {
        AppRuntime.getInstance().runOnMainThread(runnable);
    }

    /**
     * Events sent by this recognizer and FinishTaskRecognizer; all of them except onPartialResult
     * are posted to the main thread.
     */
    public interface RecognizeCallback {

        void onVolumeChanged(float volume);

        default void onStart() {
        }

        /**
         * Gets the path passed to FileAudioCallback.onFileReady in non-zero modes; it is called
         * directly, not through postToMain.
         */
        default void onPartialResult(String path) {
        }

        /**
         * Called once for each data message, with an empty string when the parsed text is empty.
         */
        void onResult(String result);

        void onStop();

        void onError(Throwable error);

        default void onFinish() {
        }

        default void onReady() {
        }
    }

    /**
     * Recorder listener: it passes audio to the optional file recorder, slices it into queue
     * chunks and reports volume; recording errors end the session through failWith.
     */
    public static class AudioRecordCallback implements FbAudioRecorder.AudioDataListener {

        public boolean localRecordEnabled;
        public Queue<byte[]> audioQueue;
        public FbAudioRecorder.FileAudioCallback localRecorder;
        public RecognizeCallback callback;
        public XunfeiSpeechRecognizer recognizer;

        public AudioRecordCallback(boolean localRecordEnabled, RecognizeCallback callback, Queue<byte[]> audioQueue, XunfeiSpeechRecognizer recognizer) {
            this.localRecordEnabled = localRecordEnabled;
            this.callback = callback;
            this.audioQueue = audioQueue;
            this.recognizer = recognizer;
            if (localRecordEnabled) {
                localRecorder = new FbAudioRecorder.FileAudioCallback(recognizer.recognizerConfig.getHost()) {
                    @Override
                    public void onFileReady(String path) {
                        callback.onPartialResult(path);
                    }
                };
            }
        }

        @Override
        public void onAudioData(byte[] audioData) {
            if (localRecordEnabled) {
                localRecorder.onAudioData(audioData);
            }
            int chunkSize = 1280;
            if (audioData.length == chunkSize) {
                // Queued arrays are copies, so later writes into audioData leave queued chunks
                // unchanged.
                audioQueue.offer(Arrays.copyOf(audioData, audioData.length));
            } else {
                // Other sizes are cut into 1280-byte chunks with a shorter last one; for example,
                // 3000 bytes give 1280, 1280 and 440.
                for (int i = 0; i < audioData.length; i += chunkSize) {
                    int end = Math.min(i + chunkSize, audioData.length);
                    byte[] chunk = Arrays.copyOfRange(audioData, i, end);
                    audioQueue.offer(chunk);
                }
            }
            if (callback != null) {
                // The volume is computed on the calling thread, and only the resulting float is
                // posted.
                float volume = getVolume(audioData);
                postToMain(() -> notifyVolume(volume));
            }
        }

        @Override
        public void onError2(Exception e) {
            if (localRecordEnabled) {
                localRecorder.onError2(e);
            }
            // failWith also stops the recorder, through reset.
            recognizer.failWith(e);
            ErrorLogger.log("record_audio", e);
        }

        @Override
        public void onStart() {
            if (localRecordEnabled) {
                localRecorder.onStart();
            }
        }

        @Override
        public void onStop() {
            if (localRecordEnabled) {
                localRecorder.onStop();
            }
        }

        private void notifyVolume(float volume) {
            callback.onVolumeChanged(volume);
        }
    }

    // Maps the mean amplitude of 16-bit little-endian PCM to a 0..1 level
    public static float getVolume(byte[] buf) {
        double sum = 0;
        // Steps two bytes per sample; a trailing odd byte is ignored.
        for (int i = 0; i < buf.length - 1; i += 2) {
            // Builds an unsigned 0..65535 value from the low and high bytes. Values from 32768 up
            // are negative samples, folded so that 65535 (-1) becomes 0 and 32768 (-32768) becomes
            // 32767.
            double x = (buf[i] & 0xFF) + ((buf[i + 1] & 0xFF) << 8);
            if (x >= 32768.0) {
                x = 65535.0 - x;
            }
            sum += Math.abs(x);
        }
        int BASE = 15;
        // For example, 1280 bytes with every sample at magnitude 1000 give a sum of 640000, and
        // 640000 / 1280 / 2 = 250. Then 10 * log10(251) ≈ 24.0, so (24.0 - 15) / 15 ≈ 0.60.
        // Silence gives 10 * log10(1) = 0, below 15, so 0; values of 30 and above clamp to 1.
        double db = 10 * Math.log10(sum / buf.length / 2 + 1);
        if (db < BASE) {
            return 0;
        } else {
            db = (db - BASE) / BASE;
        }
        if (db > 1) return 1;
        return (float) db;
    }
}
