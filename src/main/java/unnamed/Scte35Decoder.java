/*
 * Decodes one SCTE-35 splice section into Metadata. A bit reader pulls the header fields: the
 * 33-bit ptsAdjustment, the command length and the command type. A byte reader over the same array
 * is then moved to where the command starts. The type selects the matching media3 parser, and the
 * shared TimestampAdjuster is passed to the insert and time-signal parsers.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class Scte35Decoder extends MetadataDecoder {
    public TimestampAdjuster timestampAdjuster;

    public final ParsableByteArray sectionBuffer = new ParsableByteArray();

    public final BitReader bitReader = new BitReader();

    @Override
    public Metadata decode(TimedDecoderInputBuffer timedDecoderInputBuffer, ByteBuffer byteBuffer) {
        // A new adjuster is built on first use and whenever this buffer's subsampleOffsetUs differs from the
        // current adjuster's offset; otherwise the previous adjuster is reused.
        if (this.timestampAdjuster == null || timedDecoderInputBuffer.subsampleOffsetUs != this.timestampAdjuster.getTimestampOffset()) {
            TimestampAdjuster adjuster = new TimestampAdjuster(timedDecoderInputBuffer.timeUs);
            this.timestampAdjuster = adjuster;
            // The fresh adjuster is fed timeUs minus the subsample offset at once, before any
            // command is parsed with it.
            adjuster.adjustTimestamp(timedDecoderInputBuffer.timeUs - timedDecoderInputBuffer.subsampleOffsetUs);
        }
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        // Both readers wrap the same backing array up to limit, so each sees the whole section
        // from its start.
        this.sectionBuffer.reset(array, limit);
        this.bitReader.reset(array, limit);
        this.bitReader.skipBits(39);
        // 33-bit value: the top bit followed by the lower 32 bits
        long ptsAdjustment = ((long) this.bitReader.readBits(1) << 32) | (this.bitReader.readBits(32) & 0xFFFFFFFFL);
        this.bitReader.skipBits(20);
        int commandLength = this.bitReader.readBits(12);
        int commandType = this.bitReader.readBits(8);
        SpliceCommand command = null;
        // The bit reader consumed 39 + 1 + 32 + 20 + 12 + 8 = 112 bits, which is 14 bytes, so this
        // moves the byte reader to the same spot, the start of the command.
        this.sectionBuffer.skipBytes(14);
        if (commandType == 0) {
            command = new SpliceNullCommand();
        } else if (commandType == 255) {
            // Only the private command uses commandLength, to know how many bytes it owns.
            command = PrivateCommand.parseFromSection(this.sectionBuffer, commandLength, ptsAdjustment);
        } else if (commandType == 4) {
            command = SpliceScheduleCommand.parseFromSection(this.sectionBuffer);
        } else if (commandType == 5) {
            command = SpliceInsertCommand.parseFromSection(this.sectionBuffer, ptsAdjustment, this.timestampAdjuster);
        } else if (commandType == 6) {
            command = TimeSignalCommand.parseFromSection(this.sectionBuffer, ptsAdjustment, this.timestampAdjuster);
        }
        // Unknown command types leave command null and yield an empty Metadata rather than an
        // error.
        return command == null ? new Metadata(new Metadata.Entry[0]) : new Metadata(command);
    }
}
