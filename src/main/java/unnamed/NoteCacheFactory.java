/*
 * Stateless Dagger-style factory shared as one instance through a holder class. Each get() returns
 * NoteCacheSource.getCache(), and a null from it throws.
 */
package unnamed;

import com.vallenix.android.question.common.data.Note;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteCacheFactory implements Factory<DataMap<Long, Note>> {
    /**
     * The nested holder defers creating the shared instance until create() first touches it.
     */
    public static final class InstanceHolder {
        public static final NoteCacheFactory INSTANCE = new NoteCacheFactory();

        public static NoteCacheFactory getInstance() {
            return INSTANCE;
        }
    }

    public static NoteCacheFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DataMap<Long, Note> createCache() {
        return Preconditions.checkNotNullFromProvides(NoteCacheSource.getCache());
    }

    @Override
    public DataMap<Long, Note> get() {
        return createCache();
    }
}
