package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.h;
import androidx.media3.common.util.UnstableApi;

/**
 * Parses MPEG audio frames from an elementary stream and writes them to a track output.
 */
@UnstableApi
public final class Mp3Reader implements ElementaryStreamReader {

  private static final int STATE_FINDING_HEADER = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_FRAME = 2;

  /**
   * Sentinel for a missing timestamp. setTimestamp ignores it, and frames are committed only after
   * a real timestamp has arrived.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public final @Nullable String language;
  public final ParsableByteArray headerScratch;
  public final MpegAudioHeaders.Header header;

  public String trackId;
  public TrackOutput trackOutput;

  /**
   * Always one of the three STATE_ constants; consume throws on any other value.
   */
  public int state;
  public int bytesRead;
  public boolean hasOutputFormat;
  /**
   * Carries a trailing 0xFF across consume calls, so a sync pair split between two buffers is
   * still found.
   */
  public boolean lastByteWasSync;
  public long timeUs;
  public long frameDurationUs;
  public int frameSize;

  /** Creates a new reader for MP3 elementary streams. */
  public Mp3Reader() {
    this(null);
  }

  /**
   * Creates a new reader for MP3 elementary streams.
   *
   * @param language Track language.
   */
  public Mp3Reader(@Nullable String language) {
    state = STATE_FINDING_HEADER;
    // The first byte of an MP3 frame header is always 0xFF.
    headerScratch = new ParsableByteArray(4);
    headerScratch.getData()[0] = (byte) 0xFF;
    header = new MpegAudioHeaders.Header();
    timeUs = TIME_UNSET;
    this.language = language;
  }

  @Override
  public void createTracks(Controller2 extractorOutput, PayloadReader.TrackIdGenerator formatUpdater) {
    formatUpdater.generateNewId();
    trackId = formatUpdater.getFormatId();
    // Track type 1 is audio.
    trackOutput = extractorOutput.layoutRange(formatUpdater.getTrackId(), 1);
  }

  @Override
  public void resetState() {
    state = STATE_FINDING_HEADER;
    bytesRead = 0;
    lastByteWasSync = false;
    timeUs = TIME_UNSET;
  }

  @Override
  public void packetStarted(boolean isKeyframe) {
  }

  @Override
  public void setTimestamp(long pesTimeUs, int flags) {
    if (pesTimeUs != TIME_UNSET) {
      this.timeUs = pesTimeUs;
    }
  }

  @Override
  public void consume(ParsableByteArray data) {
    Checks.checkStateNotNull(trackOutput); // Asserts that createTracks has been called.
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_HEADER:
          findFrameSync(data);
          break;
        case STATE_READING_HEADER:
          readFrameHeader(data);
          break;
        case STATE_READING_FRAME:
          readFramePayload(data);
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  /** Attempts to locate the start of the next frame. */
  public final void findFrameSync(ParsableByteArray pesBuffer) {
    byte[] data = pesBuffer.getData();
    int position = pesBuffer.getPosition();
    int limit = pesBuffer.getLimit();
    for (int i = position; i < limit; i++) {
      boolean byteIsSync = (data[i] & 0xFF) == 0xFF;
      // A sync is 0xFF followed by a byte whose top three bits are all set.
      boolean foundSync = lastByteWasSync && (data[i] & 0xE0) == 0xE0;
      lastByteWasSync = byteIsSync;
      if (foundSync) {
        pesBuffer.setPosition(i + 1);
        // Reset lastByteWasSync for the next sync.
        lastByteWasSync = false;
        headerScratch.getData()[1] = data[i];
        state = STATE_READING_HEADER;
        // Bytes 0 (the fixed 0xFF) and 1 are already in headerScratch, so two more header bytes
        // are needed.
        bytesRead = 2;
        return;
      }
    }
    pesBuffer.setPosition(limit);
  }

  /** Attempts to read the remaining frame header data into headerScratch. */
  public final void readFrameHeader(ParsableByteArray pesBuffer) {
    int bytesToRead = Math.min(pesBuffer.bytesLeft(), 4 - bytesRead);
    pesBuffer.readBytes(headerScratch.getData(), bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead < 4) {
      // We haven't read the full header yet.
      return;
    }

    headerScratch.setPosition(0);
    if (!header.populateHeader(headerScratch.readInt())) {
      // The header is invalid, so the header bytes are read again from the start.
      bytesRead = 0;
      state = STATE_READING_HEADER;
    } else {
      frameSize = header.frameSize;

      // Lazily initialize the format and timestamp.
      if (!hasOutputFormat) {
        // Integer division, e.g. 1152 samples at 44100 Hz gives 1152000000 / 44100 = 26122 us.
        frameDurationUs = (1000000L * header.samplesPerFrame) / header.sampleRate;
        h format =
            new h.b()
                .W(trackId)
                .i0(header.bitrate)
                .a0(4096)
                .K(header.channels)
                .j0(header.sampleRate)
                .Z(language)
                .H();
        trackOutput.setFormat(format);
        hasOutputFormat = true;
      }

      headerScratch.setPosition(0);
      // The header goes out before the payload and bytesRead stays at 4, so frameSize includes the
      // header and readFramePayload reads frameSize - 4 more bytes.
      trackOutput.appendBytes(headerScratch, 4);
      state = STATE_READING_FRAME;
    }
  }

  /** Attempts to read the frame payload into trackOutput. */
  public final void readFramePayload(ParsableByteArray pesBuffer) {
    int bytesToRead = Math.min(pesBuffer.bytesLeft(), frameSize - bytesRead);
    trackOutput.appendBytes(pesBuffer, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead < frameSize) {
      // We haven't read the whole frame yet.
      return;
    }

    // A frame that ends before any timestamp is known is appended but not committed.
    if (timeUs != TIME_UNSET) {
      trackOutput.commitSample(timeUs, 1, frameSize, 0, null);
      // Later frames are stamped by adding one frame duration each, until setTimestamp supplies a
      // new time.
      timeUs += frameDurationUs;
    }

    bytesRead = 0;
    state = STATE_FINDING_HEADER;
  }
}
