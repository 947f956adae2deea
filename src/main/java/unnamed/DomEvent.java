/*
 * Mutable W3C DOM event that records its creation time in milliseconds and takes its type,
 * bubbling and cancelability from initEvent.
 */
package unnamed;

import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;

public class DomEvent implements Event {
    public String type = null;
    public boolean initialized = false;
    /**
     * These are the values in effect until initEvent runs: the event bubbles and cannot be
     * cancelled.
     */
    public boolean bubbles = true;
    public boolean cancelable = false;
    public boolean propagationStopped = false;
    public boolean defaultPrevented = false;
    public EventTarget target;
    public EventTarget currentTarget;
    public short eventPhase;
    public long timeStamp;

    public DomEvent() {
        timeStamp = System.currentTimeMillis();
    }

    public String getType() {
        return type;
    }

    public void initEvent(String eventTypeArg, boolean canBubbleArg, boolean cancelableArg) {
        type = eventTypeArg;
        bubbles = canBubbleArg;
        cancelable = cancelableArg;
        // initialized records that initEvent has run; nothing here clears it again.
        initialized = true;
    }
}
