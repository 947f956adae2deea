/*
 * Follows the Dagger factory shape: create() only calls the constructor, and the constructor only
 * stores eleven providers, calling get() on none of them. Work happens in createInputUi, which
 * reads every provider once per call, at call time, and passes the values positionally to
 * InsetSubjectInputUI in field order, followed by the caller's control-bar binding and question
 * pager. Because the providers are read on each call rather than cached, two input UIs share an
 * exercise, activity or answer state only if the matching provider returns the same instance.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.sujective.input.InsetSubjectInputUI;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveControlViewBinding;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds the providers the split inset subjective input needs; each createInputUi reads them all
 * and builds a new InsetSubjectInputUI over the given control bar and question pager (split twin
 * of SubjectInputUiFactory).
 */
public final class SubjectiveInputFactoryDelegate {
    /**
     * A provider of a plain String, read once per createInputUi and given to the input UI as its
     * first argument.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<SubjectExerciseEvents> eventsProvider;
    public final Provider<List<Solution>> solutionsProvider;
    /**
     * The wildcard lets the binding supply a provider of any UserAnswerRepository2 subtype; the
     * value read from it is passed on as given.
     */
    public final Provider<? extends UserAnswerRepository2> userAnswerStateProvider;
    public final Provider<QuestionOcrLauncher> ocrLauncherProvider;
    public final Provider<ClickTrackingWrapper> clickTrackingProvider;
    public final Provider<ViewPagerSync> viewPagerSyncProvider;
    public final Provider<ActivityHelper3> activityHelperProvider;
    /**
     * Also a wildcard, so a more specific ExerciseReporter provider fits here. It feeds the last
     * injected argument, just before the two views.
     */
    public final Provider<? extends ExerciseReporter> submitterProvider;

    /**
     * Nothing is read here, so building the delegate is cheap, and injected objects are resolved
     * only when an input UI is actually made.
     */
    public SubjectiveInputFactoryDelegate(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
                                          Provider<BaseActivity> activityProvider, Provider<SubjectExerciseEvents> eventsProvider,
                                          Provider<List<Solution>> solutionsProvider, Provider<? extends UserAnswerRepository2> userAnswerStateProvider,
                                          Provider<QuestionOcrLauncher> ocrLauncherProvider, Provider<ClickTrackingWrapper> clickTrackingProvider,
                                          Provider<ViewPagerSync> viewPagerSyncProvider, Provider<ActivityHelper3> activityHelperProvider,
                                          Provider<? extends ExerciseReporter> submitterProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
        this.eventsProvider = eventsProvider;
        this.solutionsProvider = solutionsProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.ocrLauncherProvider = ocrLauncherProvider;
        this.clickTrackingProvider = clickTrackingProvider;
        this.viewPagerSyncProvider = viewPagerSyncProvider;
        this.activityHelperProvider = activityHelperProvider;
        this.submitterProvider = submitterProvider;
    }

    /**
     * A plain forwarding factory method that keeps the same argument order as the constructor.
     */
    public static SubjectiveInputFactoryDelegate create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
                                                        Provider<BaseActivity> activityProvider, Provider<SubjectExerciseEvents> eventsProvider,
                                                        Provider<List<Solution>> solutionsProvider, Provider<? extends UserAnswerRepository2> userAnswerStateProvider,
                                                        Provider<QuestionOcrLauncher> ocrLauncherProvider, Provider<ClickTrackingWrapper> clickTrackingProvider,
                                                        Provider<ViewPagerSync> viewPagerSyncProvider, Provider<ActivityHelper3> activityHelperProvider,
                                                        Provider<? extends ExerciseReporter> submitterProvider) {
        return new SubjectiveInputFactoryDelegate(tiCourseProvider, exerciseProvider, activityProvider, eventsProvider, solutionsProvider,
                userAnswerStateProvider, ocrLauncherProvider, clickTrackingProvider, viewPagerSyncProvider, activityHelperProvider, submitterProvider);
    }

    /**
     * Each call builds a new UI and reads all eleven providers again. The binding and pager come
     * from the caller and are not kept by this delegate.
     */
    public InsetSubjectInputUI createInputUi(SplitExerciseSubjectiveControlViewBinding controlViewBinding, ViewPager questionViewPager) {
        // The arguments are positional and must stay in the constructor's order. Several are
        // interfaces or wildcards, so a reordering between compatible types might still compile.
        return new InsetSubjectInputUI(tiCourseProvider.get(), exerciseProvider.get(), activityProvider.get(), eventsProvider.get(),
                solutionsProvider.get(), userAnswerStateProvider.get(), ocrLauncherProvider.get(), clickTrackingProvider.get(),
                viewPagerSyncProvider.get(), activityHelperProvider.get(), submitterProvider.get(), controlViewBinding, questionViewPager);
    }
}
