/*
 * Splits an MPEG-2 video elementary stream into samples for one track. consume writes every
 * incoming byte to the output and scans for start codes. On each picture (0) or sequence header
 * (0xB3) start code, it closes the previous picture by reporting its time, size and offset. Until
 * the first sequence header is parsed, header bytes are gathered in SequenceHeaderBuffer and
 * turned into the track format and frame duration. createTracks must run before consume or
 * packetFinished, and packetStarted supplies the time used for the next picture.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import androidx.media3.common.util.UnstableApi;

/** Parses a continuous MPEG-2 byte stream and extracts individual frames. */
@UnstableApi
public final class Mpeg2VideoReader implements ElementaryStreamReader {

  /**
   * Indexed by frame_rate_code minus one, so code 1 selects 23.976 and code 8 selects 60; any
   * other code leaves the frame duration at 0.
   */
  public static final double[] FRAME_RATES = new double[] {
      23.976023976023978d, 24d, 25d, 29.97002997002997d, 30d, 50d, 59.94005994005994d, 60d};

  public final boolean[] prefixFlags;
  public final SequenceHeaderBuffer sequenceHeaderBuffer;
  @Nullable public final NalUnitBuffer userDataBuffer;
  @Nullable public final ParsableByteArray userDataArray;
  @Nullable public final UserDataReader userDataReader;

  @Nullable public String trackId;
  public SampleTrackOutput output;

  public boolean hasSequenceHeader;
  // Frame duration in microseconds
  public long frameDurationUs;

  /**
   * -9223372036854775807L marks an unset time. pendingTimeUs holds the PES time for the next
   * picture, and timeUs holds the time of the current one.
   */
  public long pendingTimeUs;
  public long timeUs;
  public long lastPacketStart;

  public boolean started;
  public boolean pendingPicture;
  public long bytesRead;
  public boolean gopStart;

  public Mpeg2VideoReader() {
    this(/* userDataReader= */ null);
  }

  public Mpeg2VideoReader(@Nullable UserDataReader userDataReader) {
    this.userDataReader = userDataReader;

    prefixFlags = new boolean[4];
    sequenceHeaderBuffer = new SequenceHeaderBuffer(/* initialCapacity= */ 128);
    if (userDataReader != null) {
      userDataBuffer = new NalUnitBuffer(0xB2, 128);
      userDataArray = new ParsableByteArray();
    } else {
      userDataBuffer = null;
      userDataArray = null;
    }
    pendingTimeUs = -9223372036854775807L;
    timeUs = -9223372036854775807L;
  }

  @Override
  public void seek() {
    // Clears scan and buffer state but keeps hasSequenceHeader and frameDurationUs, so the format
    // is not parsed again after a seek.
    NalUnits.clearPrefixFlags(prefixFlags);
    sequenceHeaderBuffer.reset();
    if (userDataBuffer != null) {
      userDataBuffer.reset();
    }
    bytesRead = 0;
    started = false;
    pendingTimeUs = -9223372036854775807L;
    timeUs = -9223372036854775807L;
  }

  @Override
  public void createTracks(
      Controller2 extractorOutput,
      ChunkExtractor.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    output = extractorOutput.track(idGenerator.getTrackId(), 2);
    if (userDataReader != null) {
      userDataReader.createTracks(extractorOutput, idGenerator);
    }
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    pendingTimeUs = pesTimeUs;
  }

  @Override
  public void consume(ParsableByteArray data) {
    Checks.checkStateNotNull(output); // Asserts that createTracks has been called.
    int offset = data.f();
    int limit = data.g();
    byte[] dataArray = data.e();
    bytesRead += data.a();
    output.sampleData(data, data.a());

    while (true) {
      int startCodeOffset = NalUnits.findNalUnit(dataArray, offset, limit, prefixFlags);
      if (startCodeOffset == limit) {
        // No more start codes.
        break;
      }

      int startCodeValue = data.e()[startCodeOffset + 3] & 0xFF;
      // This is negative when the returned start code offset lies before this chunk's first byte.
      // In that case part of the prefix came from the previous chunk and was already copied, and
      // that many bytes are taken back from the buffers.
      int bytesWrittenPastStartCode = startCodeOffset - offset;
      if (!hasSequenceHeader) {
        if (bytesWrittenPastStartCode > 0) {
          sequenceHeaderBuffer.append(dataArray, offset, startCodeOffset);
        }
        int bytesPastStartCode = bytesWrittenPastStartCode < 0 ? -bytesWrittenPastStartCode : 0;
        // onStartCode returns true once the header and any extension are complete; the format and
        // frame duration are then read from it.
        if (sequenceHeaderBuffer.onStartCode(startCodeValue, bytesPastStartCode)) {
          Pair<androidx.media3.common.h, Long> formatAndFrameDurationUs =
              parseSequenceHeader(sequenceHeaderBuffer, Checks.checkNotNull(trackId));
          output.format(formatAndFrameDurationUs.first);
          // Format frameDurationUs = 1/frameRate (seconds) = 1_000_000 / frameRate (microseconds)
          frameDurationUs = formatAndFrameDurationUs.second;
          hasSequenceHeader = true;
        }
      }
      if (userDataBuffer != null) {
        int bytesPastStartCode = 0;
        if (bytesWrittenPastStartCode > 0) {
          userDataBuffer.appendToNalUnit(dataArray, offset, startCodeOffset);
        } else {
          bytesPastStartCode = -bytesWrittenPastStartCode;
        }
        if (userDataBuffer.endNalUnit(bytesPastStartCode)) {
          int unescapedLength = NalUnits.unescapeStream(userDataBuffer.nalData, userDataBuffer.nalLength);
          MathUtil.castNonNull(userDataArray).S(userDataBuffer.nalData, unescapedLength);
          MathUtil.castNonNull(userDataReader).consume(timeUs, userDataArray);
        }
        if (startCodeValue == 0xB2 && data.e()[startCodeOffset + 2] == 1) {
          userDataBuffer.startNalUnit(startCodeValue);
        }
      }

      if (startCodeValue == 0 || startCodeValue == 0xB3) {
        // Output the pending sample, if any.
        int bytesToNextSample = limit - startCodeOffset;
        if (pendingPicture && hasSequenceHeader) {
          // Pictures whose time is still unset, because no PES time has arrived yet, are not
          // reported.
          if (timeUs != -9223372036854775807L) {
            // The flag is 1 when a GOP start code (0xB8) was seen since this picture began,
            // otherwise 0.
            int bufferFlags = gopStart ? 1 : 0;
            // Bytes from this start code to the end of the chunk were already written but belong
            // to the next sample, so they are subtracted from this size and passed as its offset.
            // For example, lastPacketStart 1000, bytesRead 1500 and 100 trailing bytes give a size
            // of 400.
            int size = (int) (bytesRead - lastPacketStart) - bytesToNextSample;
            output.sampleMetadata(timeUs, bufferFlags, size, bytesToNextSample, null);
          }
        }
        // Check if we just started a new access unit (i.e. a new frame).
        if (!started || pendingPicture) {
          // Runs on the first qualifying start code after a reset and whenever the previous
          // qualifying code was a picture, so a sequence header and the picture after it form one
          // sample.
          lastPacketStart = bytesRead - bytesToNextSample;
          // Use the PES timestamp if it is present, otherwise interpolate.
          long pesTimeUs = pendingTimeUs;
          // With no PES time, one frame duration is added to the previous time, e.g. 40000 + 40000
          // = 80000 at 25 fps. With neither time available, it stays unset.
          timeUs =
              pesTimeUs != -9223372036854775807L
                  ? pesTimeUs
                  : (timeUs != -9223372036854775807L ? timeUs + frameDurationUs : -9223372036854775807L);
          pendingTimeUs = -9223372036854775807L;
          gopStart = false;
          started = true;
        }
        pendingPicture = startCodeValue == 0;
      } else if (startCodeValue == 0xB8) {
        gopStart = true;
      }
      offset = startCodeOffset + 3;
    }
    // Bytes after the last start code stay in the buffers so the next chunk can continue the open
    // header or user data unit.
    if (!hasSequenceHeader) {
      sequenceHeaderBuffer.append(dataArray, offset, limit);
    }
    if (userDataBuffer != null) {
      userDataBuffer.appendToNalUnit(dataArray, offset, limit);
    }
  }

  @Override
  public void packetFinished(boolean isEndOfInput) {
    Checks.checkStateNotNull(output); // Asserts that createTracks has been called.
    if (isEndOfInput) {
      int bufferFlags = gopStart ? 1 : 0;
      // At end of input the final sample runs to the last byte read, so its offset is 0.
      int size = (int) (bytesRead - lastPacketStart);
      output.sampleMetadata(timeUs, bufferFlags, size, 0, null);
    }
  }

  public static Pair<androidx.media3.common.h, Long> parseSequenceHeader(
      SequenceHeaderBuffer sequenceHeaderBuffer, String trackId) {

    // Only the filled part is copied. It begins with the 00 00 01 B3 start code, so field data
    // starts at byte 4.
    byte[] sequenceHeaderData = Arrays.copyOf(sequenceHeaderBuffer.data, sequenceHeaderBuffer.length);

    // From byte 4 the sequence header holds:
    // horizontal_size_value:          12
    // vertical_size_value:            12
    // aspect_ratio_information:       4
    // frame_rate_code:                4
    int top4bits = sequenceHeaderData[4] & 0xFF;
    int middle4bits = sequenceHeaderData[5] & 0xFF;
    int bottom4bits = sequenceHeaderData[6] & 0xFF;
    // The 12-bit sizes span three bytes: bytes 2D 02 40 give a width of 0x2D0 = 720 and a height
    // of 0x240 = 576.
    int horizontalSize = (top4bits << 4) | (middle4bits >> 4);
    int verticalSize = ((middle4bits & 0x0F) << 8) | bottom4bits;
    int aspectRatioCode = (sequenceHeaderData[7] & 0xF0) >> 4;
    float pixelWidthHeightRatio;
    switch (aspectRatioCode) {
      case 2:
        // Codes 2, 3 and 4 are display ratios 4:3, 16:9 and 2.21:1, converted to a pixel ratio. At
        // 720×576 with code 2 this is 576×4 / (720×3) ≈ 1.067.
        pixelWidthHeightRatio = ((float) verticalSize * 4) / (horizontalSize * 3);
        break;
      case 3:
        pixelWidthHeightRatio = ((float) verticalSize * 16) / (horizontalSize * 9);
        break;
      case 4:
        pixelWidthHeightRatio = ((float) verticalSize * 121) / (horizontalSize * 100);
        break;
      default:
        // Videos may define an unspecified aspect ratio 0.
        pixelWidthHeightRatio = 1;
        break;
    }
    androidx.media3.common.h format =
        new androidx.media3.common.h.b()
            .W(trackId)
            .i0("video/mpeg2")
            .p0(horizontalSize)
            .U(verticalSize)
            .e0(pixelWidthHeightRatio)
            .X(Collections.singletonList(sequenceHeaderData))
            .H();

    long frameDurationUs = 0;
    int frameRateCode = (sequenceHeaderData[7] & 0xF) - 1;
    // Only for a frame rate code that indexes the frame rate table.
    if (frameRateCode >= 0 && frameRateCode < FRAME_RATES.length) {
      double frameRate = FRAME_RATES[frameRateCode];
      // pendingStart is where the sequence extension start code was stored; the
      // frame_rate_extension fields are read from byte 9 after it.
      int extraByteOffset = sequenceHeaderBuffer.pendingStart + 9;
      // frame_rate_extension_n
      int frameRateXn = (sequenceHeaderData[extraByteOffset] & 0x60) >> 5;
      // frame_rate_extension_d
      int frameRateXd = sequenceHeaderData[extraByteOffset] & 0x1F;
      // FR = {(N + 1) / (D + 1)} * Frame Rate from Frame Rate Table
      if (frameRateXn != frameRateXd) {
        // The table rate is scaled only when n and d differ; with n 1 and d 0, a 30 fps code
        // becomes 60.
        frameRate *= (frameRateXn + 1d) / (frameRateXd + 1);
      }
      // Truncated to whole microseconds: 29.97 fps gives 33366.
      frameDurationUs = (long) (1E06 / frameRate);
    }
    return Pair.create(format, frameDurationUs);
  }

  /** Wraps the MPEG-2 sequence header. */
  public static final class SequenceHeaderBuffer {

    /** The MPEG-2 start code prefix (0x000001). */
    public static final byte[] START_CODE_PREFIX = new byte[] {0, 0, 1};

    public byte[] data;
    public int length;
    /** Offset in data where the sequence extension start code begins, or 0 if none was seen yet. */
    public int pendingStart;

    public boolean writing;

    public SequenceHeaderBuffer(int initialCapacity) {
      data = new byte[initialCapacity];
    }

    public void append(byte[] dataArray, int startOffset, int endOffset) {
      if (!writing) {
        return;
      }
      // Growth doubles the needed size: 120 bytes held plus 20 new against a capacity of 128
      // reallocates to 280.
      int readLength = endOffset - startOffset;
      if (data.length < length + readLength) {
        data = Arrays.copyOf(data, (length + readLength) * 2);
      }
      System.arraycopy(dataArray, startOffset, data, length, readLength);
      length += readLength;
    }

    public boolean onStartCode(int startCodeValue, int bytesAlreadyPassed) {
      if (writing) {
        length -= bytesAlreadyPassed;
        // The first extension start code (181) inside a header is recorded and collection
        // continues; any other start code ends the header and reports completion.
        if (pendingStart == 0 && startCodeValue == 181) {
          pendingStart = length;
        } else {
          // Stop writing this SequenceHeader Buffer when a new NON-extension start code is hit.
          writing = false;
          return true;
        }
      } else if (startCodeValue == 0xB3) {
        // Start writing when an expected start code value is hit.
        writing = true;
      }
      // append ignores input while not writing, so the prefix is stored only inside a header. The
      // start code's value byte arrives with the next append of stream data.
      append(START_CODE_PREFIX, 0, START_CODE_PREFIX.length);
      return false;
    }

    public void reset() {
      writing = false;
      length = 0;
      pendingStart = 0;
    }
  }
}
