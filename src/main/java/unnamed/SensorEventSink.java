/*
 * Receiver for timestamped arrays of sensor values, plus a flush call.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface SensorEventSink {

    void onSensorData(long timestampMs, float[] data);

    void flush();
}
