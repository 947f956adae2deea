/*
 * Supplies QuickAskUI objects through dagger's Factory contract. The static create method wraps
 * seven providers, and get reads one value from each of them and passes those values to
 * newInstance, which calls the QuickAskUI constructor. Nothing is cached between calls, so each
 * get reads every provider again, and each provider's own scoping decides whether a value is
 * shared or fresh. Callers that already hold the values can call newInstance directly and skip the
 * providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.question.common.extra_service.QuestionCard;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The solution screen's quick-ask entry; a new one on every get().
 */
public final class QuickAskUIFactory implements Factory<QuickAskUI> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<DataMap<Long, QuestionCard>> questionCardsProvider;
    public final Provider<DataService> exerciseFeaturesProvider;
    /**
     * This provider yields a Provider4 of Integer, not an integer. QuickAskUI receives that object
     * as it is, not a value read from it.
     */
    public final Provider<Provider4<Integer>> indexProviderProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider;

    public QuickAskUIFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<DataMap<Long, QuestionCard>> questionCardsProvider, Provider<DataService> exerciseFeaturesProvider, Provider<Provider4<Integer>> indexProviderProvider, Provider<BaseActivity> activityProvider, Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.questionCardsProvider = questionCardsProvider;
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.indexProviderProvider = indexProviderProvider;
        this.activityProvider = activityProvider;
        this.aiTeacherEntryUIProvider = aiTeacherEntryUIProvider;
    }

    /**
     * Static alias of the constructor, taking the same parameters in the same order.
     */
    public static QuickAskUIFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<DataMap<Long, QuestionCard>> questionCardsProvider, Provider<DataService> exerciseFeaturesProvider, Provider<Provider4<Integer>> indexProviderProvider, Provider<BaseActivity> activityProvider, Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider) {
        return new QuickAskUIFactory(tiCourseProvider, exerciseProvider, questionCardsProvider, exerciseFeaturesProvider, indexProviderProvider, activityProvider, aiTeacherEntryUIProvider);
    }

    public static QuickAskUI newInstance(String tiCourse, Exercise exercise, DataMap<Long, QuestionCard> questionCards, DataService exerciseFeatures, Provider4<Integer> indexProvider, BaseActivity activity, AiTeacherEntryUI aiTeacherEntryUI) {
        return new QuickAskUI(tiCourse, exercise, questionCards, exerciseFeatures, indexProvider, activity, aiTeacherEntryUI);
    }

    @Override
    public QuickAskUI get() {
        // The providers are read left to right, in the order of QuickAskUI's parameters. A
        // provider that throws stops the build before the constructor runs.
        return newInstance(tiCourseProvider.get(), exerciseProvider.get(), questionCardsProvider.get(), exerciseFeaturesProvider.get(), indexProviderProvider.get(), activityProvider.get(), aiTeacherEntryUIProvider.get());
    }
}
