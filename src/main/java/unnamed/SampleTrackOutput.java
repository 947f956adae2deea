/*
 * Receives a track's format, sample bytes and sample metadata. Bytes come either from an
 * ExtractorInput or from a ParsableByteArray, and commitSample then records a sample's time,
 * flags, size, offset and optional CryptoInfo. CryptoInfo is a value type whose equality compares
 * the contents of its key array.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Arrays;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.common.util.ParsableByteArray;

@UnstableApi
public interface SampleTrackOutput {
    /**
     * Immutable apart from the key array, which the constructor stores as passed rather than
     * copying.
     */
    final class CryptoInfo {
        public final int mode;
        public final byte[] key;
        public final int encryptedBlocks;
        public final int clearBlocks;

        public CryptoInfo(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
            this.mode = mode;
            this.key = key;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires exactly the same class, so equal fields in an object of a different class
            // never count as equal.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            CryptoInfo cryptoInfo = (CryptoInfo) obj;
            // Compares key arrays element by element, so two separate arrays with the same bytes
            // are equal.
            return mode == cryptoInfo.mode
                    && encryptedBlocks == cryptoInfo.encryptedBlocks
                    && clearBlocks == cryptoInfo.clearBlocks
                    && Arrays.equals(key, cryptoInfo.key);
        }

        @Override
        public int hashCode() {
            int result = mode;
            // Uses the array-content hash so the result agrees with equals. With mode 1, key hash
            // h and both block counts 0, the result is (31 + h) × 31 × 31.
            result = 31 * result + Arrays.hashCode(key);
            result = 31 * result + encryptedBlocks;
            result = 31 * result + clearBlocks;
            return result;
        }
    }

    void setFormat(androidx.media3.common.Format format);

    int readSampleData(ExtractorInput extractorInput, int length, boolean allowEndOfInput) throws IOException;

    int readSampleDataAtOffset(
            ExtractorInput extractorInput, int length, boolean allowEndOfInput, int allocationScheme) throws IOException;

    void appendBytes(ParsableByteArray entry, int length);

    void appendBytesAtOffset(ParsableByteArray entry, int offset, int length);

    void commitSample(
            long timeUs, int sampleFlags, int size, int offset, @Nullable CryptoInfo cryptoInfo);
}
