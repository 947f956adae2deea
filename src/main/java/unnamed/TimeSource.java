/*
 * Extends SeekMap with offset resolution and a length; DefaultTimeSource is a constant seek map
 * whose length is -1 and which resolves every offset to 0.
 */
package unnamed;

public interface TimeSource extends SeekMap {

    long resolveOffset(long offset);

    long getLength();

    public static class DefaultTimeSource extends SeekMap.ConstantSeekMap implements TimeSource {
        public DefaultTimeSource() {
            super(-9223372036854775807L);
        }

        @Override
        public long getLength() {
            return -1;
        }

        @Override
        public long resolveOffset(long offset) {
            return 0;
        }
    }
}
