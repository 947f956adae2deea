/*
 * Parses a JPEG motion photo. sniff checks for a start-of-image marker followed by an Exif APP1
 * segment, and each read call then performs one step of a segment-walking state machine. The video
 * start offset comes from XMP metadata in an APP1 segment. At start of scan the extractor either
 * seeks to that offset and hands the rest to an MP4 extractor through an offset input and output,
 * or finishes with only an image track. Seek targets from the inner extractor are shifted back to
 * whole-file positions.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;

/** 从运动照片中提取图像轨迹。 */
@ExperimentalApi
public final class MotionPhotoExtractor implements Extractor {

  /**
   * Read states. Each read call does one step for the current state and returns RESULT_CONTINUE
   * unless it seeks, ends or delegates.
   */
  private static final int STATE_READING_FIRST_MARKER = 0;
  private static final int STATE_READING_SEGMENT_LENGTH = 1;
  private static final int STATE_READING_APP1_SEGMENT = 2;
  private static final int STATE_SNIFFING_MP4 = 4;
  private static final int STATE_OUTPUTTING_MP4_TRACKS = 5;
  private static final int STATE_END = 6;

  private static final int RESULT_CONTINUE = 0;
  private static final int RESULT_SEEK = 1;
  private static final int RESULT_END_OF_INPUT = -1;

  private static final int MARKER_SOI = 0xFFD8;
  private static final int MARKER_APP0 = 0xFFE0;
  private static final int MARKER_APP1 = 0xFFE1;
  private static final int MARKER_SOS = 0xFFDA;
  // Markers without a length field that follows them.
  private static final int MARKER_STANDALONE_FIRST = 0xFFD0;
  private static final int MARKER_STANDALONE_LAST = 0xFFD9;
  private static final int MARKER_TEM = 0xFF01;
  // "Exif" in ASCII.
  private static final long EXIF_IDENTIFIER = 0x45786966L;
  private static final String XMP_NAMESPACE = "http://ns.adobe.com/xap/1.0/";

  /**
   * Six-byte buffer shared by every marker, length and Exif peek; each user resets it to the size
   * it reads.
   */
  public final ParsableByteArray scratch = new ParsableByteArray(6);
  public ExtractorInput input;
  public ExtractorOutput output;
  public int state;
  public int marker;
  public int segmentLength;
  /**
   * Byte offset of the embedded video in the whole file, or -1 until XMP metadata supplies one. At
   * start of scan, -1 means there is no video.
   */
  public long videoStartPosition = -1;
  @Nullable public MotionPhotoMetadata motionPhotoMetadata;

  @Nullable public Mp4Extractor mp4Extractor;
  /**
   * Wraps the outer input with videoStartPosition for the MP4 extractor, so positions are relative
   * to the video start; read rebuilds it whenever it receives a different input object.
   */
  public DefaultExtractorInput mp4Input;

  public MotionPhotoExtractor() {}

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // The first two bytes must be the start-of-image marker. Only peeking is used here, so the
    // read position stays at the start for read.
    if (peekMarker(input) != MARKER_SOI) {
      return false;
    }

    marker = peekMarker(input);
    // An optional APP0 segment is skipped by advancing the peek position past its length-prefixed
    // body.
    if (marker == MARKER_APP0) {
      skipSegment(input);
      marker = peekMarker(input);
    }

    if (marker != MARKER_APP1) {
      return false;
    }

    // Skips the APP1 length field, then requires the Exif identifier followed by two zero bytes.
    input.advancePeekPosition(2);
    scratch.reset(/* limit= */ 6);
    input.peekFully(scratch.getData(), 0, 6);
    return scratch.readUnsignedInt() == EXIF_IDENTIFIER && scratch.readUnsignedShort() == 0;
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    switch (state) {
      case STATE_READING_FIRST_MARKER:
        peekMarkerAndSkip(input);
        break;
      case STATE_READING_SEGMENT_LENGTH:
        readSegmentLength(input);
        break;
      case STATE_READING_APP1_SEGMENT:
        readApp1Segment(input);
        break;
      case STATE_SNIFFING_MP4:
        // Segment parsing may stop far from the video. RESULT_SEEK makes the caller reposition to
        // videoStartPosition, and on the next call the positions match.
        if (input.getPosition() != videoStartPosition) {
          seekPosition.position = videoStartPosition;
          return RESULT_SEEK;
        }
        sniffMp4(input);
        break;
      case STATE_OUTPUTTING_MP4_TRACKS:
        // The MP4 extractor must read through a wrapper of the current input, so a new input
        // object gets a new wrapper.
        if (mp4Input == null || input != this.input) {
          this.input = input;
          mp4Input = new DefaultExtractorInput(input, videoStartPosition);
        }
        int result = Assertions.checkNotNull(mp4Extractor).read(mp4Input, seekPosition);
        // Inner seek targets are relative to the video start, so adding the offset turns them into
        // file positions. Example: with the video at 50000, an inner target of 1200 becomes 51200.
        if (result == RESULT_SEEK) {
          seekPosition.position += videoStartPosition;
        }
        return result;
      case STATE_END:
        return RESULT_END_OF_INPUT;
      default:
        throw new IllegalStateException();
    }
    return RESULT_CONTINUE;
  }

  public final int peekMarker(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.peekFully(scratch.getData(), /* offset= */ 0, 2);
    return scratch.readUnsignedShort();
  }

  /**
   * Consumes one marker. At start of scan, a known video offset moves to MP4 sniffing; otherwise
   * the extractor finishes with only the image. Standalone markers and TEM have no length, so the
   * state stays here for the next marker. Every other marker moves on to reading its length.
   */
  public final void peekMarkerAndSkip(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.readFully(scratch.getData(), /* offset= */ 0, 2);
    marker = scratch.readUnsignedShort();
    if (marker == MARKER_SOS) {
      if (videoStartPosition != -1L) {
        state = STATE_SNIFFING_MP4;
      } else {
        finishWithoutVideo();
      }
    } else if (!((marker >= MARKER_STANDALONE_FIRST && marker <= MARKER_STANDALONE_LAST)
        || marker == MARKER_TEM)) {
      state = STATE_READING_SEGMENT_LENGTH;
    }
  }

  public final void readSegmentLength(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.readFully(scratch.getData(), /* offset= */ 0, 2);
    // The stored length counts its own two bytes, so they are subtracted to get the body size; a
    // stored 16 leaves 14 body bytes.
    segmentLength = scratch.readUnsignedShort() - 2;
    state = STATE_READING_APP1_SEGMENT;
  }

  public final void readApp1Segment(ExtractorInput input) throws IOException {
    // Only APP1 bodies are read into memory; the body of any other segment is skipped.
    if (marker == MARKER_APP1) {
      ParsableByteArray payload = new ParsableByteArray(segmentLength);
      input.readFully(payload.getData(), /* offset= */ 0, segmentLength);

      // Only the first APP1 segment that starts with the XMP namespace string and yields metadata
      // is used. Once motionPhotoMetadata is set, later segments are ignored.
      if (motionPhotoMetadata == null
          && XMP_NAMESPACE.equals(payload.readNullTerminatedString())) {
        @Nullable String xmpString = payload.readNullTerminatedString();
        if (xmpString != null) {
          // The total file length is needed to place the video; an unknown length of -1 makes
          // parseMotionPhotoMetadata return null.
          long length = input.getLength();
          motionPhotoMetadata = parseMotionPhotoMetadata(xmpString, length);
          if (motionPhotoMetadata != null) {
            videoStartPosition = motionPhotoMetadata.videoStartPosition;
          }
        }
      }
    } else {
      input.skipFully(segmentLength);
    }
    // After any segment body, the next step reads a marker.
    state = STATE_READING_FIRST_MARKER;
  }

  public final void sniffMp4(ExtractorInput input) throws IOException {
    // A one-byte probe at the video offset. End of input means nothing follows the image, so only
    // the image track is output.
    if (!input.tryPeekFully(scratch.getData(), /* offset= */ 0, /* length= */ 1, /* allowEndOfInput= */ true)) {
      finishWithoutVideo();
    } else {
      // Resets the peek so the MP4 sniff starts at the video offset. The extractor is reused
      // unless a seek to zero cleared it.
      input.resetPeekPosition();
      if (mp4Extractor == null) {
        mp4Extractor = new Mp4Extractor();
      }
      mp4Input = new DefaultExtractorInput(input, videoStartPosition);
      if (mp4Extractor.sniff(mp4Input)) {
        mp4Extractor.init(
            new StartOffsetExtractorOutput(
                videoStartPosition, Assertions.checkNotNull(output)));
        startMotionPhotoVideo();
      } else {
        // Video is not MP4.
        finishWithoutVideo();
      }
    }
  }

  /**
   * Outputs the image as the only track with an unseekable seek map; afterwards read returns end
   * of input.
   */
  public final void finishWithoutVideo() {
    outputImageTrack();
    Assertions.checkNotNull(output).endTracks();
    output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    state = STATE_END;
  }

  /**
   * The image track carries the motion photo metadata only when a video follows;
   * finishWithoutVideo passes no entries.
   */
  public final void startMotionPhotoVideo() {
    outputImageTrack(Assertions.checkNotNull(motionPhotoMetadata));
    state = STATE_OUTPUTTING_MP4_TRACKS;
  }

  /**
   * Declares the image track with id 1024 and type 4, giving it a format built from the JPEG MIME
   * string and a Metadata holding the given entries.
   */
  public final void outputImageTrack(Metadata.Entry... metadataEntries) {
    Assertions.checkNotNull(output)
        .track(/* id= */ 1024, /* type= */ 4)
        .format(
            new androidx.media3.common.h.b()
                .N("image/jpeg")
                .b0(new Metadata(metadataEntries))
                .H());
  }

  /**
   * Advances only the peek position past the segment body, using the stored length minus its own
   * two bytes; the read position is unchanged.
   */
  public final void skipSegment(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.peekFully(scratch.getData(), /* offset= */ 0, 2);
    int totalBytesToSkip = scratch.readUnsignedShort() - 2;
    input.advancePeekPosition(totalBytesToSkip);
  }

  /**
   * Returns null when the file length is unknown or the XMP yields no motion photo description.
   * Otherwise the description computes the metadata from the file length.
   */
  @Nullable
  public static MotionPhotoMetadata parseMotionPhotoMetadata(
          String xmpString, long inputLength) throws IOException {
    if (inputLength == -1L) {
      return null;
    }
    @Nullable MotionPhotoDescription xmpParser = XmpMotionPhotoParser.parse(xmpString);
    return xmpParser == null
            ? null
            : xmpParser.getMotionPhotoMetadata(inputLength);
  }

  @Override
  public void seek(long position, long timeUs) {
    // A seek to the start restarts segment parsing and drops the MP4 extractor so that a fresh one
    // is sniffed. Other seeks are forwarded only while MP4 tracks are being output.
    if (position == 0) {
      state = STATE_READING_FIRST_MARKER;
      mp4Extractor = null;
    } else if (state == STATE_OUTPUTTING_MP4_TRACKS) {
      Assertions.checkNotNull(mp4Extractor).seek(position, timeUs);
    }
  }

  @Override
  public void release() {
    // Releases the inner extractor only if one was created.
    if (mp4Extractor != null) {
      mp4Extractor.release();
    }
  }
}
