package unnamed;

import com.vallenix.android.question.common.data.Note;

import dagger.internal.Factory;

/**
 * The empty note store of a screen without notes (ExerciseFeatureBase.nopNoteStore); the
 * shenlun exercise component asks it with no inputs.
 */
public final class NopNoteStoreFactory implements Factory<DataMap<Long, Note>> {
    public static final NopNoteStoreFactory INSTANCE = new NopNoteStoreFactory();

    public static NopNoteStoreFactory create() {
        return INSTANCE;
    }

    @Override
    public DataMap<Long, Note> get() {
        return ExerciseFeatureBase.Companion.nopNoteStore();
    }
}
