package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.decoder.DecoderException;
import androidx.media3.common.util.UnstableApi;

/**
 * A media decoder.
 *
 * @param <I> The type of input buffer to dequeue.
 * @param <O> The type of output buffer to dequeue.
 * @param <E> The type of {@link DecoderException} to throw for decode errors.
 */
@UnstableApi
public interface Decoder<I, O, E extends DecoderException> {


  /**
   * Dequeues the next input buffer to be populated for decoding.
   *
   * @return The next input buffer to be populated, or {@code null} if no input buffers are
   * available.
   * @throws E If a decoder error has occurred.
   */
  @Nullable
  I dequeueInputBuffer() throws E;

  /**
   * Queues an input buffer for decoding.
   *
   * @param inputBuffer The input buffer.
   * @throws E If a decoder error has occurred.
   */
  void queueInputBuffer(I inputBuffer) throws E;

  /**
   * Dequeues the next output buffer.
   *
   * @return The next output buffer, or {@code null} if no buffers are ready.
   * @throws E If a decoder error has occurred.
   */
  @Nullable
  O dequeueOutputBuffer() throws E;

  /**
   * Flushes the decoder.
   */
  void flush();

  /**
   * Releases the decoder.
   */
  void release();

}
