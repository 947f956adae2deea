/*
 * Builds SolutionMenuController instances for dependency injection from three providers: the
 * activity, a DataService and PracticeEvents. get() reads the three providers in that order and
 * passes the values to newInstance. newInstance is the one place the constructor is called, so
 * create() followed by get() and a direct newInstance call build the controller the same way.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The solution screen's more-menu controller; a new one on every get().
 */
public final class SolutionMenuControllerFactory implements Factory<SolutionMenuController> {
    public final Provider<BaseActivity> activityProvider;
    /**
     * Typed DataService; its value reaches the controller as the exerciseFeatures argument.
     */
    public final Provider<DataService> exerciseFeaturesProvider;
    public final Provider<PracticeEvents> practiceEventsProvider;

    public SolutionMenuControllerFactory(Provider<BaseActivity> activityProvider,
                                         Provider<DataService> exerciseFeaturesProvider,
                                         Provider<PracticeEvents> practiceEventsProvider) {
        this.activityProvider = activityProvider;
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    public static SolutionMenuControllerFactory create(Provider<BaseActivity> activityProvider,
                                                       Provider<DataService> exerciseFeaturesProvider,
                                                       Provider<PracticeEvents> practiceEventsProvider) {
        return new SolutionMenuControllerFactory(activityProvider, exerciseFeaturesProvider, practiceEventsProvider);
    }

    /**
     * Static entry for callers that already hold the three values; it keeps no state and builds a
     * new controller on each call.
     */
    public static SolutionMenuController newInstance(BaseActivity activity, DataService exerciseFeatures,
                                                     PracticeEvents practiceEvents) {
        return new SolutionMenuController(activity, exerciseFeatures, practiceEvents);
    }

    @Override
    public SolutionMenuController get() {
        return newInstance(activityProvider.get(), exerciseFeaturesProvider.get(), practiceEventsProvider.get());
    }
}
