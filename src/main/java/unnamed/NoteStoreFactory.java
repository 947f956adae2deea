/*
 * Dagger factory that exposes the Long-keyed notes DataMap held by a SolutionDataStore2.
 */
package unnamed;

import com.vallenix.android.split.question.common.data.Note;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the note store from the provider's SolutionDataStore2 on each get(). Nothing is cached here.
 */
public final class NoteStoreFactory implements Factory<DataMap<Long, Note>> {
    public final Provider<SolutionDataStore2> storeProvider;

    public NoteStoreFactory(Provider<SolutionDataStore2> provider) {
        this.storeProvider = provider;
    }

    @Override
    public DataMap<Long, Note> get() {
        return provideNoteStore(this.storeProvider.get());
    }

    public static NoteStoreFactory create(Provider<SolutionDataStore2> provider) {
        return new NoteStoreFactory(provider);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException when getNotes() returns null, so a
     * missing map fails at injection time. Otherwise the map is returned as is.
     */
    public static DataMap<Long, Note> provideNoteStore(SolutionDataStore2 requestParams) {
        return Preconditions.checkNotNull(requestParams.getNotes());
    }
}
