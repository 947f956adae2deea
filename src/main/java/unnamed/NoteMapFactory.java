package unnamed;

import com.vallenix.android.question.common.data.Note;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The notes of the screen's questions, by question id, from the solution data store. Nothing is cached here; the components memoize it.
 */
public final class NoteMapFactory implements Factory<DataMap<Long, Note>> {
    public final Provider<SolutionDataStore> storeProvider;

    public NoteMapFactory(Provider<SolutionDataStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static NoteMapFactory create(Provider<SolutionDataStore> storeProvider) {
        return new NoteMapFactory(storeProvider);
    }

    public static DataMap<Long, Note> provide(SolutionDataStore store) {
        return Preconditions.checkNotNullFromProvides(store.getNotes());
    }

    @Override
    public DataMap<Long, Note> get() {
        return provide(storeProvider.get());
    }
}
