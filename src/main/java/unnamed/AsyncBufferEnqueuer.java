/*
 * Moves MediaCodec input-buffer queueing off the caller's thread. Each queue call fills a pooled
 * MessageParams and posts it to a Handler on the given HandlerThread, and handleInternalMessage
 * makes the real codec call there. start() must run before any queue, flush or shutdown call,
 * because it creates the handler. A codec failure on the handler thread is stored in
 * pendingException and rethrown on the caller's thread by the next queue call or
 * maybeThrowPendingException. flush and shutdown block the caller until the handler thread reaches
 * a posted signal message, so every message posted before it has already been handled.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(23)
public class AsyncBufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    /**
     * Created by start(); it stays null until then.
     */
    public Handler handler;

    /**
     * Closed by waitForSignal and opened on the handler thread when message 2 is handled.
     */
    public final ConditionGate conditionVariable;

    /**
     * Set by start and cleared by stop; while it is false, shutdown does nothing.
     */
    public boolean started;

    /**
     * Holds at most one handler-thread failure. compareAndSet(null, ...) keeps the first failure
     * until maybeThrowPendingException takes it.
     */
    public final AtomicReference<RuntimeException> pendingException;

    @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
    public static final ArrayDeque<MessageParams> messageParamsPool = new ArrayDeque<>();

    /**
     * Static, so secure queueing is serialized across all instances in the process, not only per
     * codec.
     */
    public static final Object cryptoLock = new Object();

    public AsyncBufferEnqueuer(MediaCodec codec, HandlerThread handlerThread) {
        this(codec, handlerThread, new ConditionGate());
    }

    @VisibleForTesting
    public AsyncBufferEnqueuer(
            MediaCodec codec, HandlerThread handlerThread, ConditionGate conditionVariable) {
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingException = new AtomicReference<>();
    }

    public void start() {
        if (!started) {
            // The thread is started first so that getLooper can return its looper.
            handlerThread.start();
            handler =
                    new Handler(handlerThread.getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            handleInternalMessage(msg);
                        }
                    };
            started = true;
        }
    }

    public void flush() throws InterruptedException {
        // Returns once every message posted before this call has been handled. Unlike
        // shutdownInternal, it drops no pending messages.
        waitForSignal();
    }

    public void queueInputBuffer(
            int index, int offset, int size, long presentationTimeUs, int flags) {
        // A failure from an earlier buffer is raised before another buffer is queued.
        maybeThrowPendingException();
        MessageParams messageParams = obtainMessageParams();
        messageParams.set(index, offset, size, presentationTimeUs, flags);
        Handler handler = MathUtil.castNonNull(this.handler);
        // Message code 0 routes to queueInputBufferInternal. The params object is recycled after
        // handling, so it must not be used after sending.
        handler.obtainMessage(0, messageParams).sendToTarget();
    }

    public void queueSecureInputBuffer(
            int index, int offset, SampleCryptoInfo info, long presentationTimeUs, int flags) {
        maybeThrowPendingException();
        MessageParams messageParams = obtainMessageParams();
        // Size is stored as 0 because case 1 of handleInternalMessage never reads it; the byte
        // counts travel in the crypto info.
        messageParams.set(index, offset, /* size= */ 0, presentationTimeUs, flags);
        // Copies the sample's crypto data into the pooled CryptoInfo, reusing its arrays where
        // they are large enough.
        populateCryptoInfo(info, messageParams.cryptoInfo);
        Handler handler = MathUtil.castNonNull(this.handler);
        handler.obtainMessage(1, messageParams).sendToTarget();
    }

    public void maybeThrowPendingException() {
        // getAndSet clears the slot, so a stored failure is thrown only once.
        RuntimeException exception = pendingException.getAndSet(null);
        if (exception != null) {
            throw exception;
        }
    }

    public void stop() {
        if (started) {
            // Queued work is dropped and the handler thread is waited on before its looper quits.
            shutdown();
            handlerThread.quit();
        }
        started = false;
    }

    public void shutdown() {
        if (started) {
            try {
                shutdownInternal();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before switching to an unchecked exception, because
                // shutdown does not declare InterruptedException.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    public final void handleInternalMessage(Message msg) {
        MessageParams messageParams = null;
        switch (msg.what) {
            case 0: // queue input buffer
                messageParams = (MessageParams) msg.obj;
                queueInputBufferInternal(
                        messageParams.index,
                        messageParams.offset,
                        messageParams.size,
                        messageParams.presentationTimeUs,
                        messageParams.flags);
                break;
            case 1: // queue secure input buffer
                messageParams = (MessageParams) msg.obj;
                queueSecureInputBufferInternal(
                        messageParams.index,
                        messageParams.offset,
                        messageParams.cryptoInfo,
                        messageParams.presentationTimeUs,
                        messageParams.flags);
                break;
            case 2: // flush signal
                conditionVariable.open();
                break;
            default:
                // An unknown code is recorded as a failure carrying that code, unless an earlier
                // failure is still pending.
                pendingException.compareAndSet(null, new IllegalStateException(String.valueOf(msg.what)));
                break;
        }

        // Only buffer messages carry params; the flush signal has none to recycle.
        if (messageParams != null) {
            recycleMessageParams(messageParams);
        }
    }

    public final void shutdownInternal() throws InterruptedException {
        // Removing every pending callback and message discards buffers not yet handed to the
        // codec. waitForSignal then waits out a message that may already be running.
        NullChecks.checkNotNull(handler).removeCallbacksAndMessages(null);
        waitForSignal();
    }

    public final void queueInputBufferInternal(
            int index, int offset, int size, long presentationTimeUs, int flags) {
        try {
            codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
        } catch (RuntimeException e) {
            // The exception is kept rather than thrown on the handler thread. The caller sees it
            // on its next queue call.
            pendingException.compareAndSet(null, e);
        }
    }

    public final void queueSecureInputBufferInternal(
            int index, int offset, MediaCodec.CryptoInfo info, long presentationTimeUs, int flags) {
        try {
            synchronized (cryptoLock) {
                codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
            }
        } catch (RuntimeException e) {
            pendingException.compareAndSet(null, e);
        }
    }

    public final void waitForSignal() throws InterruptedException {
        // The gate is closed before the signal is posted, so the handler's open() cannot be undone
        // by a later close().
        conditionVariable.close();
        NullChecks.checkNotNull(handler).obtainMessage(2).sendToTarget();
        conditionVariable.block();
    }

    public static void populateCryptoInfo(SampleCryptoInfo input, MediaCodec.CryptoInfo cryptoInfo) {
        cryptoInfo.numSubSamples = input.numSubSamples;
        cryptoInfo.numBytesOfClearData = copyOrReuseInts(input.numBytesOfClearData, cryptoInfo.numBytesOfClearData);
        cryptoInfo.numBytesOfEncryptedData =
                copyOrReuseInts(input.numBytesOfEncryptedData, cryptoInfo.numBytesOfEncryptedData);
        // Both key and iv go through checkNotNull. If the input lacks the array and the pooled
        // CryptoInfo has none from earlier use, the value passed in is null.
        cryptoInfo.key = NullChecks.checkNotNull(copyOrReuseBytes(input.key, cryptoInfo.key));
        cryptoInfo.iv = NullChecks.checkNotNull(copyOrReuseBytes(input.iv, cryptoInfo.iv));
        cryptoInfo.mode = input.mode;

        // CryptoInfo.setPattern exists only from API 24, so older levels set no block pattern.
        if (MathUtil.sdkInt >= 24) {
            cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(input.encryptedBlocks, input.clearBlocks));
        }
    }

    @Nullable
    public static byte[] copyOrReuseBytes(@Nullable byte[] input, @Nullable byte[] reuse) {
        // A null input keeps the old array unchanged, so values from an earlier sample remain in
        // it.
        if (input == null) {
            return reuse;
        } else if (reuse == null || reuse.length < input.length) {
            return Arrays.copyOf(input, input.length);
        } else {
            System.arraycopy(input, 0, reuse, 0, input.length);
            return reuse;
        }
    }

    @Nullable
    public static int[] copyOrReuseInts(@Nullable int[] input, @Nullable int[] reuse) {
        // Same reuse rule as copyOrReuseBytes, applied to the clear and encrypted byte counts.
        if (input == null) {
            return reuse;
        } else if (reuse == null || reuse.length < input.length) {
            return Arrays.copyOf(input, input.length);
        } else {
            System.arraycopy(input, 0, reuse, 0, input.length);
            return reuse;
        }
    }

    public static MessageParams obtainMessageParams() {
        // Synchronized because caller threads take from the pool while the handler thread returns
        // objects to it.
        synchronized (messageParamsPool) {
            if (messageParamsPool.isEmpty()) {
                return new MessageParams();
            } else {
                return messageParamsPool.removeFirst();
            }
        }
    }

    public static void recycleMessageParams(MessageParams messageParams) {
        synchronized (messageParamsPool) {
            messageParamsPool.add(messageParams);
        }
    }

    /**
     * Holds the arguments of one queued call. cryptoInfo is created once per object and kept
     * across reuses; set() leaves it untouched.
     */
    public static class MessageParams {
        public int index;
        public int offset;
        public int size;
        public final MediaCodec.CryptoInfo cryptoInfo;
        public long presentationTimeUs;
        public int flags;

        public MessageParams() {
            cryptoInfo = new MediaCodec.CryptoInfo();
        }

        public void set(
                int index,
                int offset,
                int size,
                long presentationTimeUs,
                int flags) {
            this.index = index;
            this.offset = offset;
            this.size = size;
            this.presentationTimeUs = presentationTimeUs;
            this.flags = flags;
        }
    }

}
