package unnamed;

import java.io.IOException;

/**
 * Seeks in TS streams using binary search.
 */
public final class TsBinarySearchSeeker extends BinarySearchSeeker {

  /**
   * 100,000 µs = 0.1 s.
   */
  private static final long SEEK_TOLERANCE_US = 100_000;

  /**
   * @param timestampAdjuster The adjuster for PCR timestamps.
   * @param durationUs The duration in microseconds.
   * @param inputLength The length of the input stream in bytes.
   * @param pcrPid The PID of the PCR data stream.
   * @param minimumSearchRange The number of bytes to peek when searching for a PCR value.
   */
  public TsBinarySearchSeeker(
      TimestampAdjuster timestampAdjuster,
      long durationUs,
      long inputLength,
      int pcrPid,
      int minimumSearchRange) {
    // 188 bytes is one TS packet, and 940 is five packets. The upper time bound is durationUs + 1.
    super(
        new BinarySearchSeeker.DefaultSeekTimestampConverter(),
        new TsSeekMap(pcrPid, timestampAdjuster, minimumSearchRange),
        durationUs,
        0L,
        durationUs + 1L,
        0L,
        inputLength,
        188L,
        940);
  }

  /**
   * {@link BinarySearchSeeker.TimestampSeeker} for TS streams.
   */
  public static final class TsSeekMap implements BinarySearchSeeker.TimestampSeeker {

    public final ParsableByteArray buffer;
    public final TimestampAdjuster timestampSource;
    public final int pcrPid;
    public final int minimumSearchRange;

    /**
     * Creates an instance for the seek points of a single stream.
     *
     * @param pcrPid The PID to use as the PCR for the stream.
     * @param timestampSource The source for adjusted timestamps.
     * @param minimumSearchRange The number of bytes to peek when searching for a PCR value.
     */
    public TsSeekMap(
        int pcrPid, TimestampAdjuster timestampSource, int minimumSearchRange) {
      this.pcrPid = pcrPid;
      this.timestampSource = timestampSource;
      this.minimumSearchRange = minimumSearchRange;
      buffer = new ParsableByteArray();
    }

    @Override
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
        throws IOException {

      long inputPosition = input.getPosition();
      // The window is capped by the remaining input. Example: range 112,800 with 50,000 bytes left
      // reads 50,000. Casting after min fits in an int.
      int bytesToSearch = (int) Math.min(minimumSearchRange, input.getLength() - inputPosition);

      buffer.Q(bytesToSearch);
      input.l(buffer.e(), 0, bytesToSearch);
      return searchForPcrInBuffer(buffer, targetTimestamp, inputPosition);
    }

    @Override
    public void onSeekFinished() {
      buffer.R(MathUtil.EMPTY_BYTE_ARRAY);
    }

    public final BinarySearchSeeker.TimestampSearchResult searchForPcrInBuffer(
        ParsableByteArray packetBuffer, long targetTimestamp, long inputPosition) {

      int limit = packetBuffer.g();
      long endOfLastPacketPosition = -1L;
      long startOfLastPacketPosition = -1L;
      // This value marks "no PCR yet". The same value from readPcrFromPacket means the packet has
      // no PCR.
      long lastPcrTimeUs = -9223372036854775807L;

      // Walk the buffered packets forwards, one 188-byte TS packet at a time.
      while (packetBuffer.a() >= 188) {
        int startOfPacket = TsUtil.findSyncBytePosition(packetBuffer.e(), packetBuffer.f(), limit);
        int endOfPacket = startOfPacket + 188;
        // A packet cut off by the end of the buffer ends the scan.
        if (endOfPacket > limit) {
          break;
        }
        long pcrValue = TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, pcrPid);
        if (pcrValue != -9223372036854775807L) {
          long pcrTimeUs = timestampSource.b(pcrValue);
          if (pcrTimeUs > targetTimestamp) {
            if (lastPcrTimeUs == -9223372036854775807L) {
              // The first PCR in the buffer is already past the target.
              return BinarySearchSeeker.TimestampSearchResult.d(pcrTimeUs, inputPosition);
            }
            // The target lies between the previous PCR and this one.
            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(inputPosition + startOfLastPacketPosition);
          }
          // A PCR up to 0.1 s before the target counts as found. Example: target 5,000,000 and PCR
          // 4,950,000 gives a match at that packet.
          if (pcrTimeUs + SEEK_TOLERANCE_US > targetTimestamp) {
            // Close enough to the target.
            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(inputPosition + startOfPacket);
          }
          // Offsets are relative to inputPosition and are added to it when a result is built.
          startOfLastPacketPosition = startOfPacket;
          lastPcrTimeUs = pcrTimeUs;
        }
        packetBuffer.U(endOfPacket);
        endOfLastPacketPosition = endOfPacket;
      }

      // Every PCR found was before the target. Report the last one with the offset just past the
      // last scanned packet.
      if (lastPcrTimeUs != -9223372036854775807L) {
        return BinarySearchSeeker.TimestampSearchResult.f(lastPcrTimeUs, inputPosition + endOfLastPacketPosition);
      } else {
        // No packet in the window carried a PCR for pcrPid.
        return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
      }
    }
  }
}
