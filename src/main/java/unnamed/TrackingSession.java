/*
 * A category node labelled trans that also records every parameter applied to it in its own
 * TrackingParams.
 */
package unnamed;

public class TrackingSession extends CategoryNode {
    public TrackingParams tracker = new TrackingParams();

    public TrackingSession() {
        this.label = "trans";
    }

    @Override
    public void applyParam(String key, String v) {
        super.applyParam(key, v);
        tracker.put(key, v);
    }

    public TrackingParams getTracker() {
        return tracker;
    }
}
