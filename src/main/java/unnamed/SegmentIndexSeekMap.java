/*
 * Builds a seek map for a frame-based stream by handing BaseSeekMap a sample-number function and a
 * SeekTimestampFinder built from the ChunkIndex2. It also passes the sample range 0 to
 * totalSamples and the byte range firstFrameOffset to inputLength. The finder reads the sample
 * numbers of the two frames around the input position and reports whether the target lies between
 * them, after them or before them.
 */
package unnamed;

import java.io.IOException;

public final class SegmentIndexSeekMap extends BaseSeekMap {
    public SegmentIndexSeekMap(ChunkIndex2 chunkIndex, int minBlockSize, long firstFrameOffset, long inputLength) {
        super(
                chunkIndex::getSampleNumber,
                new SeekTimestampFinder(chunkIndex, minBlockSize),
                chunkIndex.getDurationUs(),
                0,
                chunkIndex.totalSamples,
                firstFrameOffset,
                inputLength,
                chunkIndex.getApproxBytesPerFrame(),
                Math.max(6, chunkIndex.minFrameSize));
    }

    public static final class SeekTimestampFinder implements TimestampSearcher {
        public final ChunkIndex2 source;
        public final int pageIndex;
        public final FlacFrameParser.SampleNumberHolder scanResult;

        /**
         * pageIndex receives the constructor's minBlockSize and is passed unchanged to every
         * peekFrameHeader call.
         */
        public SeekTimestampFinder(ChunkIndex2 source, int pageIndex) {
            this.source = source;
            this.pageIndex = pageIndex;
            scanResult = new FlacFrameParser.SampleNumberHolder();
        }

        @Override
        public SearchResult getSeekPoints(ExtractorInput input, long targetSampleNumberL) throws IOException {
            long lastFrameOffset = input.getPosition();
            long lastFrameSampleNumber = findSyncPosition(input);
            long previousFrameLastPosition = input.g();
            input.h(Math.max(6, source.minFrameSize));
            long nextFrameSampleNumber = findSyncPosition(input);
            long nextFrameOffset = input.g();
            // For example, with frames at samples 4096 and 8192: target 5000 is found at
            // previousFrameLastPosition, target 9000 is underestimated from 8192 and
            // nextFrameOffset, and target 100 is overestimated from 4096 and lastFrameOffset.
            if (lastFrameSampleNumber <= targetSampleNumberL && nextFrameSampleNumber > targetSampleNumberL) {
                return SearchResult.targetFoundResult(previousFrameLastPosition);
            } else if (nextFrameSampleNumber <= targetSampleNumberL) {
                return SearchResult.underestimatedResult(nextFrameSampleNumber, nextFrameOffset);
            }
            return SearchResult.overestimatedResult(lastFrameSampleNumber, lastFrameOffset);
        }

        public final long findSyncPosition(ExtractorInput input) throws IOException {
            while (input.g() < input.getLength() - 6
                    && !FlacFrameParser.peekFrameHeader(input, source, pageIndex, scanResult)) {
                input.h(1);
            }
            // When the scan stops within 6 of the length without finding a header, the method
            // answers totalSamples, so a search near the end treats that point as lying after
            // every sample.
            if (input.g() < input.getLength() - 6) {
                return scanResult.sampleNumber;
            } else {
                input.h((int) (input.getLength() - input.g()));
                return source.totalSamples;
            }
        }

        @Override
        public void release() {
            TimestampSearcher.super.release();
        }
    }
}
