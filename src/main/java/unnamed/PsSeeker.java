/*
 * Finds approximate seek points in program stream data by binary search over byte positions.
 * PsSeeker sets up the generic BinarySearchSeeker with time bounds from 0 to durationUs + 1 and
 * byte bounds from 0 to inputLength. For each probe, PsReader reads a window of up to 20000 bytes
 * and scans it for pack headers. It turns each pack's SCR into a timestamp through the
 * TimestampAdjuster and reports whether the target lies in the window, before it or after it.
 * skipPesHeaders moves past everything after a pack's SCR up to the next pack, and readStartCode
 * reads the 4-byte codes that drive both scans.
 */
package unnamed;

import java.io.IOException;

/** Seeks within PS stream data to obtain approximate seek points. */
public final class PsSeeker extends BinarySearchSeeker {

  public PsSeeker(TimestampAdjuster dataSource, long durationUs, long inputLength) {
    super(
        new BinarySearchSeeker.SeekTimestampConverter(),
        new PsReader(dataSource),
        durationUs,
        0L,
        durationUs + 1L,
        0L,
        inputLength,
        188L,
        1000);
  }

  public static final class PsReader implements BinarySearchSeeker.TimestampSeeker {
    public final TimestampAdjuster dataSource;
    public final ParsableByteArray buffer;

    public PsReader(TimestampAdjuster dataSource) {
      this.dataSource = dataSource;
      buffer = new ParsableByteArray();
    }

    @Override
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
        throws IOException {
      long inputPosition = input.getPosition();
      // The window is the smaller of 20000 bytes and what is left of the input: at position 990000
      // of a 1000000-byte input only 10000 bytes are read.
      int bytesToSearch = (int) Math.min(20000L, input.getLength() - inputPosition);
      buffer.ensureCapacity(bytesToSearch);
      buffer.reset(bytesToSearch);
      input.readFully(buffer.getData(), 0, bytesToSearch);
      return findSeekPoint(buffer, targetTimestamp, inputPosition);
    }

    @Override
    public void onSeekFinished() {
      // Drops the window's backing storage once seeking ends, rather than keeping up to 20000
      // bytes alive.
      buffer.reset(MathUtil.EMPTY_BYTE_ARRAY);
    }

    public final BinarySearchSeeker.TimestampSearchResult findSeekPoint(
        ParsableByteArray buffer, long targetTimestamp, long inputPositionOfBuffer) {
      // This sentinel marks no timestamp seen yet; the same value from readScrValue means the pack
      // had no usable SCR.
      int endOfLastPacketPosition = -1;
      long rawTimestampBeforeTarget = -9223372036854775807L;
      int lastScrPosition = -1;
      // At least 4 bytes are needed to read a start code; a non-matching position advances by a
      // single byte, so a start code at any offset is found.
      while (buffer.bytesLeft() >= 4) {
        if (readStartCode(buffer.getData(), buffer.getPosition()) != 442) {
          // Only pack headers carry the SCR timestamps inspected here.
          buffer.skipBytes(1);
          continue;
        }
        buffer.skipBytes(4); // start code

        long scrValue = ScrReader.readScrValue(buffer); // SCR value
        if (scrValue != -9223372036854775807L) {
          long timestamp = dataSource.adjustTimestampWithRollover(scrValue);
          if (timestamp > targetTimestamp) {
            // With no earlier pack in the window, the whole window lies past the target; otherwise
            // the target sits between the previous pack and this one, so the previous pack's
            // recorded position is returned.
            return rawTimestampBeforeTarget == -9223372036854775807L
                ? BinarySearchSeeker.TimestampSearchResult.overestimatedResult(timestamp, inputPositionOfBuffer)
                : BinarySearchSeeker.TimestampSearchResult.targetFoundResult(
                    inputPositionOfBuffer + lastScrPosition);
          } else if (timestamp + 100000L > targetTimestamp) {
            // Close enough before the target timestamp.
            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(
                inputPositionOfBuffer + buffer.getPosition());
          }
          lastScrPosition = buffer.getPosition();
          rawTimestampBeforeTarget = timestamp;
        }

        // This call always runs after a timestamp has been recorded, so endOfLastPacketPosition is
        // set whenever rawTimestampBeforeTarget is.
        skipPesHeaders(buffer);

        endOfLastPacketPosition = buffer.getPosition();
      }
      // Every timestamp in the window was more than 100000 before the target, so the search
      // continues after the last packet that was fully skipped.
      if (rawTimestampBeforeTarget != -9223372036854775807L) {
        return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(
            rawTimestampBeforeTarget, inputPositionOfBuffer + endOfLastPacketPosition);
      } else {
        return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
      }
    }

    /**
     * Skips the rest of the pack header, an optional system header and the following PES packets.
     * When the data runs out, the buffer's position is moved to its limit.
     */
    public static void skipPesHeaders(ParsableByteArray buffer) {
      int limit = buffer.getLimit();

      // Ten bytes are needed: nine are skipped and the tenth holds the stuffing length; moving to
      // the limit makes the caller's loop end.
      if (buffer.bytesLeft() < 10) {
        buffer.setPosition(limit);
        return;
      }
      buffer.skipBytes(9);

      // Only the low three bits count, so the stuffing is 0 to 7 bytes long.
      int stuffingLength = buffer.readUnsignedByte() & 7;
      if (buffer.bytesLeft() < stuffingLength) {
        buffer.setPosition(limit);
        return;
      }
      buffer.skipBytes(stuffingLength);

      if (buffer.bytesLeft() < 4) {
        buffer.setPosition(limit);
        return;
      }

      // System header 0x000001BB
      if (readStartCode(buffer.getData(), buffer.getPosition()) == 443) {
        buffer.skipBytes(4);
        int headerLength = buffer.readUnsignedShort();
        if (buffer.bytesLeft() < headerLength) {
          buffer.setPosition(limit);
          return;
        }
        buffer.skipBytes(headerLength);
      }

      // Packets 0x00000100 -> 0x000001FF, up to the next pack or end code
      while (buffer.bytesLeft() >= 4) {
        int startCode = readStartCode(buffer.getData(), buffer.getPosition());
        // A code whose top three bytes are not 00 00 01 is not a packet start, and a pack or end
        // code belongs to the caller's loop, so either one stops the skipping.
        if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
          break;
        }
        buffer.skipBytes(4);
        if (buffer.bytesLeft() < 2) {
          buffer.setPosition(limit);
          return;
        }
        int packetLength = buffer.readUnsignedShort();
        // A packet length that runs past the window is clamped to the limit instead of overrunning
        // the data.
        buffer.setPosition(Math.min(buffer.getLimit(), buffer.getPosition() + packetLength));
      }
    }
  }

  public static int readStartCode(byte[] buffer, int position) {
    return readBigEndianInt(buffer, position);
  }

  /**
   * Callers must make sure that four bytes remain at position; the bytes 00 00 01 BB give
   * 0x000001BB, which is 443.
   */
  public static int readBigEndianInt(byte[] buffer, int position) {
    return ((buffer[position] & 0xFF) << 24)
        | ((buffer[position + 1] & 0xFF) << 16)
        | ((buffer[position + 2] & 0xFF) << 8)
        | (buffer[position + 3] & 0xFF);
  }
}
