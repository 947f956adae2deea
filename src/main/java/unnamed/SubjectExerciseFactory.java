package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.split.exercise.timer.LearnTimeCollecter;

/**
 * Provider-based factory for SubjectiveExercisePresenter. Each get() builds a new presenter and
 * calls every provider again, so dependency lifetimes depend on the providers, not on this class.
 */
public final class SubjectExerciseFactory implements Factory2<SubjectiveExercisePresenter> {
    public final ecd<Exercise> exerciseProvider;
    public final ecd<SubjectExerciseActionBarUI> actionBarUIProvider;
    public final ecd<ExerciseHelper> exerciseHelperProvider;
    public final ecd<SolutionPagerAdapter3> solutionPagerAdapterProvider;
    public final ecd<ViewPagerAttacher> viewPagerAttacherProvider;
    public final ecd<SubjectExerciseEvents> eventsProvider;
    public final ecd<ViewPagerSync> viewPagerSyncProvider;
    public final ecd<BaseActivity> activityProvider;
    public final ecd<LearnTimeCollecter> learnTimeCollecterProvider;

    public SubjectExerciseFactory(ecd<Exercise> exerciseProvider, ecd<SubjectExerciseActionBarUI> actionBarUIProvider, ecd<ExerciseHelper> exerciseHelperProvider, ecd<SolutionPagerAdapter3> solutionPagerAdapterProvider, ecd<ViewPagerAttacher> viewPagerAttacherProvider, ecd<SubjectExerciseEvents> eventsProvider, ecd<ViewPagerSync> viewPagerSyncProvider, ecd<BaseActivity> activityProvider, ecd<LearnTimeCollecter> learnTimeCollecterProvider) {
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
        // Arguments must keep the constructor's order, since several neighbours share no type
        // check beyond their own class and a swap between fields would only fail where the types
        // differ.
        return newInstance(this.exerciseProvider.get(), this.actionBarUIProvider.get(), this.exerciseHelperProvider.get(), this.solutionPagerAdapterProvider.get(), this.viewPagerAttacherProvider.get(), this.eventsProvider.get(), this.viewPagerSyncProvider.get(), this.activityProvider.get(), this.learnTimeCollecterProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static SubjectExerciseFactory create(ecd<Exercise> exerciseProvider, ecd<SubjectExerciseActionBarUI> actionBarUIProvider, ecd<ExerciseHelper> exerciseHelperProvider, ecd<SolutionPagerAdapter3> solutionPagerAdapterProvider, ecd<ViewPagerAttacher> viewPagerAttacherProvider, ecd<SubjectExerciseEvents> eventsProvider, ecd<ViewPagerSync> viewPagerSyncProvider, ecd<BaseActivity> activityProvider, ecd<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new SubjectExerciseFactory(exerciseProvider, actionBarUIProvider, exerciseHelperProvider, solutionPagerAdapterProvider, viewPagerAttacherProvider, eventsProvider, viewPagerSyncProvider, activityProvider, learnTimeCollecterProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved, without going through any
     * provider.
     */
    public static SubjectiveExercisePresenter newInstance(Exercise exercise, SubjectExerciseActionBarUI actionBarUI, ExerciseHelper exerciseHelper, SolutionPagerAdapter3 solutionPagerAdapter, ViewPagerAttacher viewPagerAttacher, SubjectExerciseEvents events, ViewPagerSync viewPagerSync, BaseActivity activity, LearnTimeCollecter learnTimeCollecter) {
        return new SubjectiveExercisePresenter(exercise, actionBarUI, exerciseHelper, solutionPagerAdapter, viewPagerAttacher, events, viewPagerSync, activity, learnTimeCollecter);
    }
}
