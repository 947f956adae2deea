/*
 * Accumulates float samples per name while enabled and forwards samples recorded under
 * "__container" to every registered listener. The comparator orders name-value pairs by value.
 */
package unnamed;

import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProgressRecorder {

    public boolean enabled = false;
    public final Set<Listener> listeners = new CompactSet<>();

    public final Map<String, FloatAccumulator> trackers = new HashMap<>();

    public void record(String name, float viewportPx) {
        // While disabled, a sample is neither stored nor passed to listeners.
        if (!enabled) {
            return;
        }
        // A tracker is created lazily on the first sample for a name and kept for later calls.
        FloatAccumulator tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new FloatAccumulator();
            trackers.put(name, tracker);
        }
        tracker.add(viewportPx);
        if (name.equals("__container")) {
            for (Listener listener : listeners) {
                listener.onValue(viewportPx);
            }
        }
    }

    /**
     * Enable or disable this recorder. When disabled, this recorder won't record any progress.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Comparator<Pair<String, Float>> comparator = new Comparator<Pair<String, Float>>() {
        @Override
        public int compare(Pair<String, Float> value, Pair<String, Float> anchor) {
            // Larger values sort first. For (a, 1) and (b, 3), compare returns 1, so b comes
            // before a.
            float v = value.second;
            float a = anchor.second;
            if (a > v) {
                return 1;
            }
            if (v > a) {
                return -1;
            }
            return 0;
        }
    };

    public interface Listener {
        void onValue(float viewportPx);
    }
}
