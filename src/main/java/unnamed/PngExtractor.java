/*
 * Handles PNG input by forwarding seek, init, read and sniff to one TrackExtractor built with
 * 35152, 2 and the image/png MIME type. release does nothing, and getExtractorInstance returns
 * this extractor through IdentityUtil.passThrough.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

/** Extracts data from the PNG container format. */
@UnstableApi
public final class PngExtractor implements ContainerExtractor {
  public final TrackExtractor delegate;

  public PngExtractor() {
    // 35152 is 0x8950, the first two bytes of the PNG signature.
    delegate = new TrackExtractor(35152, 2, "image/png");
  }

  @Override
  public void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }

  @Override
  public void init(Controller2 output) {
    delegate.init(output);
  }

  @Override
  public int read(ContainerInput input, SeekPositionHolder seekPosition) throws IOException {
    return delegate.read(input, seekPosition);
  }

  @Override
  public void release() {}

  @Override
  public boolean sniff(ContainerInput input) throws IOException {
    return delegate.sniff(input);
  }

  @Override
  public ContainerExtractor getExtractorInstance() {
    return IdentityUtil.passThrough(this);
  }
}
