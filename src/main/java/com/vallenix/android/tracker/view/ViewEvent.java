/*
 * Holds one tracked view interaction: the element name, the kind of action and optional params.
 * Each EventType carries a numeric code from 1 to 4 in its type field.
 */
package com.vallenix.android.tracker.view;

import java.util.Map;

public class ViewEvent {
    public String elementName;
    public EventType eventType;
    public Map<String, Object> params;

    public ViewEvent(String elementName, EventType eventType, Map<String, Object> params) {
        this.elementName = elementName;
        this.eventType = eventType;
        this.params = params;
    }

    public enum EventType {
        CLICK(1), LONG_CLICK(2), SLIDE(3), SCROLL(4);

        public int type;

        EventType(int type) {
            this.type = type;
        }
    }
}
