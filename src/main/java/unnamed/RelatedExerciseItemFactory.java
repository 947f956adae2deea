/*
 * Supplies RelatedExerciseItem objects through Dagger's Factory interface: create wraps eight
 * providers, and each get() reads one value from every provider and passes them in constructor
 * order to newInstance, so each call builds a new item and nothing is cached. newInstance builds
 * an item directly for callers that already hold the values. A second create overload returns a
 * lambda Factory for the split solution pages' RelatedExerciseItem, which takes a SolutionSource
 * in place of UserExerciseState and has no DataService argument.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The page's related exercise section; a new one on every get().
 */
public final class RelatedExerciseItemFactory implements Factory<RelatedExerciseItem> {
    /**
     * The providers are kept, not their values, so each get() reads them again; all eight are
     * public, final and set once in the constructor.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<Sheet> sheetProvider;
    public final Provider<Long> questionIdProvider;
    public final Provider<UserExerciseState> userExerciseStateProvider;
    public final Provider<ResultLauncher> resultLauncherProvider;
    public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;
    public final Provider<LifecycleOwner> lifecycleOwnerProvider;
    public final Provider<DataService> exerciseFeaturesProvider;

    /**
     * The providers are only stored here and none is called; nothing is resolved until get().
     */
    public RelatedExerciseItemFactory(Provider<String> tiCourseProvider, Provider<Sheet> sheetProvider, Provider<Long> questionIdProvider, Provider<UserExerciseState> userExerciseStateProvider, Provider<ResultLauncher> resultLauncherProvider, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<DataService> exerciseFeaturesProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.sheetProvider = sheetProvider;
        this.questionIdProvider = questionIdProvider;
        this.userExerciseStateProvider = userExerciseStateProvider;
        this.resultLauncherProvider = resultLauncherProvider;
        this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
    }

    /**
     * This only forwards to the constructor, so the argument order must match the field order that
     * get() relies on.
     */
    public static RelatedExerciseItemFactory create(Provider<String> tiCourseProvider, Provider<Sheet> sheetProvider, Provider<Long> questionIdProvider, Provider<UserExerciseState> userExerciseStateProvider, Provider<ResultLauncher> resultLauncherProvider, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<DataService> exerciseFeaturesProvider) {
        return new RelatedExerciseItemFactory(tiCourseProvider, sheetProvider, questionIdProvider, userExerciseStateProvider, resultLauncherProvider, viewModelStoreOwnerProvider, lifecycleOwnerProvider, exerciseFeaturesProvider);
    }

    /**
     * questionId is a primitive long, so the Long from questionIdProvider is unboxed in get() and
     * must not be null.
     */
    public static RelatedExerciseItem newInstance(String tiCourse, Sheet sheet, long questionId, UserExerciseState userExerciseState, ResultLauncher resultLauncher, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, DataService exerciseFeatures) {
        return new RelatedExerciseItem(tiCourse, sheet, questionId, userExerciseState, resultLauncher, viewModelStoreOwner, lifecycleOwner, exerciseFeatures);
    }

    @Override
    public RelatedExerciseItem get() {
        // Each of the eight providers is called once per get(), so two get() calls give two
        // distinct items even when the providers return the same objects.
        return newInstance(tiCourseProvider.get(), sheetProvider.get(), questionIdProvider.get(), userExerciseStateProvider.get(), resultLauncherProvider.get(), viewModelStoreOwnerProvider.get(), lifecycleOwnerProvider.get(), exerciseFeaturesProvider.get());
    }

    /**
     * The split solution pages' item: the split RelatedExerciseItem over split data types (the
     * split graphs call create with these seven providers).
     */
    public static Factory<com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem> create(
            Provider<String> tiCourseProvider,
            Provider<com.vallenix.android.business.split.question.data.Sheet> sheetProvider,
            Provider<Long> questionIdProvider,
            Provider<SolutionSource> solutionSourceProvider,
            Provider<ResultLauncher> resultLauncherProvider,
            Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
            Provider<LifecycleOwner> lifecycleOwnerProvider) {
        // The lambda is the Factory's get(): the seven providers are read only when get() runs,
        // not when create is called, and each call builds a new split item.
        return () -> new com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem(
                tiCourseProvider.get(), sheetProvider.get(), questionIdProvider.get(), solutionSourceProvider.get(),
                resultLauncherProvider.get(), viewModelStoreOwnerProvider.get(), lifecycleOwnerProvider.get());
    }
}
