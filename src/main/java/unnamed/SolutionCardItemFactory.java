/*
 * Dagger factory for SolutionCardItem. Each get() reads all six providers and passes their values
 * to a new item, whose constructor uses the exercise features to decide whether the note row
 * shows. Nothing is cached between calls.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.split.question.common.data.Note;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SolutionCardItem (the question's note at the foot of the page) on every get().
 */
public final class SolutionCardItemFactory implements Factory<SolutionCardItem> {
    public final Provider<String> tiCourse;
    public final Provider<Long> questionId;
    public final Provider<DataService> exerciseFeatures;
    public final Provider<DataMap<Long, Note>> notes;
    public final Provider<LifecycleOwner> owner;
    public final Provider<ResultLauncher> resultLauncher;

    /**
     * Reads no provider, so building the factory has no side effects.
     */
    public SolutionCardItemFactory(Provider<String> tiCourse, Provider<Long> questionId, Provider<DataService> exerciseFeatures, Provider<DataMap<Long, Note>> notes, Provider<LifecycleOwner> owner, Provider<ResultLauncher> resultLauncher) {
        this.tiCourse = tiCourse;
        this.questionId = questionId;
        this.exerciseFeatures = exerciseFeatures;
        this.notes = notes;
        this.owner = owner;
        this.resultLauncher = resultLauncher;
    }

    public static SolutionCardItemFactory create(Provider<String> tiCourse, Provider<Long> questionId, Provider<DataService> exerciseFeatures, Provider<DataMap<Long, Note>> notes, Provider<LifecycleOwner> owner, Provider<ResultLauncher> resultLauncher) {
        return new SolutionCardItemFactory(tiCourse, questionId, exerciseFeatures, notes, owner, resultLauncher);
    }

    @Override
    public SolutionCardItem get() {
        // questionId's Long is unboxed into the item's long parameter, so a null from that
        // provider throws here.
        return new SolutionCardItem(tiCourse.get(), questionId.get(), exerciseFeatures.get(), notes.get(), owner.get(), resultLauncher.get());
    }
}
