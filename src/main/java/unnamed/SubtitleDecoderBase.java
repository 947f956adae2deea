/*
 * Abstract subtitle decoder built on s5g: it passes two-element x8h and y8h arrays to the
 * superclass, creates those buffers through g and h, and in j hands the input bytes to the
 * subclass's decodeSubtitle, storing the result in the output buffer. Decode failures come back
 * from j as a value instead of being thrown, and i wraps other errors in a
 * SubtitleDecoderException.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;
import androidx.media3.common.util.UnstableApi;

/**
 * Base class for subtitle decoders that decode the whole data of an input buffer at once.
 */
@UnstableApi
public abstract class SubtitleDecoderBase extends s5g<x8h, y8h, SubtitleDecoderException>
        implements SubtitleDecoder2 {
    public final String decoderName;

    /**
     * @param decoderName The decoder name.
     */
    public SubtitleDecoderBase(String decoderName) {
        super(new x8h[2], new y8h[2]);
        this.decoderName = decoderName;
        v(1024);
    }

    @Override
    public void setPositionUs(long positionUs) {
        // Do nothing.
    }

    @Override
    public final x8h g() {
        return new x8h();
    }

    @Override
    public final y8h h() {
        // Calling r on an output buffer hands that buffer to this decoder's s method through
        // releaseOutputBuffer.
        return new y8h() {
            @Override
            public void r() {
                SubtitleDecoderBase.releaseOutputBuffer(SubtitleDecoderBase.this, this);
            }
        };
    }

    @Override
    public final SubtitleDecoderException i(
            Throwable error) {
        return new SubtitleDecoderException("Unexpected decode error", error);
    }

    /**
     * Decodes the first {@code size} bytes of {@code data}.
     *
     * @throws SubtitleDecoderException If decoding fails.
     */
    public abstract DecoderResult decodeSubtitle(byte[] data, int size, boolean resetDecoder) throws SubtitleDecoderException;

    public static void releaseOutputBuffer(SubtitleDecoderBase subtitleDecoderBase, TimedResettable subtitleOutputBuffer) {
        subtitleDecoderBase.s(subtitleOutputBuffer);
    }

    @Nullable
    @Override
    public final SubtitleDecoderException j(x8h inputBuffer, y8h outputBuffer, boolean resetDecoder) {
        try {

            ByteBuffer inputData = n10.e(inputBuffer.d);
            // Only the first limit() bytes of the backing array are decoded; the array may be
            // longer than the data.
            DecoderResult result = decodeSubtitle(inputData.array(), inputData.limit(), resetDecoder);
            outputBuffer.s(inputBuffer.f, result, inputBuffer.j);
            outputBuffer.g(Integer.MIN_VALUE);
            return null;
        } catch (SubtitleDecoderException subtitleDecoderException) {
            // Returned, not thrown, so the caller receives the failure as j's result.
            return subtitleDecoderException;
        }
    }
}
