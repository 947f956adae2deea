/*
 * Resettable base that adds a timestamp, a counter and an active flag, all cleared on reset after
 * the base reset runs; subclasses implement onPrepare.
 */
package unnamed;

import androidx.annotation.CallSuper;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public abstract class TimedResettable extends BaseResettable {

    public abstract void onPrepare();

    public long timestamp;
    public int count;
    public boolean active;

    public interface Callback2<S extends TimedResettable> {
        void onEvent(S resetable);
    }

    @Override
    @CallSuper
    public void reset() {
        super.reset();
        timestamp = 0;
        count = 0;
        active = false;
    }
}
