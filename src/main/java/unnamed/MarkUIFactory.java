/*
 * Supplies MarkUI instances to a Dagger graph: the component holds one factory built through
 * create(), and each get() reads the current value of all six providers and passes them to
 * newInstance, which calls the MarkUI constructor directly. No MarkUI is cached, so two get()
 * calls give two separate objects, which may share whatever dependency instances the providers
 * return.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.MarkUI;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the MarkUI the exercise components wire; a new one on every get().
 */
public final class MarkUIFactory implements Factory<MarkUI> {
    /**
     * The six providers are kept unresolved and none is called until get(), so building the
     * factory builds no Exercise, presenter or other dependency.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<DataService> exerciseFeaturesProvider;
    public final Provider<FavoriteStatePresenter> markViewModelProvider;
    public final Provider<LifecycleOwner> lifecycleOwnerProvider;
    public final Provider<ActivityHelper3> guideManagerProvider;
    public final Provider<PracticeEvents> practiceEventsProvider;

    public MarkUIFactory(Provider<Exercise> exerciseProvider, Provider<DataService> exerciseFeaturesProvider, Provider<FavoriteStatePresenter> markViewModelProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ActivityHelper3> guideManagerProvider, Provider<PracticeEvents> practiceEventsProvider) {
        this.exerciseProvider = exerciseProvider;
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.markViewModelProvider = markViewModelProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.guideManagerProvider = guideManagerProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    public static MarkUIFactory create(Provider<Exercise> exerciseProvider, Provider<DataService> exerciseFeaturesProvider, Provider<FavoriteStatePresenter> markViewModelProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ActivityHelper3> guideManagerProvider, Provider<PracticeEvents> practiceEventsProvider) {
        return new MarkUIFactory(exerciseProvider, exerciseFeaturesProvider, markViewModelProvider, lifecycleOwnerProvider, guideManagerProvider, practiceEventsProvider);
    }

    /**
     * Static so that code already holding the six dependencies can build a MarkUI without any
     * providers; the argument order must match the MarkUI constructor.
     */
    public static MarkUI newInstance(Exercise exercise, DataService exerciseFeatures, FavoriteStatePresenter markViewModel, LifecycleOwner lifecycleOwner, ActivityHelper3 guideManager, PracticeEvents practiceEvents) {
        return new MarkUI(exercise, exerciseFeatures, markViewModel, lifecycleOwner, guideManager, practiceEvents);
    }

    @Override
    public MarkUI get() {
        // Calls each provider exactly once, in the constructor's order; if any provider throws,
        // the exception propagates out of get() and no MarkUI is made.
        return newInstance(exerciseProvider.get(), exerciseFeaturesProvider.get(), markViewModelProvider.get(), lifecycleOwnerProvider.get(), guideManagerProvider.get(), practiceEventsProvider.get());
    }
}
