/*
 * Event source whose Callback receives a single boolean value through onResult.
 */
package unnamed;

public interface BooleanCallbackSource extends EventSource {

    public static interface Callback {
        public abstract void onResult(boolean newValue);
    }
}
