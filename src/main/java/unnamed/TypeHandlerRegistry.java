/*
 * Maps classes to FileSaver handlers. register appends an entry. findHandler returns the handler
 * of the first entry whose type is the requested class or one of its supertypes, or null if none
 * matches. Order decides ties: after registering Object and then String, findHandler(String.class)
 * returns the Object handler. Both methods synchronize on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TypeHandlerRegistry {

    public static final class HandlerEntry<T> {
        @NonNull
        public final Class<T> type;
        @NonNull
        public final FileSaver<T> handler;

        public HandlerEntry(@NonNull Class<T> type, @NonNull FileSaver<T> handler) {
            this.type = type;
            this.handler = handler;
        }

        public boolean matches(@NonNull Class<?> clazz) {
            return type.isAssignableFrom(clazz);
        }
    }

    public final List<HandlerEntry<?>> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <T> FileSaver<T> findHandler(@NonNull Class<T> clazz) {
        for (HandlerEntry<?> e : entries) {
            if (e.matches(clazz)) {
                return (FileSaver<T>) e.handler;
            }
        }
        return null;
    }

    public synchronized <T> void register(@NonNull Class<T> clazz, @NonNull FileSaver<T> handler) {
        entries.add(new HandlerEntry<T>(clazz, handler));
    }
}
