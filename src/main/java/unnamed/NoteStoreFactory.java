package unnamed;

import com.vallenix.android.split.question.common.data.Note;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the note store from the provider's RequestParams on each get(). Nothing is cached here.
 */
public final class NoteStoreFactory implements Factory<DataMap<Long, Note>> {
    public final Provider<RequestParams> storeProvider;

    public NoteStoreFactory(Provider<RequestParams> provider) {
        this.storeProvider = provider;
    }

    @Override
    public DataMap<Long, Note> get() {
        return provideNoteStore(this.storeProvider.get());
    }

    public static NoteStoreFactory create(Provider<RequestParams> provider) {
        return new NoteStoreFactory(provider);
    }

    public static DataMap<Long, Note> provideNoteStore(RequestParams requestParams) {
        return Preconditions.e(QuestionIdNameApi.INSTANCE.provideNoteStore(requestParams));
    }
}
