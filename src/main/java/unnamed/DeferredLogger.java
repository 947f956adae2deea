/*
 * Logger facade that sends every call to whatever getLogger picks at that moment. That is the
 * delegate once one is set; before that, the no-op logger when nopMode is true, or else a
 * QueueingLogger that shares this instance and the queue given at construction. Setting a delegate
 * later through setDelegate redirects all following calls without recreating this object. logEvent
 * uses reflection to pass LogEvent objects to a delegate that has a log(LogEvent) method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

import org.slf4j.Marker;
import org.slf4j.helpers.NOPLogger;

public class DeferredLogger implements Logger7 {
    /**
     * Volatile so a delegate set on one thread is seen by getLogger on other threads.
     */
    public volatile Logger7 delegate;
    /**
     * Null until resolveLogMethod first runs; afterwards it holds the cached answer.
     */
    public Boolean hasLogMethod;
    public QueueingLogger eventLogger;
    public final String name;
    public final boolean nopMode;
    public Queue<LogEvent2> eventQueue;
    public Method logMethod;

    public DeferredLogger(String name, Queue<LogEvent2> eventQueue, boolean newMode) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.nopMode = newMode;
    }

    // Uses the delegate once set, otherwise a no-op logger or one that queues events.
    public Logger7 getLogger() {
        if (delegate != null) {
            return delegate;
        }
        // The fallback is chosen on every call, so the queueing logger is used only while no
        // delegate is set and nopMode is false.
        return nopMode ? NOPLogger.NOP_LOGGER : getEventLogger();
    }

    public final Logger7 getEventLogger() {
        // Created on first use and then reused, so all events sent before a delegate exists go to
        // one QueueingLogger and the same queue.
        if (eventLogger == null) {
            eventLogger = new QueueingLogger(this, eventQueue);
        }
        return eventLogger;
    }

    // Looks up a log(LogEvent) method on the delegate once and caches the result.
    public boolean resolveLogMethod() {
        // The answer is cached for the first delegate seen, so a delegate set later is not looked
        // up again. The delegate must be non-null here, since getClass() is called on it.
        if (hasLogMethod != null) {
            return hasLogMethod;
        }
        try {
            // getMethod finds only public methods, including inherited ones, whose single
            // parameter is exactly LogEvent.
            logMethod = delegate.getClass().getMethod("log", LogEvent.class);
            hasLogMethod = Boolean.TRUE;
        } catch (NoSuchMethodException ex) {
            hasLogMethod = Boolean.FALSE;
        }
        return hasLogMethod;
    }

    @Override
    public void debug(String s) {
        getLogger().debug(s);
    }

    /**
     * Two instances are equal when they are the same class and share a name; hashCode also uses
     * only the name, keeping the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeferredLogger that = (DeferredLogger) o;

        return name.equals(that.name);

    }

    @Override
    public void error(String s) {
        getLogger().error(s);
    }

    /**
     * Does nothing when the delegate lacks log(LogEvent). Errors from the reflective invoke are
     * dropped, so the event is simply lost.
     */
    public void logEvent(LogEvent event) {
        if (resolveLogMethod()) {
            try {
                logMethod.invoke(delegate, event);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ignored) {
            }
        }
    }

    @Override
    public void info(String s) {
        getLogger().info(s);
    }

    @Override
    public void warn(String s) {
        getLogger().warn(s);
    }

    @Override
    public void debug(String s, Object o) {
        getLogger().debug(s, o);
    }

    @Override
    public void error(String s, Throwable throwable) {
        getLogger().error(s, throwable);
    }

    @Override
    public void info(String s, Object... objects) {
        getLogger().info(s, objects);
    }

    @Override
    public void warn(String s, Object... objects) {
        getLogger().warn(s, objects);
    }

    @Override
    public void debug(String s, Object... objects) {
        getLogger().debug(s, objects);
    }

    @Override
    public void error(Marker marker, String s) {
        getLogger().error(marker, s);
    }

    @Override
    public void info(String s, Throwable throwable) {
        getLogger().info(s, throwable);
    }

    @Override
    public void warn(String s, Throwable throwable) {
        getLogger().warn(s, throwable);
    }

    @Override
    public void debug(String s, Throwable throwable) {
        getLogger().debug(s, throwable);
    }

    @Override
    public void error(Marker marker, String s, Object o) {
        getLogger().error(marker, s, o);
    }

    @Override
    public void info(Marker marker, String s) {
        getLogger().info(marker, s);
    }

    @Override
    public void warn(Marker marker, String s) {
        getLogger().warn(marker, s);
    }

    @Override
    public void debug(Marker marker, String s) {
        getLogger().debug(marker, s);
    }

    @Override
    public void error(Marker marker, String s, Throwable throwable) {
        getLogger().error(marker, s, throwable);
    }

    @Override
    public void debug(Marker marker, String s, Throwable throwable) {
        getLogger().debug(marker, s, throwable);
    }

    /**
     * False while no delegate is set, since instanceof on null is false.
     */
    public boolean isNopDelegate() {
        return delegate instanceof NOPLogger;
    }

    public boolean isDelegateMissing() {
        return delegate == null;
    }

    public void setDelegate(Logger7 delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean isDebugEnabled() {
        return getLogger().isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return getLogger().isErrorEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return getLogger().isWarnEnabled();
    }

    @Override
    public void trace(String s) {
        getLogger().trace(s);
    }
}
