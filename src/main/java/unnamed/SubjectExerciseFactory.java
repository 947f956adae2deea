/*
 * Builds SubjectiveExercisePresenter instances for Dagger. The nine providers passed in are
 * stored, and each get call asks every provider for a value in constructor order and passes the
 * values to newInstance, which calls the presenter constructor. create and the constructor both
 * make the factory. newInstance builds a presenter from ready objects without any providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubjectExerciseFactory implements Factory<SubjectiveExercisePresenter> {
    /**
     * The factory keeps the providers rather than their values, so each get resolves them again.
     * Whether a dependency is shared between presenters depends on each provider.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SubjectExerciseActionBarUI> actionBarUIProvider;
    public final Provider<MaterialPresenter> exerciseHelperProvider;
    public final Provider<SolutionPagerAdapter3> solutionPagerAdapterProvider;
    public final Provider<ViewPagerAttacher> viewPagerAttacherProvider;
    public final Provider<SubjectExerciseEvents> eventsProvider;
    public final Provider<ViewPagerSync> viewPagerSyncProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    /**
     * Stores each provider as given, with no null checks; a null provider fails only when get is
     * called.
     */
    public SubjectExerciseFactory(Provider<Exercise> exerciseProvider, Provider<SubjectExerciseActionBarUI> actionBarUIProvider, Provider<MaterialPresenter> exerciseHelperProvider, Provider<SolutionPagerAdapter3> solutionPagerAdapterProvider, Provider<ViewPagerAttacher> viewPagerAttacherProvider, Provider<SubjectExerciseEvents> eventsProvider, Provider<ViewPagerSync> viewPagerSyncProvider, Provider<BaseActivity> activityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        this.exerciseProvider = exerciseProvider;
        this.actionBarUIProvider = actionBarUIProvider;
        this.exerciseHelperProvider = exerciseHelperProvider;
        this.solutionPagerAdapterProvider = solutionPagerAdapterProvider;
        this.viewPagerAttacherProvider = viewPagerAttacherProvider;
        this.eventsProvider = eventsProvider;
        this.viewPagerSyncProvider = viewPagerSyncProvider;
        this.activityProvider = activityProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    @Override
    public SubjectiveExercisePresenter get() {
        // Each call builds a new presenter. The arguments are evaluated left to right, so if one
        // provider throws, the later providers are never asked and no presenter is made.
        return newInstance(this.exerciseProvider.get(), this.actionBarUIProvider.get(), this.exerciseHelperProvider.get(), this.solutionPagerAdapterProvider.get(), this.viewPagerAttacherProvider.get(), this.eventsProvider.get(), this.viewPagerSyncProvider.get(), this.activityProvider.get(), this.learnTimeCollecterProvider.get());
    }

    public static SubjectExerciseFactory create(Provider<Exercise> exerciseProvider, Provider<SubjectExerciseActionBarUI> actionBarUIProvider, Provider<MaterialPresenter> exerciseHelperProvider, Provider<SolutionPagerAdapter3> solutionPagerAdapterProvider, Provider<ViewPagerAttacher> viewPagerAttacherProvider, Provider<SubjectExerciseEvents> eventsProvider, Provider<ViewPagerSync> viewPagerSyncProvider, Provider<BaseActivity> activityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new SubjectExerciseFactory(exerciseProvider, actionBarUIProvider, exerciseHelperProvider, solutionPagerAdapterProvider, viewPagerAttacherProvider, eventsProvider, viewPagerSyncProvider, activityProvider, learnTimeCollecterProvider);
    }

    /**
     * The arguments go through in the same order the presenter's constructor takes them, so
     * reordering either side breaks the wiring.
     */
    public static SubjectiveExercisePresenter newInstance(Exercise exercise, SubjectExerciseActionBarUI actionBarUI, MaterialPresenter exerciseHelper, SolutionPagerAdapter3 solutionPagerAdapter, ViewPagerAttacher viewPagerAttacher, SubjectExerciseEvents events, ViewPagerSync viewPagerSync, BaseActivity activity, LearnTimeCollecter learnTimeCollecter) {
        return new SubjectiveExercisePresenter(exercise, actionBarUI, exerciseHelper, solutionPagerAdapter, viewPagerAttacher, events, viewPagerSync, activity, learnTimeCollecter);
    }
}
