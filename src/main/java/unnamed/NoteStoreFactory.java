package unnamed;

import com.vallenix.android.split.question.common.data.Note;

/**
 * Builds the note store from the provider's RequestParams on each get(). Nothing is cached here.
 */
public final class NoteStoreFactory implements Factory<IdNameMap<Long, Note>> {
    public final Provider<RequestParams> storeProvider;

    public NoteStoreFactory(Provider<RequestParams> provider) {
        this.storeProvider = provider;
    }

    @Override
    public IdNameMap<Long, Note> get() {
        return provideNoteStore(this.storeProvider.get());
    }

    public static NoteStoreFactory create(Provider<RequestParams> provider) {
        return new NoteStoreFactory(provider);
    }

    public static IdNameMap<Long, Note> provideNoteStore(RequestParams requestParams) {
        return Preconditions.e(QuestionIdNameApi.INSTANCE.provideNoteStore(requestParams));
    }
}
