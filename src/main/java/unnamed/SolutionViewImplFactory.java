/*
 * Supplies SolutionViewImpl screens to the Dagger object graph, holding a javax.inject Provider
 * for each of the thirteen constructor arguments and resolving them only inside get(). create()
 * and the constructor just keep the providers, and get() takes one value from each and passes them
 * to newInstance(), which calls the SolutionViewImpl constructor. Every member lists the arguments
 * in the same order, which has to match that constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.solution.SolutionsAdapter;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.objective.IndexManager;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new solution screen on every get(), from fresh provider values.
 */
public final class SolutionViewImplFactory implements Factory<SolutionViewImpl> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SolutionRepository> solutionStoreProvider;
    public final Provider<UserExerciseState> userExerciseStateProvider;
    /**
     * questionIds and pageIds share the type List<Long>, so swapping them still compiles;
     * SolutionViewImpl gives pageIds to the pager, its start index, the index manager and the
     * membership UI, while questionIds only reaches SolutionIndexHelper.
     */
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<List<Long>> pageIdsProvider;
    public final Provider<IndexManager> indexManagerProvider;
    /**
     * The bar keys its scratch by questionIds.get(pager.getCurrentItem()) on its own list, while
     * the screen's pager pages over pageIds, so the ids given to the bar have to line up with
     * pageIds index for index.
     */
    public final Provider<SolutionTitleBar> titleBarProvider;
    public final Provider<SolutionsAdapter> solutionsAdapterProvider;
    public final Provider<QuickAskUI> quickAskUIProvider;
    public final Provider<SolutionPagerController> membershipUIProvider;
    public final Provider<ExerciseUIGroup> postViewUIProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is resolved until get().
     */
    public SolutionViewImplFactory(Provider<Exercise> exerciseProvider, Provider<SolutionRepository> solutionStoreProvider, Provider<UserExerciseState> userExerciseStateProvider, Provider<List<Long>> questionIdsProvider, Provider<List<Long>> pageIdsProvider, Provider<IndexManager> indexManagerProvider, Provider<SolutionTitleBar> titleBarProvider, Provider<SolutionsAdapter> solutionsAdapterProvider, Provider<QuickAskUI> quickAskUIProvider, Provider<SolutionPagerController> membershipUIProvider, Provider<ExerciseUIGroup> postViewUIProvider, Provider<BaseActivity> activityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionStoreProvider = solutionStoreProvider;
        this.userExerciseStateProvider = userExerciseStateProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.pageIdsProvider = pageIdsProvider;
        this.indexManagerProvider = indexManagerProvider;
        this.titleBarProvider = titleBarProvider;
        this.solutionsAdapterProvider = solutionsAdapterProvider;
        this.quickAskUIProvider = quickAskUIProvider;
        this.membershipUIProvider = membershipUIProvider;
        this.postViewUIProvider = postViewUIProvider;
        this.activityProvider = activityProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    /**
     * A static form of the constructor that does nothing more.
     */
    public static SolutionViewImplFactory create(Provider<Exercise> exerciseProvider, Provider<SolutionRepository> solutionStoreProvider, Provider<UserExerciseState> userExerciseStateProvider, Provider<List<Long>> questionIdsProvider, Provider<List<Long>> pageIdsProvider, Provider<IndexManager> indexManagerProvider, Provider<SolutionTitleBar> titleBarProvider, Provider<SolutionsAdapter> solutionsAdapterProvider, Provider<QuickAskUI> quickAskUIProvider, Provider<SolutionPagerController> membershipUIProvider, Provider<ExerciseUIGroup> postViewUIProvider, Provider<BaseActivity> activityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new SolutionViewImplFactory(exerciseProvider, solutionStoreProvider, userExerciseStateProvider, questionIdsProvider, pageIdsProvider, indexManagerProvider, titleBarProvider, solutionsAdapterProvider, quickAskUIProvider, membershipUIProvider, postViewUIProvider, activityProvider, learnTimeCollecterProvider);
    }

    /**
     * Builds a screen straight from given values, with no provider involved.
     */
    public static SolutionViewImpl newInstance(Exercise exercise, SolutionRepository solutionStore, UserExerciseState userExerciseState, List<Long> questionIds, List<Long> pageIds, IndexManager indexManager, SolutionTitleBar titleBar, SolutionsAdapter solutionsAdapter, QuickAskUI quickAskUI, SolutionPagerController membershipUI, ExerciseUIGroup postViewUI, BaseActivity activity, LearnTimeCollecter learnTimeCollecter) {
        return new SolutionViewImpl(exercise, solutionStore, userExerciseState, questionIds, pageIds, indexManager, titleBar, solutionsAdapter, quickAskUI, membershipUI, postViewUI, activity, learnTimeCollecter);
    }

    @Override
    public SolutionViewImpl get() {
        // All thirteen providers are called left to right in field order before the constructor
        // runs; if one throws, the later ones are not called and no screen is built. Nothing is
        // kept between calls, so each get() returns its own SolutionViewImpl even when some
        // providers hand back shared objects.
        return newInstance(exerciseProvider.get(), solutionStoreProvider.get(), userExerciseStateProvider.get(), questionIdsProvider.get(), pageIdsProvider.get(), indexManagerProvider.get(), titleBarProvider.get(), solutionsAdapterProvider.get(), quickAskUIProvider.get(), membershipUIProvider.get(), postViewUIProvider.get(), activityProvider.get(), learnTimeCollecterProvider.get());
    }
}
