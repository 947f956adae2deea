/*
 * A Dagger factory for question metas keyed by question id. Every get() reads all four providers
 * afresh and passes their values straight to ExerciseReports.loadQuestionMetas. No result is kept
 * between calls, so each injection gets whatever that loader returns at that moment.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.QuestionMeta;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The question metas (answer statistics) of the screen's questions, by id, through ExerciseReports.loadQuestionMetas.
 */
public final class QuestionMetaMapFactory implements Factory<DataMap<Long, QuestionMeta>> {
    public final Provider<String> tiCourseProvider;
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<ViewModelStoreOwner> ownerProvider;

    public QuestionMetaMapFactory(Provider<String> tiCourseProvider, Provider<List<Long>> questionIdsProvider, Provider<Exercise> exerciseProvider, Provider<ViewModelStoreOwner> ownerProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.exerciseProvider = exerciseProvider;
        this.ownerProvider = ownerProvider;
    }

    public static QuestionMetaMapFactory create(Provider<String> tiCourseProvider, Provider<List<Long>> questionIdsProvider, Provider<Exercise> exerciseProvider, Provider<ViewModelStoreOwner> ownerProvider) {
        return new QuestionMetaMapFactory(tiCourseProvider, questionIdsProvider, exerciseProvider, ownerProvider);
    }

    /**
     * Static, so the metas can be provided from plain values without a factory instance; the
     * arguments reach the loader unchanged.
     */
    public static DataMap<Long, QuestionMeta> provideQuestionMetas(String tiCourse, List<Long> questionIds, Exercise exercise, ViewModelStoreOwner owner) {
        return ExerciseReports.loadQuestionMetas(tiCourse, questionIds, exercise, owner);
    }

    @Override
    public DataMap<Long, QuestionMeta> get() {
        // The providers are read in argument order (course, question ids, exercise, owner), and
        // each call reads them anew.
        return provideQuestionMetas(tiCourseProvider.get(), questionIdsProvider.get(), exerciseProvider.get(), ownerProvider.get());
    }
}
