/*
 * Answers seek queries from a chunk index table of sample numbers and byte offsets, and always
 * reports the stream as seekable. A requested time becomes a sample number, and the nearest table
 * entry at or below it is found. That entry, and the next one when needed, become seek points
 * shifted by startOffset.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ChunkIndexSeekMap implements SeekMap {

    public final ChunkIndex2 chunkIndex;
    public final long startOffset;

    public ChunkIndexSeekMap(ChunkIndex2 chunkIndex, long startOffset) {
        this.chunkIndex = chunkIndex;
        this.startOffset = startOffset;
    }


    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return chunkIndex.getDurationUs();
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        Assertions.checkNotNull(chunkIndex.table);
        ChunkIndex2.SeekTable table = chunkIndex.table;
        long[] timeUsArr = table.sampleNumbers;
        long[] offsets = table.offsets;
        int chunkIndex = MathUtil.binarySearchFloor(timeUsArr, this.chunkIndex.toSampleNumber(timeUs), true, false);
        // An index of -1 means the target comes before every entry, so the seek falls back to
        // sample 0 at startOffset.
        long positionOffset = (chunkIndex == -1 ) ? 0 : timeUsArr[chunkIndex];
        long size = (chunkIndex == -1 ) ?  0 : offsets[chunkIndex];
        SeekPoint firstPoint = getSeekPoint(positionOffset, size);
        // One point is enough on an exact hit, or at the last entry, where there is no next entry.
        if (firstPoint.timeUs == timeUs || chunkIndex == timeUsArr.length - 1) {
            return new SeekMap.SeekPoints(firstPoint);
        } else {
            SeekPoint secondPoint = getSeekPoint(timeUsArr[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekMap.SeekPoints(firstPoint, secondPoint);
        }
    }

    public final SeekPoint getSeekPoint(long timeUs, long position) {
        // The first argument is a sample number: 88200 samples at 44100 Hz gives 2000000 us.
        return new SeekPoint(timeUs * 1000000L / chunkIndex.sampleRate, startOffset + position);
    }

}
