/*
 * Finishes a recognition session after recording stops. It takes over the live session's socket
 * and looper, sends the audio still queued and then the end frame, and forwards results to the
 * callback on the main thread. start makes this object the socket listener and swaps the looper's
 * tick and cancel handlers, so the live recognizer no longer gets socket events or drives the
 * looper. Each tick polls one chunk; an empty poll sends the end frame and sets finished, which
 * the cancel checker reads on the next tick to stop the looper. A final-status message or an error
 * code releases the socket, looper and queue.
 */
package com.vallenix.android.speech.xunfei;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import java.util.Queue;

import okhttp3.Response;

import unnamed.CollectionUtils3;
import unnamed.ErrorLogger;
import unnamed.StringUtils5;

public class FinishTaskRecognizer implements XunfeiWebRecognizer.WebMessageListener {

    public final XunfeiSpeechRecognizer.RecognizeCallback listener;
    public final XunfeiWebRecognizer webRecognizer;
    public final RecognizeLooper looper;
    public final Queue<byte[]> audioQueue;
    /**
     * Set when the end frame is sent and never cleared, so one instance sends at most one end
     * frame before its looper stops.
     */
    public boolean finished;

    public FinishTaskRecognizer(XunfeiSpeechRecognizer.RecognizeCallback listener,
                                XunfeiWebRecognizer webRecognizer,
                                RecognizeLooper looper,
                                Queue<byte[]> audioQueue) {
        this.listener = listener;
        this.webRecognizer = webRecognizer;
        this.looper = looper;
        this.audioQueue = audioQueue;
    }

    /**
     * Closes the socket, which also drops its listener, then resets the looper's tick count and
     * empties the queue. Every field is null-checked, so this also runs on a partly built task, as
     * releaseLiveSession relies on.
     */
    public void release() {
        if (webRecognizer != null) {
            webRecognizer.close();
        }
        if (looper != null) {
            looper.reset();
        }
        if (audioQueue != null) {
            audioQueue.clear();
        }
    }

    @Override
    public void onOpen2(Response response) {
        start();
    }

    public void start() {
        if (looper != null) {
            // Halts the live session's ticking even when start returns early below; tickCount is
            // kept.
            looper.stopTicking();
        }
        if (listener == null || webRecognizer == null || looper == null) {
            return;
        }
        webRecognizer.setListener(this);
        looper.setCancelChecker(this::isFinished);
        looper.setTickListener(this::sendNextChunk);
        // An unconnected socket waits for onOpen2. An empty queue still ticks to send the end frame.
        if (!webRecognizer.isConnected()) {
            return;
        }
        looper.start();
    }

    /**
     * Cancel checker for the looper: true after the end frame, so the following tick resets the
     * looper instead of polling again.
     */
    private Boolean isFinished() {
        return finished;
    }

    @Override
    public void onMessage2(String message) {
        XunfeiWebRecognizer.RecognizeRsp rsp = XunfeiWebRecognizer.parseRecognizeRsp(message);
        if (rsp == null) {
            return;
        }
        if (rsp.getCode() != 0) {
            Throwable throwable = new ApiRspContentException(rsp.getCode(), rsp.getMessage());
            // Error codes are reported, the task is released and the listener is told.
            ErrorLogger.log("finish_task_socket_message", throwable);
            release();
            if (listener != null) {
                postToMain(() -> notifyError(throwable));
            }
            return;
        }
        if (rsp.getData() == null) {
            return;
        }
        String result = rsp.getData().parseResult();
        if (listener != null) {
            postToMain(() -> deliverResult(result));
        }
        // The last result is posted before onFinish, so the listener sees the final text first.
        if (rsp.getData().getStatus() == XunfeiWebRecognizer.RecognizeData.STATUS_FINISH) {
            release();
            if (listener != null) {
                postToMain(listener::onFinish);
            }
        }
    }

    @Override
    public void onFailure2(Throwable throwable, Response response) {
        // looper is non-null here, because this object only becomes the socket listener in start
        // after the null checks.
        looper.reset();
        audioQueue.clear();
        ErrorLogger.log("finish_task_socket_failure", throwable);
        if (listener != null) {
            postToMain(() -> notifyError(throwable));
        }
    }

    /**
     * The looper increments before calling, so ticks start at 1; each queued chunk then goes out
     * as a continue frame, and the first tick that finds the queue empty sends the end frame.
     */
    private void sendNextChunk(Integer polling) {
        byte[] data = audioQueue.poll();
        if (polling == 0 && data == null) {
            return;
        }

        if (polling == 0) {
            webRecognizer.sendFirstFrame(data);
        } else {
            if (data == null) {
                webRecognizer.sendEndFrame();
                finished = true;
            } else {
                webRecognizer.sendContinueFrame(data);
            }
        }
    }

    private void notifyError(Throwable error) {
        listener.onError(error);
    }

    private void deliverResult(String result) {
        // Results that StringUtils5 counts as empty reach the listener as an empty string, so
        // every data message produces an onResult call.
        if (StringUtils5.isEmpty(result)) {
            listener.onResult("");
        } else {
            listener.onResult(result);
        }
    }

    /**
     * Listener callbacks run on the main thread, while socket events and looper ticks arrive on
     * other threads.
     */
    private static void postToMain(Runnable runnable) {
        AppRuntime.getInstance().runOnMainThread(runnable);
    }
}
