/*
 * A Dagger-style factory that holds one Provider per constructor argument of ViewListenerImpl. On
 * each get() it asks every provider for a value and passes the ten results to the constructor in
 * its parameter order, so every call builds a new instance. Whether two instances share a
 * dependency is up to each provider's own scope, since the factory keeps nothing but the
 * providers. create is a static entry with the same parameters as the constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new ViewListenerImpl on every get() (SolutionComponent2's screen; the split twin of
 * SubjectiveSolutionUIFactory).
 */
public final class ViewListenerFactory implements Factory<ViewListenerImpl> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<MaterialPresenter> materialsProvider;
    public final Provider<SolutionPagerAdapter> solutionsProvider;
    public final Provider<QuestionBarController> actionBarProvider;
    /**
     * The wildcard lets any subtype of PageTransitionAnimator be provided; get() passes it where
     * the constructor takes the base type.
     */
    public final Provider<? extends PageTransitionAnimator> inputControlProvider;
    public final Provider<QuickAskUI> quickAskUIProvider;
    public final Provider<PageBinder> solutionEventsProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    /**
     * The ten provider types all differ, so passing two of them in swapped order fails to compile
     * instead of wiring the wrong dependency.
     */
    public ViewListenerFactory(Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider,
                               Provider<MaterialPresenter> materialsProvider, Provider<SolutionPagerAdapter> solutionsProvider,
                               Provider<QuestionBarController> actionBarProvider, Provider<? extends PageTransitionAnimator> inputControlProvider,
                               Provider<QuickAskUI> quickAskUIProvider, Provider<PageBinder> solutionEventsProvider,
                               Provider<BaseActivity> activityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        this.exerciseProvider = exerciseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.materialsProvider = materialsProvider;
        this.solutionsProvider = solutionsProvider;
        this.actionBarProvider = actionBarProvider;
        this.inputControlProvider = inputControlProvider;
        this.quickAskUIProvider = quickAskUIProvider;
        this.solutionEventsProvider = solutionEventsProvider;
        this.activityProvider = activityProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    /**
     * Gives the same result as the constructor with the arguments in the same order.
     */
    public static ViewListenerFactory create(Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider,
                                             Provider<MaterialPresenter> materialsProvider, Provider<SolutionPagerAdapter> solutionsProvider,
                                             Provider<QuestionBarController> actionBarProvider, Provider<? extends PageTransitionAnimator> inputControlProvider,
                                             Provider<QuickAskUI> quickAskUIProvider, Provider<PageBinder> solutionEventsProvider,
                                             Provider<BaseActivity> activityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new ViewListenerFactory(exerciseProvider, questionIdsProvider, materialsProvider, solutionsProvider,
                actionBarProvider, inputControlProvider, quickAskUIProvider, solutionEventsProvider, activityProvider,
                learnTimeCollecterProvider);
    }

    @Override
    public ViewListenerImpl get() {
        // Java evaluates arguments left to right, so the providers are called in field order, from
        // exercise through to the learn-time collector.
        return new ViewListenerImpl(exerciseProvider.get(), questionIdsProvider.get(), materialsProvider.get(),
                solutionsProvider.get(), actionBarProvider.get(), inputControlProvider.get(), quickAskUIProvider.get(),
                solutionEventsProvider.get(), activityProvider.get(), learnTimeCollecterProvider.get());
    }
}
