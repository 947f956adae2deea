/*
 * Parses an FLV byte stream tag by tag and hands audio, video and script-data payloads to their
 * readers. read() drives a four-state machine. The file header creates the track readers, and each
 * later cycle skips the 4-byte previous-tag size, reads the 11-byte tag header, then routes or
 * skips the tag body. Script data can supply duration and keyframe tables for a SeekTable;
 * otherwise a constant seek map is sent before the first media tag. setExtractorOutput must be
 * called before read(), and seek() resets the state so that reading resumes at the file header or
 * at a tag header.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.media3.extractor.flv.FbTagPayloadReader;
import com.vallenix.android.media3.extractor.flv.VideoTagPayloadReader;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

/**
 * Extracts FLV streams.
 */
@UnstableApi
public final class FlvExtractor implements Extractor {

    // Read results.
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_END_OF_INPUT = -1;

    /**
     * Marks an unknown duration. It is compared with the metadata reader's duration to tell
     * streams that report a duration from those that do not.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    // Extractor states.
    private static final int STATE_READING_FLV_HEADER = 1;
    private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
    private static final int STATE_READING_TAG_HEADER = 3;
    private static final int STATE_READING_TAG_DATA = 4;

    // Header sizes and offsets.
    private static final int FLV_HEADER_SIZE = 9;
    private static final int FLV_TAG_HEADER_SIZE = 11;
    private static final int FLV_HEADER_OFFSET_FLAGS = 4;

    // Header flags.
    private static final int FLV_HEADER_FLAG_HAS_AUDIO = 4;
    private static final int FLV_HEADER_FLAG_HAS_VIDEO = 1;

    // Tag data.
    private static final int TAG_TYPE_AUDIO = 8;
    private static final int TAG_TYPE_VIDEO = 9;
    private static final int TAG_TYPE_SCRIPT_DATA = 18;

    /**
     * Reused for each of the four-byte peeks in sniff().
     */
    public final ParsableByteArray headerScratch;
    public final ParsableByteArray flvHeaderBuffer;
    public final ParsableByteArray tagHeaderBuffer;
    /**
     * Grows on demand in prepareTagData() and is reused for every tag, so its contents are valid
     * only until the next tag is read.
     */
    public final ParsableByteArray tagDataBuffer;
    /**
     * Holds the constructor's factory under this name; it is only forwarded to the video tag
     * reader.
     */
    public final DataSourceFactory timestampAdjuster;
    public final FlvMetadataReader metadataReader;

    /**
     * Null until setExtractorOutput() is called; read() checks it before doing anything.
     */
    public Controller2 output;

    public int state;
    /**
     * Bytes still to skip before the next tag header. After the file header this is the header
     * remainder plus the first previous-tag size; after each tag it is 4.
     */
    public int bytesToSkip;

    // Audio/video tag state.
    public int tagType;
    public int tagDataSize;
    public long tagTimestampUs;
    public FbTagPayloadReader audioReader;

    public VideoTagPayloadReader videoReader;

    // Extractor outputs.
    public boolean seekMapSent;
    public boolean outputFirstSample;
    /**
     * Added to raw tag timestamps once the first sample has been output. It is negative when the
     * stream reports no duration.
     */
    public long mediaTagTimestampOffsetUs;

    /**
     * Creates a new FLV extractor.
     *
     * @param dataSourceFactory passed to the video tag reader, may be null.
     */
    public FlvExtractor(@Nullable DataSourceFactory dataSourceFactory) {
        headerScratch = new ParsableByteArray(4);
        flvHeaderBuffer = new ParsableByteArray(FLV_HEADER_SIZE);
        tagHeaderBuffer = new ParsableByteArray(FLV_TAG_HEADER_SIZE);
        tagDataBuffer = new ParsableByteArray();
        metadataReader = new FlvMetadataReader();
        state = STATE_READING_FLV_HEADER;
        this.timestampAdjuster = dataSourceFactory;
    }

    @Override
    public Extractor getWrappedExtractor() {
        return ExtractorDefaults.getWrappedExtractor(this);
    }

    @Override
    public void release() {
        // Do nothing
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // FLV header: 'FLV'
        input.peekFully(headerScratch.getData(), /* offset= */ 0, /* length= */ 3);
        headerScratch.setPosition(0);
        if (headerScratch.readUnsignedInt24() != 0x00464C56) {
            return false;
        }
        // Reserved flag bits must be zero.
        input.peekFully(headerScratch.getData(), /* offset= */ 0, /* length= */ 2);
        headerScratch.setPosition(0);
        // The peeks run on from one another, so the low byte of this short is the flags byte at
        // FLV_HEADER_OFFSET_FLAGS. The mask 0xFA leaves only the bits 0x04 and 0x01 used for audio
        // and video, so any other set bit rejects the stream.
        if ((headerScratch.readUnsignedShort() & 0xFA) != 0) {
            return false;
        }
        // Header size, skipped before the first previous tag size.
        input.peekFully(headerScratch.getData(), /* offset= */ 0, /* length= */ 4);
        headerScratch.setPosition(0);
        int headerSize = headerScratch.readInt();
        // Rewinding and then advancing by headerSize puts the next peek just past the header,
        // where a conforming stream holds a zero previous-tag size. For example, a headerSize of 9
        // puts it at byte 9.
        input.resetPeekPosition();
        input.advancePeekPosition(headerSize);
        // Size of previous tag: 0.
        input.peekFully(headerScratch.getData(), /* offset= */ 0, /* length= */ 4);
        headerScratch.setPosition(0);
        return headerScratch.readInt() == 0;
    }

    @Override
    public void setExtractorOutput(Controller2 output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Position 0 restarts from the file header, and clearing outputFirstSample makes the
        // timestamp offset be recomputed. Any other position must be the start of a tag, because
        // parsing resumes at a tag header with nothing skipped.
        if (position == 0) {
            state = STATE_READING_FLV_HEADER;
            outputFirstSample = false;
        } else {
            state = STATE_READING_TAG_HEADER;
        }
        bytesToSkip = 0;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        StateChecks.checkNotNull(output);
        // Runs state after state until one produces a result. The skipping state never returns,
        // and a skipped tag falls through to the next header. RESULT_CONTINUE is returned only
        // after a tag body was handed to a reader.
        while (true) {
            switch (state) {
                case STATE_READING_FLV_HEADER:
                    if (!readFlvHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_SKIPPING_TO_TAG_HEADER:
                    skipPreviousTagSize(input);
                    break;
                case STATE_READING_TAG_HEADER:
                    if (!readTagHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_READING_TAG_DATA:
                    if (readTagData(input)) {
                        return RESULT_CONTINUE;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    // Internal methods.

    private boolean readFlvHeader(ExtractorInput input) throws IOException {
        // With allowEndOfInput set, an end of stream before the header yields false instead of
        // failing.
        if (!input.readFully(
                flvHeaderBuffer.getData(), /* offset= */ 0, /* length= */ FLV_HEADER_SIZE, /* allowEndOfInput= */ true)) {
            // We've reached the end of the stream.
            return false;
        }
        flvHeaderBuffer.setPosition(0);
        flvHeaderBuffer.skipBytes(FLV_HEADER_OFFSET_FLAGS);
        int flags = flvHeaderBuffer.readUnsignedByte();
        boolean hasAudio = (flags & FLV_HEADER_FLAG_HAS_AUDIO) != 0;
        boolean hasVideo = (flags & FLV_HEADER_FLAG_HAS_VIDEO) != 0;
        // Readers are created only once, so re-reading the header after seek(0) keeps the existing
        // tracks.
        if (hasAudio && audioReader == null) {
            audioReader = new FbTagPayloadReader(output.layoutRange(TAG_TYPE_AUDIO, 1));
        }
        if (hasVideo && videoReader == null) {
            videoReader = new VideoTagPayloadReader(
                    output.layoutRange(TAG_TYPE_VIDEO, 2), timestampAdjuster);
        }
        output.reset();
        // Skip the rest of the FLV header.
        bytesToSkip = flvHeaderBuffer.readInt() - FLV_HEADER_SIZE + 4;
        // The readInt above takes bytes 5 to 8, the declared header size. It subtracts the 9 bytes
        // already read and adds the 4-byte previous-tag size, so the usual header size of 9 gives
        // a skip of 4.
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return true;
    }

    private boolean readTagHeader(ExtractorInput input) throws IOException {
        if (!input.readFully(
                tagHeaderBuffer.getData(), /* offset= */ 0, FLV_TAG_HEADER_SIZE, /* allowEndOfInput= */ true)) {
            // We've reached the end of the stream.
            return false;
        }
        tagHeaderBuffer.setPosition(0);
        tagType = tagHeaderBuffer.readUnsignedByte();
        tagDataSize = tagHeaderBuffer.readUnsignedInt24();

        // The timestamp is 24 low bits followed by one extension byte for bits 24 to 31, in
        // milliseconds. For example, low bits 0x0003E8 (1000) with extension 0 give 1,000,000 µs.
        tagTimestampUs = tagHeaderBuffer.readUnsignedInt24();
        tagTimestampUs = ((long) tagHeaderBuffer.readUnsignedByte() << 24 | tagTimestampUs) * 1000L;

        tagHeaderBuffer.skipBytes(3); // stream_id
        state = STATE_READING_TAG_DATA;
        return true;
    }

    private boolean readTagData(ExtractorInput input) throws IOException {
        // Computed before any reader runs, because the first-sample offset below is derived from
        // this same tag.
        long timeUs = getCurrentTimestampUs();
        boolean wasConsumed = false;
        boolean hasOutputData = false;

        if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
            sendSeekMap();
            hasOutputData = audioReader.consume(prepareTagData(input), timeUs);
            wasConsumed = true;
        } else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
            sendSeekMap();
            hasOutputData = videoReader.consume(prepareTagData(input), timeUs);
            wasConsumed = true;
        } else if (tagType == TAG_TYPE_SCRIPT_DATA && !seekMapSent) {
            // Script data is parsed only until a seek map has been sent; after that, script tags
            // fall to the skip branch.
            hasOutputData = metadataReader.consume(prepareTagData(input), timeUs);
            long durationUs = metadataReader.getDurationUs();
            // A known duration lets the keyframe positions and times form a seekable map. Without
            // one, sendSeekMap() sends a constant map at the first media tag.
            if (durationUs != TIME_UNSET) {
                output.setListener(new SeekTable(metadataReader.getKeyFramePositions(),
                        metadataReader.getKeyFrameTimes(), durationUs));
                seekMapSent = true;
            }
            wasConsumed = true;
        } else {
            // Skip the tag data.
            input.skipFully(tagDataSize);
        }

        // The first tag that actually yields output fixes the offset. With no duration, the stream
        // is shifted so this tag starts at zero: a first timestamp of 5,000,000 µs gives an offset
        // of −5,000,000, and a later 5,040,000 µs tag maps to 40,000. With a duration, timestamps
        // stay as stored.
        if (!outputFirstSample && hasOutputData) {
            outputFirstSample = true;
            mediaTagTimestampOffsetUs = metadataReader.getDurationUs() == TIME_UNSET ? -tagTimestampUs : 0;
        }
        bytesToSkip = 4; // The 4-byte previous tag size follows the data.
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return wasConsumed;
    }

    private ParsableByteArray prepareTagData(ExtractorInput input) throws IOException {
        // Growth at least doubles the capacity. Capacity 1000 with a 1500-byte tag gives 2000,
        // while a 3000-byte tag gives 3000. The limit then confines readers to the current tag.
        if (tagDataSize > tagDataBuffer.capacity()) {
            tagDataBuffer.reset(new byte[Math.max(tagDataBuffer.capacity() * 2, tagDataSize)], 0);
        } else {
            tagDataBuffer.setPosition(0);
        }
        tagDataBuffer.setLimit(tagDataSize);
        input.readFully(tagDataBuffer.getData(), 0, tagDataSize);
        return tagDataBuffer;
    }

    private void skipPreviousTagSize(ExtractorInput input) throws IOException {
        input.skipFully(bytesToSkip);
        bytesToSkip = 0;
        state = STATE_READING_TAG_HEADER;
    }

    private long getCurrentTimestampUs() {
        // Before the first output, a tag gets 0 when no duration is known and its raw time
        // otherwise, which matches the offset later chosen in readTagData().
        return outputFirstSample
                ? (mediaTagTimestampOffsetUs + tagTimestampUs)
                : metadataReader.getDurationUs() == TIME_UNSET ? 0 : tagTimestampUs;
    }

    /** Sends a {@link SeekMap} to {@link #output}, if one has not already been sent. */
    private void sendSeekMap() {
        // Sends at most once. A SeekTable sent from script data also sets seekMapSent, so nothing
        // is sent here in that case.
        if (!seekMapSent) {
            output.setListener(new SeekMap.ConstantSeekMap(TIME_UNSET));
            seekMapSent = true;
        }
    }

    /**
     * Both factories return a one-element array holding a new extractor.
     */
    public static Extractor[] newExtractors(DataSourceFactory dataSourceFactory) {
        return createExtractors(dataSourceFactory);
    }

    public static Extractor[] createExtractors(DataSourceFactory dataSourceFactory) {
        return new Extractor[]{new FlvExtractor(dataSourceFactory)};
    }

    public static RandomAccessSource createExtractorFactory(@Nullable DataSourceFactory dataSourceFactory) {
        return new ExtractorFactoryWrapper(dataSourceFactory);
    }

}
