/*
 * Holds an ordered list of listeners plus started and ended flags. dispatch hands a TextValidator
 * to each listener's setResolver, and reset empties the list and clears both flags.
 */
package unnamed;

import java.util.ArrayList;

public class EventBroadcaster {

    /**
     * addListener only adds LocalizedNameRegistry instances, and dispatch casts every element back
     * to that type.
     */
    public final ArrayList listeners = new ArrayList<>();
    public boolean started = false;
    public boolean ended = false;

    public final void addListener(LocalizedNameRegistry listener) {
        this.listeners.add(listener);
    }

    public final boolean isEnded() {
        return this.ended;
    }

    public final boolean isStarted() {
        return this.started;
    }

    public final void reset() {
        this.listeners.clear();
        this.started = false;
        this.ended = false;
    }

    public final void setEnded(boolean newEnded) {
        this.ended = newEnded;
    }

    // 按添加的相反顺序通知监听者
    public final void dispatch(TextValidator stats) {
        // With listener A added before B, B is called first.
        for (int i = this.listeners.size() - 1; i >= 0; --i) {
            ((LocalizedNameRegistry) this.listeners.get(i)).setResolver(stats);
        }
    }

    public final void setStarted(boolean newStarted) {
        this.started = newStarted;
    }
}
