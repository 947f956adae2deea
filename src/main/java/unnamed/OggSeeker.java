/*
 * Seeks inside an Ogg stream bounded by startOffset and endOffset, using a state machine driven by
 * repeated read calls. States 0 and 1 jump near the end to find the last granule, whose value
 * serves as the total for duration and seek points. startSeek moves to state 2, where
 * findSeekPosition narrows a low/high byte and granule window by interpolation. State 3 then walks
 * page by page to the target. From read, a non-negative return is a byte position for the next
 * read, and -1 means there is nothing left to do.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;

public final class OggSeeker implements Seeker {
    public final DataSource2 dataSource;
    public final OggPageHeader pageHeader;
    public final long endOffset;
    public long highGranule;
    public long highPosition;
    public long lowGranule;
    public long lowPosition;
    public final long startOffset;
    public int state;
    public long startPosition;
    public long targetGranule;
    public long totalGranules;

    public final class OggSeekMap implements SeekMap {
        public OggSeekMap() {
        }

        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public long getDurationUs() {
            return dataSource.granuleToTime(totalGranules);
        }

        @Override
        public SeekMap.SeekPoints getSeekPoints(long timeUs) {
            // Maps time linearly onto bytes as startOffset +
            // granule*(endOffset-startOffset)/totalGranules - 30000, clamped to [startOffset,
            // endOffset-1]; BigInteger keeps the product from overflowing. E.g. range 0..1,000,000
            // with 48,000 granules and target granule 24,000 gives 470,000.
            return new SeekMap.SeekPoints(new SeekPoint(timeUs, MathUtil.clamp(startOffset + BigInteger.valueOf(dataSource.timeToGranule(timeUs)).multiply(BigInteger.valueOf(endOffset - startOffset)).divide(BigInteger.valueOf(totalGranules)).longValue() - 30000, startOffset, endOffset - 1)));
        }
    }

    public OggSeeker(DataSource2 dataSource, long startOffset, long endOffset, long streamLength, long totalGranules, boolean oggFirstPageAlreadyRead) {
        boolean z = true;
        Assertions.checkArgument(startOffset >= 0 && endOffset > startOffset);
        this.dataSource = dataSource;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // The given totalGranules is kept without an end scan when the byte range equals
        // streamLength or the first page was already read; otherwise state 0 computes it.
        if (streamLength != endOffset - startOffset) {
            if (!oggFirstPageAlreadyRead) {
                z = false;
            }
        }
        if (z) {
            this.totalGranules = totalGranules;
            this.state = 4;
        } else {
            this.state = 0;
        }
        this.pageHeader = new OggPageHeader();
    }

    @Override
    public long read(ExtractorInput input) throws IOException {
        // Case 0 falls into case 1 when the jump position would not lie after the current
        // position, and case 2 falls into case 3 once the search returns -1.
        switch (this.state) {
            case 0:
                this.startPosition = input.getPosition();
                this.state = 1;
                // Returns endOffset - 65307 when it lies past the recorded start, so the next read
                // begins near the end with state already set to 1.
                long lastPageSearchPosition = this.endOffset - 65307;
                if (lastPageSearchPosition > this.startPosition) {
                    return lastPageSearchPosition;
                }
            case 1:
                this.totalGranules = readLastGranule(input);
                this.state = 4;
                // Sends the next read back to the position recorded in state 0.
                return this.startPosition;
            case 2:
                long position = findSeekPosition(input);
                if (position != -1) {
                    return position;
                }
                this.state = 3;
            case 3:
                skipToTargetPage(input);
                this.state = 4;
                // Encodes the reached granule as -(lowGranule + 2), e.g. granule 0 yields -2,
                // which keeps it apart from -1 for any lowGranule of zero or more.
                return -(this.lowGranule + 2);
            case 4:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void startSeek(long timeUs) {
        // The argument is clamped into 0..totalGranules-1, and the window is reset to the full
        // byte and granule range, so each seek starts over.
        this.targetGranule = MathUtil.clamp(timeUs, 0, this.totalGranules - 1);
        this.state = 2;
        this.lowPosition = this.startOffset;
        this.highPosition = this.endOffset;
        this.lowGranule = 0;
        this.highGranule = this.totalGranules;
    }

    @Override
    @Nullable
    public OggSeekMap createSeekMap() {
        // No seek map while totalGranules is 0.
        if (this.totalGranules != 0) {
            return new OggSeekMap();
        }
        return null;
    }

    public final long findSeekPosition(ExtractorInput input) throws IOException {
        // An empty window means the search has converged; -1 makes read move on to the page walk.
        if (this.lowPosition == this.highPosition) {
            return -1;
        }
        long currentPosition = input.getPosition();
        if (this.pageHeader.skipToNextPageBefore(input, this.highPosition)) {
            this.pageHeader.readHeader(input, false);
            input.resetPeekPosition();
            long granuleDistance = this.targetGranule - this.pageHeader.granulePosition;
            int pageSize = this.pageHeader.headerSize + this.pageHeader.bodySize;
            // A page below or at the target by fewer than 72000 granules is close enough, and -1
            // ends the search.
            if (0 <= granuleDistance && granuleDistance < 72000) {
                return -1;
            }
            // If the page is past the target, the high bound drops to where this call began;
            // otherwise the low bound moves beyond the whole page.
            if (granuleDistance < 0) {
                this.highPosition = currentPosition;
                this.highGranule = this.pageHeader.granulePosition;
            } else {
                this.lowPosition = input.getPosition() + ((long) pageSize);
                this.lowGranule = this.pageHeader.granulePosition;
            }
            // With under 100000 bytes left, the window collapses onto lowPosition, so the next
            // call returns -1 and the page walk finishes from there.
            if (this.highPosition - this.lowPosition < 100000) {
                this.highPosition = this.lowPosition;
                return this.lowPosition;
            }
            // Interpolate the next position from the granule distance within the current bounds.
            long pageSizeOffset = pageSize * (granuleDistance <= 0 ? 2L : 1L);
            // Example: position 500,000, page size 4,000, distance 48,000 granules, and a window
            // of 800,000 bytes over 960,000 granules gives 496,000 + 40,000 = 536,000, which is
            // then clamped inside the window.
            long estimatedPosition = input.getPosition() - pageSizeOffset + granuleDistance * (this.highPosition - this.lowPosition) / (this.highGranule - this.lowGranule);
            return MathUtil.clamp(estimatedPosition, this.lowPosition, this.highPosition - 1);
        } else if (this.lowPosition == currentPosition) {
            throw new IOException("No ogg page can be found.");
        } else {
            return this.lowPosition;
        }
    }

    @VisibleForTesting
    public long readLastGranule(ExtractorInput input) throws IOException {
        this.pageHeader.reset();
        // Takes the first page's granule, then replaces it with each later page's granule until a
        // header has bit 4 set, no page follows, endOffset is reached or a header fails to parse.
        if (this.pageHeader.skipToNextPage(input)) {
            this.pageHeader.readHeader(input, false);
            long lastGranule = this.pageHeader.granulePosition;
            input.skipFully(this.pageHeader.headerSize + this.pageHeader.bodySize);
            while (((this.pageHeader.headerType & 4) != 4) && this.pageHeader.skipToNextPage(input)) {
                if (input.getPosition() >= this.endOffset || !this.pageHeader.readHeader(input, true)) {
                    break;
                }
                // If a page body cannot be skipped in full, the granule of the last complete page
                // is returned.
                if (!OggUtil.skipFullyQuietly(input, this.pageHeader.headerSize + this.pageHeader.bodySize)) {
                    return lastGranule;
                }
                lastGranule = this.pageHeader.granulePosition;
            }
            return lastGranule;
        }
        // Not even one page was found from the current position.
        throw new EOFException();
    }

    public final void skipToTargetPage(ExtractorInput input) throws IOException {
        while (true) {
            this.pageHeader.skipToNextPage(input);
            this.pageHeader.readHeader(input, false);
            // Stops at the first page whose granule exceeds the target; each earlier page is
            // skipped and becomes the new low bound that read reports.
            if (this.pageHeader.granulePosition > this.targetGranule) {
                input.resetPeekPosition();
                return;
            }
            input.skipFully(this.pageHeader.headerSize + this.pageHeader.bodySize);
            this.lowPosition = input.getPosition();
            this.lowGranule = this.pageHeader.granulePosition;
        }
    }
}
