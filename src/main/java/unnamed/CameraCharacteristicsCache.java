package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches values read from CameraCharacteristics. The sensor orientation is always read from the
 * underlying camera characteristics object.
 *
 * <p>Access to the cache is synchronized and values are loaded lazily on first request.
 */
@RequiresApi(21)
public class CameraCharacteristicsCache {

    @NonNull
    public final CharacteristicsReader reader;
    @GuardedBy("this")
    @NonNull
    public final Map<CameraCharacteristics.Key<?>, Object> cache = new HashMap<>();

    public CameraCharacteristicsCache(@NonNull CameraCharacteristics characteristics) {
        // On API 28 and above a dedicated reader is used; below that, the base reader.
        if (Build.VERSION.SDK_INT >= 28) {
            reader = new Api28CharacteristicsReader(characteristics);
        } else {
            reader = new BaseCharacteristicsReader(characteristics);
        }
    }

    /**
     * Get the CameraCharacteristics for a value associated with the given key.
     *
     * @param key the key
     * @param <T> the type for the value associated with the key
     * @return the value associated with the key or null if the key does not exist
     */
    @Nullable
    public <T> T getCharacteristic(@NonNull CameraCharacteristics.Key<T> key) {
        // Sensor orientation bypasses the cache and is read on every call.
        if (isOrientationKey(key)) {
            return reader.read(key);
        }

        // The check and the load share one lock, so concurrent callers do not both load a key that
        // has a value.
        synchronized (this) {
            T cachedValue = (T) cache.get(key);
            if (cachedValue != null) {
                return cachedValue;
            }

            T value = reader.read(key);
            // Null results are not stored, so a missing key is read again on every call.
            if (value != null) {
                cache.put(key, value);
            }
            return value;
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    @NonNull
    public static CameraCharacteristicsCache create(@NonNull CameraCharacteristics characteristics) {
        return new CameraCharacteristicsCache(characteristics);
    }

    /**
     * Compared with equals rather than by identity.
     */
    public final boolean isOrientationKey(@NonNull CameraCharacteristics.Key<?> key) {
        return key.equals(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    public interface CharacteristicsReader {

        @Nullable
        <T> T read(@NonNull CameraCharacteristics.Key<T> key);
    }
}
