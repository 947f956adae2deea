/*
 * Keeps listeners in insertion order, skips any already present by equals, and calls onChanged on
 * each in that order when notified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听器注册表
 */
public class ListenerRegistry2 {
    public List<Listener> listeners = new ArrayList<>();

    public void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onChanged();
        }
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
