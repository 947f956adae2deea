/*
 * Declares three operations (setting a SeekMap listener, resetting, and producing a
 * SampleTrackOutput for an index and length), plus the UNSUPPORTED instance, whose every method
 * throws UnsupportedOperationException, for callers that must not use a controller.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface Controller2 {

  /**
   * A controller that throws {@link UnsupportedOperationException} for every call.
   */
  Controller2 UNSUPPORTED =
      new Controller2() {

        @Override
        public void setListener(SeekMap seekMap) {
          throw new UnsupportedOperationException();
        }

        @Override
        public void reset() {
          throw new UnsupportedOperationException();
        }

        @Override
        public SampleTrackOutput layoutRange(int index, int length) {
          throw new UnsupportedOperationException();
        }
      };

  void setListener(SeekMap seekMap);

  void reset();

  SampleTrackOutput layoutRange(final int index, final int length);

}
