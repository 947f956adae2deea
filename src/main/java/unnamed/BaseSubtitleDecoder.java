/*
 * Runs a fixed pool of ten input buffers and two output buffers for a subclass that supplies
 * decode, hasNewSubtitle and createSubtitle. A caller takes one input with dequeueInputBuffer,
 * hands that same buffer back to queueInputBuffer, and later calls dequeueOutputBuffer.
 * dequeueOutputBuffer decodes queued inputs in compareTo order while their f is not above
 * positionUs. An output buffer returns to the pool when its r() is called, and flush returns every
 * input buffer but not outputs still held by callers.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

/**
 * Base subtitle decoder that pools input and output buffers and passes queued input buffers to
 * {@link #decode} in order of their timestamps.
 */
public abstract class BaseSubtitleDecoder implements SubtitleDecoder2 {
    public final ArrayDeque<QueuedInputBuffer> availableInputBuffers;
    public final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers;
    /**
     * Ordered by QueuedInputBuffer.compareTo, so poll yields the smallest f first.
     */
    public final PriorityQueue<QueuedInputBuffer> queuedInputBuffers;

    /**
     * Set by dequeueInputBuffer and cleared by queueInputBuffer or flush; dequeueInputBuffer
     * checks that it is null first.
     */
    @Nullable
    public QueuedInputBuffer currentInput;

    public long positionUs;
    /**
     * Stamped onto each queued buffer as insertionOrder, so buffers with equal f leave the queue
     * first in, first out. Reset by flush.
     */
    public long queuedCount;

    public BaseSubtitleDecoder() {
        availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            availableInputBuffers.add(new QueuedInputBuffer());
        }
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            availableOutputBuffers.add(
                    new OwnedOutputBuffer(this::releaseOutputBuffer));
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void flush() {
        queuedCount = 0;
        positionUs = 0;
        // Queued inputs and the current input go back to the pool. Output buffers already handed
        // out stay with their holders.
        while (!queuedInputBuffers.isEmpty()) {
            releaseInputBuffer(MathUtil.castNonNull(queuedInputBuffers.poll()));
        }
        if (currentInput != null) {
            releaseInputBuffer(currentInput);
            currentInput = null;
        }
    }

    @Override
    public void release() {}

    /** Decodes the given input buffer. */
    public abstract void decode(SubtitleInputBuffer inputBuffer);

    @Nullable
    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        Assertions.g(currentInput == null);
        // Null once all ten inputs are queued or handed out. They come back only as
        // dequeueOutputBuffer consumes them, when queueInputBuffer skips them, or on flush.
        if (availableInputBuffers.isEmpty()) {
            return null;
        }
        QueuedInputBuffer inputBuffer = availableInputBuffers.pollFirst();
        currentInput = inputBuffer;
        return inputBuffer;
    }

    @Nullable
    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        // Checked first so that no queued input is consumed while there is nowhere to put a
        // result.
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!queuedInputBuffers.isEmpty()
                && MathUtil.castNonNull(queuedInputBuffers.peek()).f <= positionUs) {
            QueuedInputBuffer inputBuffer = MathUtil.castNonNull(queuedInputBuffers.poll());
            // The loop runs only while an output buffer is free, so pollFirst below is non-null,
            // and each call returns at most one output.
            if (inputBuffer.m()) {
                SubtitleOutputBuffer outputBuffer = MathUtil.castNonNull(availableOutputBuffers.pollFirst());
                // end of stream
                outputBuffer.e(4);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);

            // An input that yields no new subtitle is released and the loop moves to the next due
            // input, so one call can consume several inputs.
            if (hasNewSubtitle()) {
                DecoderResult subtitle = createSubtitle();
                SubtitleOutputBuffer outputBuffer = MathUtil.castNonNull(availableOutputBuffers.pollFirst());
                outputBuffer.s(inputBuffer.f, subtitle, Long.MAX_VALUE);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            } else {
                releaseInputBuffer(inputBuffer);
            }
        }
        // Null when no queued input is due at positionUs yet.
        return null;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        Assertions.a(inputBuffer == currentInput);
        QueuedInputBuffer bufferToQueue = (QueuedInputBuffer) inputBuffer;
        // A buffer for which l() is true goes straight back to the pool without being queued.
        if (bufferToQueue.l()) {
            releaseInputBuffer(bufferToQueue);
        } else {
            bufferToQueue.insertionOrder = queuedCount++;
            queuedInputBuffers.add(bufferToQueue);
        }
        currentInput = null;
    }

    public final void releaseInputBuffer(QueuedInputBuffer inputBuffer) {
        inputBuffer.f();
        availableInputBuffers.add(inputBuffer);
    }

    /** Creates a {@link DecoderResult} from the decoded data. */
    public abstract DecoderResult createSubtitle();

    /** Returns whether a new subtitle has been decoded. */
    public abstract boolean hasNewSubtitle();

    /** Takes an available output buffer, or returns null if none is left. */
    @Nullable
    public final SubtitleOutputBuffer pollOutputBuffer() {
        return availableOutputBuffers.pollFirst();
    }

    /** Returns the current position passed to {@link #setPositionUs}. */
    public final long getPositionUs() {
        return positionUs;
    }

    /**
     * Reached through OwnedOutputBuffer.r(), which passes the buffer to this callback.
     */
    public void releaseOutputBuffer(SubtitleOutputBuffer outputBuffer) {
        outputBuffer.f();
        availableOutputBuffers.add(outputBuffer);
    }

    public static final class QueuedInputBuffer extends SubtitleInputBuffer
            implements Comparable<QueuedInputBuffer> {
        public long insertionOrder;

        @Override
        public int compareTo(QueuedInputBuffer other) {
            // Buffers where m() is true sort after all others. Among the rest, smaller f comes
            // first, then earlier insertionOrder; for example, equal f with orders 3 and 5
            // compares as -1.
            if (m() != other.m()) {
                return m() ? 1 : -1;
            }
            long delta = f - other.f;
            if (delta == 0) {
                delta = insertionOrder - other.insertionOrder;
                if (delta == 0) {
                    return 0;
                }
            }
            return delta > 0 ? 1 : -1;
        }
    }

    public static final class OwnedOutputBuffer extends SubtitleOutputBuffer {
        public Callback2<OwnedOutputBuffer> owner;

        public OwnedOutputBuffer(Callback2<OwnedOutputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public final void r() {
            owner.onRelease(this);
        }
    }
}
