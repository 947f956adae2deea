/*
 * Maps playback time to byte position and back for an MP3 stream whose first frame holds a Xing
 * header. create reads the header's flags and frame count, and when both are flagged, the byte
 * count and a 100-entry table of contents. The seek methods interpolate linearly in that table,
 * whose entries give offsets in 256ths of the data size at each whole percent of the duration.
 * Without the table the seeker still reports a duration but cannot seek.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class XingSeeker implements TimeSource {
    /**
     * -1 when the header gave no byte count, and getLength then reports -1.
     */
    public final long dataEndPosition;
    public final long dataSize;
    public final long dataStartPosition;
    public final long durationUs;
    public final int frameSize;
    @Nullable
    public final long[] tableOfContents;

    @Nullable
    public static XingSeeker create(long inputLength, long position, MpegAudioUtil.Header mpegAudioHeader, ParsableByteArray frame) {
        int samplesPerFrame = mpegAudioHeader.samplesPerFrame;
        int sampleRate = mpegAudioHeader.sampleRate;
        int flags = frame.readInt();
        // Bit 0 marks the frame count as present; without it no duration can be derived, so no
        // seeker is made.
        if ((flags & 1) != 1) {
            return null;
        }
        int frameCount = frame.readUnsignedIntToInt();
        if (frameCount == 0) {
            return null;
        }
        // Duration is frames times samples per frame over the sample rate, so 1000 frames of 1152
        // samples at 44100 Hz give about 26.12 s.
        long durationUs = MathUtil.scaleLargeTimestamp(frameCount, samplesPerFrame * 1000000L, sampleRate);
        // Both bit 1 and bit 2 are required, because the byte count and the table are read
        // together.
        if ((flags & 6) != 6) {
            return new XingSeeker(position, mpegAudioHeader.frameSize, durationUs);
        }
        long dataSize = frame.readUnsignedInt();
        long[] tableOfContents = new long[100];
        for (int i = 0; i < 100; i++) {
            tableOfContents[i] = frame.readUnsignedByte();
        }
        // -1 means the input length is unknown; a mismatch is only logged, and the header's size
        // is still used.
        if (inputLength != -1) {
            boolean mismatch = inputLength != position + dataSize;
            if (mismatch) {
                ExoLog.i("XingSeeker", "XING data size mismatch: " + inputLength + ", " + (position + dataSize));
            }
        }
        return new XingSeeker(position, mpegAudioHeader.frameSize, durationUs, dataSize, tableOfContents);
    }

    public XingSeeker(long dataStartPosition, int frameSize, long durationUs) {
        this(dataStartPosition, frameSize, durationUs, -1L, null);
    }

    public XingSeeker(long dataStartPosition, int frameSize, long durationUs, long dataSize, @Nullable long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.frameSize = frameSize;
        this.durationUs = durationUs;
        this.tableOfContents = tableOfContents;
        this.dataSize = dataSize;
        this.dataEndPosition = dataSize != -1 ? dataStartPosition + dataSize : -1L;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // Without a table every seek goes to time 0 at the byte just past the header frame.
            return new SeekMap.SeekPoints(new SeekPoint(0L, this.dataStartPosition + this.frameSize));
        }
        long clampedTimeUs = MathUtil.constrainValue(timeUs, 0L, this.durationUs);
        double percent = (clampedTimeUs * 100.0d) / this.durationUs;
        double scaledPosition = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaledPosition = 256.0d;
            } else {
                int prevPercentIdx = (int) percent;
                long[] table = Assertions.checkNotNull(this.tableOfContents);
                double prevPercent = table[prevPercentIdx];
                double nextPercent = prevPercentIdx == 99 ? 256.0d : table[prevPercentIdx + 1];
                double interpolateCoefficient = percent - prevPercentIdx;
                // For 25.5 s of a 100 s stream the percent is 25.5; with table[25]=60 and
                // table[26]=64 this gives 62, which at a data size of 1,000,000 rounds to offset
                // 242,188.
                scaledPosition = prevPercent + interpolateCoefficient * (nextPercent - prevPercent);
            }
        }
        long positionOffset = Math.round(scaledPosition / 256.0d * this.dataSize);
        // Keeps the offset past the header frame and inside the data.
        long clampedPositionOffset = MathUtil.constrainValue(positionOffset, this.frameSize, this.dataSize - 1);
        return new SeekMap.SeekPoints(new SeekPoint(clampedTimeUs, this.dataStartPosition + clampedPositionOffset));
    }

    @Override
    public boolean isSeekable() {
        return this.tableOfContents != null;
    }

    @Override
    public long getTimeUsForPosition(long position) {
        long positionOffset = position - this.dataStartPosition;
        // Any position inside or before the header frame maps to 0, as does every position when
        // there is no table.
        if (!isSeekable() || positionOffset <= this.frameSize) {
            return 0L;
        }
        long[] table = Assertions.checkNotNull(this.tableOfContents);
        double percent = (positionOffset * 256.0d) / this.dataSize;
        // Finds the table entry at or below the truncated value, with the search kept inside the
        // table.
        int prevTableIndex = MathUtil.binarySearchFloor(table, (long) percent, true, true);
        long prevTimeUs = getTimeUsForEntry(prevTableIndex);
        long prevPercent = table[prevTableIndex];
        long nextTimeUs = getTimeUsForEntry(prevTableIndex + 1);
        long nextPercent = prevTableIndex == 99 ? 256L : table[prevTableIndex + 1];
        // Equal neighbouring entries get weight 0 to avoid dividing by zero. Offset 242,188 of
        // 1,000,000 with entries 60 and 64 gives about 62.0001, and the result is about 25.5 s.
        double intermediatePercent = prevPercent == nextPercent ? 0.0d : (percent - prevPercent) / (nextPercent - prevPercent);
        return prevTimeUs + Math.round((nextTimeUs - prevTimeUs) * intermediatePercent);
    }

    @Override
    public long getLength() {
        return this.dataEndPosition;
    }

    public final long getTimeUsForEntry(int index) {
        return (this.durationUs * index) / 100;
    }
}
