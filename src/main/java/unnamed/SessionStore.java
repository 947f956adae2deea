/*
 * Contract for a session that has an id, holds named attribute values and can be invalidated.
 */
package unnamed;

import java.util.Enumeration;

public interface SessionStore {
    Object getAttribute(String name);

    Enumeration<String> getAttributeNames();

    String getId();

    void invalidate();

    void removeAttribute(String name);

    void setAttribute(String name, Object value);
}
