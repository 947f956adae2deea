/*
 * Builds and caches a device record stored in a TrackMetadata. The record holds the stored device
 * id, model, brand and a creation timestamp, plus an Adler-32 checksum over those fields.
 */
package unnamed;

import android.content.Context;

import java.util.zip.Adler32;

public class DeviceInfoCache {
    public static final Object LOCK = new Object();
    public static TrackMetadata cachedInfo = null;

    public static TrackMetadata createDeviceInfo(Context context) {
        TrackMetadata metadata = null;
        if (context != null) {
            // Creation is serialized on LOCK, while getDeviceInfo is synchronized on the class, so
            // the two use separate monitors.
            synchronized (LOCK) {
                m9k manager = m9k.getInstance(context);
                String deviceId = manager.readDeviceId();
                // An empty or missing device id gives null, and nothing is built.
                if (!StringUtils2.isEmpty(deviceId)) {
                    // Only one trailing newline is removed: "abc\n" becomes "abc", but "abc\n\n"
                    // keeps one newline.
                    if (deviceId.endsWith("\n")) {
                        deviceId = deviceId.substring(0, deviceId.length() - 1);
                    }
                    TrackMetadata deviceInfo = new TrackMetadata();
                    long timestamp = System.currentTimeMillis();
                    String model = DeviceProps.getModel(context);
                    String brand = DeviceProps.getBrand(context);
                    deviceInfo.setAlbum(model);
                    deviceInfo.setTitle(model);
                    deviceInfo.setDurationMs(timestamp);
                    deviceInfo.setArtist(brand);
                    deviceInfo.setGenre(deviceId);
                    // The checksum is computed after every other field is set, because
                    // computeChecksum reads them back.
                    deviceInfo.setPositionMs(computeChecksum(deviceInfo));
                    metadata = deviceInfo;
                }
            }
        }
        return metadata;
    }

    public static synchronized TrackMetadata getDeviceInfo(Context context) {
        TrackMetadata info = cachedInfo;
        if (info != null) {
            return info;
        }
        if (context != null) {
            // A null result is stored, but the null check above means the next call tries again.
            return cachedInfo = createDeviceInfo(context);
        }
        return null;
    }

    public static long computeChecksum(TrackMetadata metadata) {
        if (metadata != null) {
            // Concatenates the device id, model, timestamp, brand and model again, in that order.
            // Null fields appear as the text "null".
            String checksumStr = String.format("%s%s%s%s%s", metadata.getGenre(), metadata.getAlbum(), Long.valueOf(metadata.getDurationMs()), metadata.getArtist(), metadata.getTitle());
            if (!StringUtils2.isEmpty(checksumStr)) {
                Adler32 adler = new Adler32();
                adler.reset();
                // Uses the platform default charset, so non-ASCII fields can hash differently
                // across devices.
                byte[] data = checksumStr.getBytes();
                adler.update(data);
                return adler.getValue();
            }
        }
        // Returned only for null metadata, because the formatted string is never empty.
        return 0L;
    }
}
