/*
 * Checks candidate FLAC frame headers against the stream's STREAMINFO values and extracts the
 * sample number a frame carries. peekFrameHeader peeks up to 16 header bytes into a
 * ByteArrayCursor and restores the input's peek position. It then hands the cursor to
 * isFrameHeaderValid, which decodes the fixed 32-bit prefix and calls the field readers in stream
 * order, each consuming its optional bytes from the same cursor. peekFirstSampleNumber peeks only
 * the coded number. Results come back as a boolean plus a SampleNumberHolder.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

/** Validates FLAC frame headers and reads the sample number they carry. */
@UnstableApi
public final class FlacFrameParser {

  /** Returns whether the block size given by {@code blockSizeKey} fits the stream's maximum. */
  public static boolean isBlockSizeValid(
      ByteArrayCursor data, FlacStreamInfo streamInfo, int blockSizeKey) {
    // readBlockSize returns -1 for the reserved key 0, so that key fails here whatever the
    // stream's maximum is.
    int blockSize = readBlockSize(data, blockSizeKey);
    return blockSize != -1 && blockSize <= streamInfo.maxBlockSize;
  }

  /** Reads the CRC-8 byte and compares it with the checksum of the header bytes before it. */
  public static boolean isCrcValid(ByteArrayCursor data, int frameStartPosition) {
    int crc8 = data.readUnsignedByte();
    int position = data.getPosition();
    // position - 1 is the index of the CRC byte just read, so the checksum covers the frame start
    // up to that byte.
    return crc8 == MathUtil.crc8(data.getData(), frameStartPosition, position - 1, 0);
  }

  /**
   * Decodes the UTF-8 style coded number; a malformed encoding returns false and leaves the holder
   * untouched. Example: with fixed blocking, frame number 10 and a maxBlockSize of 4096 store
   * sample 40960.
   */
  public static boolean readSampleNumber(
      ByteArrayCursor data,
      FlacStreamInfo streamInfo,
      boolean variableBlockSize,
      SampleNumberHolder holder) {
    long number;
    try {
      number = data.readUtf8EncodedLong();
    } catch (NumberFormatException e) {
      return false;
    }
    // With a fixed block size the header holds the frame number instead of the sample number.
    holder.sampleNumber = !variableBlockSize ? number * streamInfo.maxBlockSize : number;
    return true;
  }

  public static boolean isFrameHeaderValid(
      ByteArrayCursor data,
      FlacStreamInfo streamInfo,
      int frameStartMarker,
      SampleNumberHolder holder) {
    // Kept so the CRC can cover every byte from the sync code onward.
    int frameStartPosition = data.getPosition();
    // Bit layout from the top: 16 bits of sync code, then 4 bits each for block size, sample rate
    // and channel assignment, 3 bits for bits per sample and 1 reserved bit.
    long header = data.readUnsignedInt();
    long syncCode = header >>> 16;
    if (syncCode != frameStartMarker) {
      return false;
    }
    // The last bit of the sync code is the blocking strategy flag, and 1 means a variable block
    // size.
    boolean variableBlockSize = (syncCode & 1L) == 1L;
    int blockSizeKey = (int) (header >> 12 & 0xfL);
    int sampleRateKey = (int) (header >> 8 & 0xfL);
    int channelAssignmentKey = (int) (header >> 4 & 0xfL);
    int bitsPerSampleKey = (int) (header >> 1 & 7L);
    boolean reservedBitSet = (header & 1L) == 1L;
    // Order matters: after the fixed prefix come the coded number, the optional block size bytes,
    // the optional sample rate bytes and the CRC, in that order, and each reader advances the
    // shared cursor.
    return isChannelAssignmentValid(channelAssignmentKey, streamInfo)
        && isBitsPerSampleValid(bitsPerSampleKey, streamInfo)
        && !reservedBitSet
        && readSampleNumber(data, streamInfo, variableBlockSize, holder)
        && isBlockSizeValid(data, streamInfo, blockSizeKey)
        && isSampleRateValid(data, streamInfo, sampleRateKey)
        && isCrcValid(data, frameStartPosition);
  }

  public static boolean isSampleRateValid(
      ByteArrayCursor data, FlacStreamInfo streamInfo, int sampleRateKey) {
    int sampleRate = streamInfo.sampleRate;
    // Key 0 takes the rate from STREAMINFO and reads nothing, and keys 1-11 are fixed codes
    // compared with the stored code. Example: key 12 with a byte of 44 must match 44000 Hz.
    if (sampleRateKey == 0) {
      return true;
    }
    if (sampleRateKey <= 11) {
      return sampleRateKey == streamInfo.sampleRateCode;
    }
    if (sampleRateKey == 12) {
      // Sample rate in kHz.
      return data.readUnsignedByte() * 1000 == sampleRate;
    }
    if (sampleRateKey <= 14) {
      int value = data.readUnsignedShort();
      if (sampleRateKey == 14) {
        // Sample rate in tens of Hz.
        value *= 10;
      }
      return value == sampleRate;
    }
    return false;
  }

  public static boolean isChannelAssignmentValid(int channelAssignmentKey, FlacStreamInfo streamInfo) {
    // Keys 0-7 give the channel count minus one, so key 1 means two channels. Keys 8-10 need
    // exactly two channels, and keys 11-15 are rejected.
    if (channelAssignmentKey <= 7) {
      return channelAssignmentKey == streamInfo.channels - 1;
    }
    return channelAssignmentKey <= 10 && streamInfo.channels == 2;
  }

  public static boolean peekFrameHeader(
      PeekableInput input,
      FlacStreamInfo streamInfo,
      int frameStartMarker,
      SampleNumberHolder holder)
      throws IOException {
    long peekPosition = input.getPeekPosition();
    byte[] syncBytes = new byte[2];
    input.peekFully(syncBytes, 0, 2);
    if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) != frameStartMarker) {
      input.resetPeekPosition();
      // Moving the peek position back to where it was on entry leaves the input as the caller had
      // it.
      input.advancePeekPosition((int) (peekPosition - input.getPosition()));
      return false;
    }
    // 16 bytes fit the longest header: 4 fixed bytes, up to 7 coded-number bytes, 2 block size
    // bytes, 2 sample rate bytes and 1 CRC byte.
    ByteArrayCursor data = new ByteArrayCursor(16);
    System.arraycopy(syncBytes, 0, data.getData(), 0, 2);
    data.setLimit(PeekUtils.peekToLength(input, data.getData(), 2, 14));
    input.resetPeekPosition();
    input.advancePeekPosition((int) (peekPosition - input.getPosition()));
    return isFrameHeaderValid(data, streamInfo, frameStartMarker, holder);
  }

  public static long peekFirstSampleNumber(PeekableInput input, FlacStreamInfo streamInfo)
      throws IOException {
    // Assumes the read position is at a frame start. Byte 1 holds the blocking strategy bit, and
    // bytes 2-3 are skipped to reach the coded number, which takes up to 6 bytes for a frame
    // number or 7 for a sample number.
    input.resetPeekPosition();
    input.advancePeekPosition(1);
    byte[] blockingStrategy = new byte[1];
    input.peekFully(blockingStrategy, 0, 1);
    boolean variableBlockSize = (blockingStrategy[0] & 1) == 1;
    input.advancePeekPosition(2);
    int length = variableBlockSize ? 7 : 6;
    ByteArrayCursor data = new ByteArrayCursor(length);
    data.setLimit(PeekUtils.peekToLength(input, data.getData(), 0, length));
    input.resetPeekPosition();
    SampleNumberHolder holder = new SampleNumberHolder();
    if (!readSampleNumber(data, streamInfo, variableBlockSize, holder)) {
      throw ParserException.createForMalformedContainer(null, null);
    }
    return holder.sampleNumber;
  }

  /** Returns the block size in samples for {@code blockSizeKey}, or -1 if the key is invalid. */
  public static int readBlockSize(ByteArrayCursor data, int blockSizeKey) {
    // Example: key 3 gives 576 << 1 = 1152, and key 10 gives 256 << 2 = 1024. Keys 6 and 7 read
    // the size minus one from the cursor.
    switch (blockSizeKey) {
      case 1:
        return 192;
      case 2:
      case 3:
      case 4:
      case 5:
        return 576 << (blockSizeKey - 2);
      case 6:
        return data.readUnsignedByte() + 1;
      case 7:
        return data.readUnsignedShort() + 1;
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
        return 256 << (blockSizeKey - 8);
      default:
        return -1;
    }
  }

  public static boolean isBitsPerSampleValid(int bitsPerSampleKey, FlacStreamInfo streamInfo) {
    // Key 0 defers to STREAMINFO, so it passes for any stream.
    if (bitsPerSampleKey == 0) {
      return true;
    }
    return bitsPerSampleKey == streamInfo.bitsPerSampleCode;
  }

  /**
   * Out-parameter for readSampleNumber, whose return value only reports success.
   */
  public static final class SampleNumberHolder {

    public long sampleNumber;
  }
}
