/*
 * Reassembles Ogg packets: each readPage call leaves one packet's bytes in payload, reading new
 * page headers from the input when segments run past a page. segmentIndex is the next segment on
 * the current page, or -1 when a header must be read first; endOfPage marks a finished packet, so
 * the next call clears payload first. readPage returns false when no header is found or a skip or
 * read does not complete.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OggPageReader {
    public final OggPageHeader header = new OggPageHeader();
    public int segmentIndex = -1;
    public boolean endOfPage;
    // 65025 = 255 segments of at most 255 bytes each
    public final ParsableByteArray payload = new ParsableByteArray(new byte[65025], 0);
    public int bodyPosition;

    /**
     * Sums lace values from offset until one is below 255 or the page's segments end, and sets
     * bodyPosition to the count read. E.g. laces 255, 255, 10 from offset 0 give 520 bytes over 3
     * segments.
     */
    public final int readLacingValue(int offset) {
        int length = 0;
        this.bodyPosition = 0;
        int lacingValue;
        do {
            int segmentOffset = offset + this.bodyPosition;
            if (segmentOffset >= this.header.pageSegmentCount) {
                break;
            }
            lacingValue = this.header.laces[segmentOffset];
            ++this.bodyPosition;
            length += lacingValue;
        } while (lacingValue == 255);
        return length;
    }

    public boolean readPage(ExtractorInput input) throws IOException {
        int length;
        Assertions.checkArgument(input != null);
        if (this.endOfPage) {
            this.endOfPage = false;
            this.payload.reset(0);
        }

        while (!this.endOfPage) {
            if (this.segmentIndex < 0) {
                if (!this.header.skipToNextPage(input) || !this.header.populate(input, true)) {
                    return false;
                }

                int headerSize = this.header.headerSize;
                int firstSegment = 0;
                // On a continued page with an empty payload, the leftover tail of an earlier
                // packet is skipped along with the header, and reading starts after its segments.
                if ((this.header.type & 1) == 1 && this.payload.limit() == 0) {
                    headerSize += readLacingValue(0);
                    firstSegment = this.bodyPosition;
                }

                if (!OggUtil.skipFullyQuietly(input, headerSize)) {
                    return false;
                }

                this.segmentIndex = firstSegment;
            }

            length = readLacingValue(this.segmentIndex);
            int segmentOffset = this.segmentIndex + this.bodyPosition;
            if (length > 0) {
                this.payload.ensureCapacity(length + this.payload.limit());
                if (!OggUtil.readFullyQuietly(input, this.payload.getData(), this.payload.limit(), length)) {
                    return false;
                }

                this.payload.setLimit(this.payload.limit() + length);
                // A last lace below 255 ends the packet; a page-ending 255 means it continues on
                // the next page.
                this.endOfPage = this.header.laces[segmentOffset - 1] != 255;
            }

            if (segmentOffset == this.header.pageSegmentCount) {
                segmentOffset = -1;
            }

            this.segmentIndex = segmentOffset;
        }

        return true;
    }

    public void reset() {
        this.header.reset();
        this.payload.reset(0);
        this.segmentIndex = -1;
        this.endOfPage = false;
    }

    public void ensurePayloadCapacity() {
        // Shrinks a grown buffer back to 65025 bytes, or to the limit if that is larger, keeping
        // the current payload bytes.
        if (this.payload.getData().length != 65025) {
            this.payload.reset(Arrays.copyOf(this.payload.getData(), Math.max(65025, this.payload.limit())), this.payload.limit());
        }

    }

    public OggPageHeader getHeader() {
        return this.header;
    }

    public ParsableByteArray getPayload() {
        return this.payload;
    }
}
