/*
 * Holds one decoded barcode: its text, raw bytes, bit count, result points, format and timestamp,
 * plus an optional metadata map. The shorter constructors chain into the six-argument one, which
 * stores every value. They fill in the current time as the timestamp and derive the bit count from
 * the bytes.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * <p>
 * Encapsulates the result of decoding a barcode within an image.
 * </p>
 */
public final class Result3 {

    public final String text;
    public final byte[] rawBytes;
    public final int numBits;
    public aqe[] resultPoints;
    public final BarcodeFormat barcodeFormat;
    /**
     * Null until the first putMetadata call, so getResultMetadata can return null.
     */
    public Map<ResultMetadataType, Object> resultMetadata;
    public final long timestamp;

    public Result3(String text,
                   byte[] rawBytes,
                   aqe[] resultPoints,
                   BarcodeFormat format) {
        // The timestamp comes from the current wall-clock time in milliseconds.
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    public Result3(String text,
                   byte[] rawBytes,
                   aqe[] resultPoints,
                   BarcodeFormat format,
                   long timestamp) {
        // Eight bits per byte, so 10 bytes give 80 bits and null gives 0.
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, format,
                timestamp);
    }

    public Result3(String text,
                   byte[] rawBytes,
                   int numBits,
                   aqe[] resultPoints,
                   BarcodeFormat format,
                   long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.resultPoints = resultPoints;
        this.barcodeFormat = format;
        this.resultMetadata = null;
        this.timestamp = timestamp;
    }

    public byte[] getRawBytes() {
        // Returns the stored array itself, so changes made by a caller show up here.
        return rawBytes;
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return resultMetadata;
    }

    public aqe[] getResultPoints() {
        return resultPoints;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }

}
