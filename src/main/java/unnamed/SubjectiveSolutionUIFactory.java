/*
 * Supplies SubjectiveSolutionUI objects through Dagger's Factory contract from eleven providers.
 * They give the exercise, the question ids, the material and solution pager adapters, the bar
 * binder, the page transition animator, the quick-ask UI, the pager controller, the UI group, the
 * activity and the time collector. create only stores the providers. Each get() calls every
 * provider once and hands the values to newInstance, which passes them unchanged and in the same
 * order to the SubjectiveSolutionUI constructor. Nothing is cached in this class, so each get()
 * builds a new screen object.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.sujective.SubjectiveSolutionUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The subjective (shenlun) solution screen; a new one on every get(), memoized by the component.
 */
public final class SubjectiveSolutionUIFactory implements Factory<SubjectiveSolutionUI> {
    public final Provider<Exercise> exerciseProvider;
    /**
     * Gives the question ids as a List<Long>; this class passes on whatever list the provider
     * returns, empty or null, without checking it.
     */
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<MaterialPagerAdapter2> materialsAdapterProvider;
    public final Provider<SolutionPagerAdapter2> solutionsAdapterProvider;
    public final Provider<ExerciseBarBinder> actionBarUIProvider;
    /**
     * The wildcard lets a provider of any PageTransitionAnimator subtype be bound here. Its value
     * is widened to PageTransitionAnimator when passed to newInstance, so the screen sees only
     * that type.
     */
    public final Provider<? extends PageTransitionAnimator> inputControlUIProvider;
    public final Provider<QuickAskUI> quickAskUIProvider;
    public final Provider<SolutionPagerController> solutionEventsProvider;
    public final Provider<ExerciseUIGroup> postExerciseUIProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    /**
     * Providers are stored without null checks; a null provider fails only when get() first calls
     * it.
     */
    public SubjectiveSolutionUIFactory(Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider, Provider<MaterialPagerAdapter2> materialsAdapterProvider, Provider<SolutionPagerAdapter2> solutionsAdapterProvider, Provider<ExerciseBarBinder> actionBarUIProvider, Provider<? extends PageTransitionAnimator> inputControlUIProvider, Provider<QuickAskUI> quickAskUIProvider, Provider<SolutionPagerController> solutionEventsProvider, Provider<ExerciseUIGroup> postExerciseUIProvider, Provider<BaseActivity> activityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        this.exerciseProvider = exerciseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.materialsAdapterProvider = materialsAdapterProvider;
        this.solutionsAdapterProvider = solutionsAdapterProvider;
        this.actionBarUIProvider = actionBarUIProvider;
        this.inputControlUIProvider = inputControlUIProvider;
        this.quickAskUIProvider = quickAskUIProvider;
        this.solutionEventsProvider = solutionEventsProvider;
        this.postExerciseUIProvider = postExerciseUIProvider;
        this.activityProvider = activityProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    public static SubjectiveSolutionUIFactory create(Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider, Provider<MaterialPagerAdapter2> materialsAdapterProvider, Provider<SolutionPagerAdapter2> solutionsAdapterProvider, Provider<ExerciseBarBinder> actionBarUIProvider, Provider<? extends PageTransitionAnimator> inputControlUIProvider, Provider<QuickAskUI> quickAskUIProvider, Provider<SolutionPagerController> solutionEventsProvider, Provider<ExerciseUIGroup> postExerciseUIProvider, Provider<BaseActivity> activityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new SubjectiveSolutionUIFactory(exerciseProvider, questionIdsProvider, materialsAdapterProvider, solutionsAdapterProvider, actionBarUIProvider, inputControlUIProvider, quickAskUIProvider, solutionEventsProvider, postExerciseUIProvider, activityProvider, learnTimeCollecterProvider);
    }

    /**
     * Arguments are forwarded by position, so this parameter order must match both the
     * SubjectiveSolutionUI constructor and the call in get().
     */
    public static SubjectiveSolutionUI newInstance(Exercise exercise, List<Long> questionIds, MaterialPagerAdapter2 materialsAdapter, SolutionPagerAdapter2 solutionsAdapter, ExerciseBarBinder actionBarUI, PageTransitionAnimator inputControlUI, QuickAskUI quickAskUI, SolutionPagerController solutionEvents, ExerciseUIGroup postExerciseUI, BaseActivity activity, LearnTimeCollecter learnTimeCollecter) {
        return new SubjectiveSolutionUI(exercise, questionIds, materialsAdapter, solutionsAdapter, actionBarUI, inputControlUI, quickAskUI, solutionEvents, postExerciseUI, activity, learnTimeCollecter);
    }

    @Override
    public SubjectiveSolutionUI get() {
        // Each provider is called once per get(), from left to right. If one throws, no screen is
        // built and the later providers are not called.
        return newInstance(exerciseProvider.get(), questionIdsProvider.get(), materialsAdapterProvider.get(), solutionsAdapterProvider.get(), actionBarUIProvider.get(), inputControlUIProvider.get(), quickAskUIProvider.get(), solutionEventsProvider.get(), postExerciseUIProvider.get(), activityProvider.get(), learnTimeCollecterProvider.get());
    }
}
