/*
 * Keeps TrackedTasks in a Hashtable keyed by task name, plus one current task and an active flag.
 * clear resets all three.
 */
package unnamed;

import java.util.Hashtable;

public class TrackedTaskStore {

    public final Hashtable tasks = new Hashtable();

    public TrackedTask current;

    public boolean active;

    public void clear() {
        tasks.clear();
        current = null;
        active = false;
    }

    public TrackedTask getCurrent() {
        return current;
    }

    public TrackedTask getTask(Named t) {
        // Casts the key to XmlNameDeclaration, matching how register stores it.
        return (TrackedTask) tasks.get((XmlNameDeclaration) t);
    }

    public boolean isActive() {
        return active;
    }

    public void register(TrackedTask t) {
        XmlNameDeclaration key = (XmlNameDeclaration) t.getName();
        // A task with an equal name replaces the earlier entry, and Hashtable rejects a null key.
        tasks.put(key, t);
    }

    public void setCurrent(TrackedTask t) {
        current = t;
    }

    public void setActive(boolean a) {
        active = a;
    }
}
