/*
 * Thin helpers that run a SubtitleDecoder over a byte array, either gathering every emitted item
 * into an immutable list or streaming the items straight to a caller's consumer.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ByteArrayDecoder {
  /**
   * Uses default options and appends each item the decoder emits, in emission order, before
   * wrapping the list in a ListDecoderResult.
   */
  public static DecoderResult parseAll(SubtitleDecoder decoder, byte[] buffer, int offset, int length) {
    ImmutableList.Builder list = ImmutableList.builder();
    decoder.decode(buffer, offset, length, SubtitleDecoder.Options.defaults(), list::add);
    return new ListDecoderResult(list.build());
  }

  /**
   * Always decodes the whole buffer, from index 0 to its length.
   */
  public static void parseTo(SubtitleDecoder decoder, byte[] buffer, SubtitleDecoder.Options option, SubtitleConsumer consumer) {
    decoder.decode(buffer, 0, buffer.length, option, consumer);
  }

  public static void noop(SubtitleDecoder decoder) {
  }
}
