package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide holder of injected per-user objects. init runs at app start; reset drops every
 * held object on logout, so the next user gets fresh ones.
 */
public class EnttyInjector {

    public static EnttyInjector instance;

    public final Map<Class<?>, Object> instances = new HashMap<>();

    public static void init() {
        if (instance == null) {
            instance = new EnttyInjector();
        }
    }

    public static EnttyInjector getInstance() {
        init();
        return instance;
    }

    public synchronized void reset() {
        instances.clear();
    }
}
