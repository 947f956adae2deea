/*
 * Adapts a CueParser to the subtitle decoder base by parsing the first size bytes of each buffer
 * from offset 0.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
public final class DecoderStream extends SubtitleDecoderBase {

  public final CueParser decoder;

  /**
   * @param name The descriptive name of the decoder.
   */
  public DecoderStream(String name, CueParser decoder) {
    super(name);
    this.decoder = decoder;
  }

  @Override
  public DecoderResult decodeSubtitle(byte[] data, int size, boolean reset) {
    if (reset) {
      // The reset runs before parsing, so parser state from earlier input does not carry into this
      // buffer.
      decoder.reset();
    }
    return decoder.parse(data, 0, size);
  }
}
