/*
 * Reads all consecutive ID3v2 tags at the current peek position. Only the first tag is decoded,
 * and any later tags are skipped. Afterwards the peek position sits just past every tag, and the
 * read position is left unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;

import java.io.EOFException;
import java.io.IOException;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.common.util.ParsableByteArray;

@UnstableApi
public final class Id3MetadataReader {
    public final ParsableByteArray id3HeaderBuffer = new ParsableByteArray(10);

    @Nullable
    public Metadata readId3Metadata(ExtractorInput input, @Nullable Id3Decoder.FramePredicate id3FramePredicate) throws IOException {
        int totalMetadataSize = 0;
        Metadata metadata = null;
        while (true) {
            try {
                // End of input before a full 10-byte header ends the scan normally.
                input.peekFully(this.id3HeaderBuffer.getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }
            this.id3HeaderBuffer.setPosition(0);
            // 0x494433 is the "ID3" tag header
            if (this.id3HeaderBuffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte, leaving the 4-byte synchsafe size.
            this.id3HeaderBuffer.skipBytes(3);
            int framesSize = this.id3HeaderBuffer.readSynchSafeInt();
            // The size excludes the 10-byte header. For example, frames of 100 bytes make a
            // 110-byte tag.
            int tagSize = framesSize + 10;
            // The first tag is copied whole, header included, and decoded with the optional frame
            // filter.
            if (metadata == null) {
                byte[] id3Data = new byte[tagSize];
                System.arraycopy(this.id3HeaderBuffer.getData(), 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, framesSize);
                metadata = new Id3Decoder(id3FramePredicate).decode(id3Data, tagSize);
            } else {
                // Later tags are skipped without decoding, which keeps their bytes out of memory.
                input.advancePeekPosition(framesSize);
            }
            totalMetadataSize += tagSize;
        }
        input.resetPeekPosition();
        // Tags of 110 and 60 bytes give 170, so the caller's next peek starts right after the
        // metadata.
        input.advancePeekPosition(totalMetadataSize);
        return metadata;
    }
}
