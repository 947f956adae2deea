/*
 * Fits a single TrackExtractor to the ContainerExtractor interface for BMP images. seek, init,
 * read and sniff are all forwarded unchanged to that extractor, which is built with the 0x424D
 * signature, the length 2 and the "image/bmp" type.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class BmpExtractor implements ContainerExtractor {

  public final TrackExtractor extractor;

  public BmpExtractor() {
    // 0x424D is "BM" in ASCII
    extractor = new TrackExtractor(0x424D, 2, "image/bmp");
  }

  @Override
  public void seek(long position, long time) {
    extractor.seek(position, time);
  }

  @Override
  public void init(Controller2 controller) {
    extractor.init(controller);
  }

  @Override
  public int read(MediaDataInput input, SeekPositionHolder positionHolder) throws IOException {
    return extractor.read(input, positionHolder);
  }

  @Override
  public boolean sniff(MediaDataInput input) throws IOException {
    return extractor.sniff(input);
  }

  /**
   * Hands back this same wrapper through IdentityUtil.passThrough rather than the inner
   * TrackExtractor.
   */
  @Override
  public ContainerExtractor getExtractor() {
    return IdentityUtil.passThrough(this);
  }

  /**
   * The wrapped extractor is not released from here.
   */
  @Override
  public void release() {
    // Do nothing.
  }
}
