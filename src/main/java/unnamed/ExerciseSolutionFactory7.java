/*
 * Builds an ExerciseBarController2 from eight dependencies, each supplied through its own
 * javax.inject Provider. Both create and the constructor only store the providers. get reads one
 * value from each provider, in constructor-parameter order, and passes them to newInstance, which
 * calls the ExerciseBarController2 constructor. Nothing is cached in this class. Whether two
 * controllers share the same Exercise, FavoriteUI or other dependency depends entirely on the
 * providers passed in.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider for ExerciseBarController2. It keeps the eight providers as given and resolves them only
 * when get is called.
 */
public final class ExerciseSolutionFactory7 implements Factory<ExerciseBarController2>
{
    /**
     * Each field feeds one constructor argument. Some names differ from the types they hold:
     * exerciseRepositoryProvider supplies a ScratchController, answerCardControllerProvider a
     * SolutionAnswerCardPresenter, and solutionActionUIProvider a DownloadBarHelper. When wiring,
     * match a field by its type and position, not by its name.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    public final Provider<ScratchController> exerciseRepositoryProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<FavoriteUI> favoriteUIProvider;
    public final Provider<SolutionAnswerCardPresenter> answerCardControllerProvider;
    public final Provider<DownloadBarHelper> solutionActionUIProvider;
    public final Provider<NoticeUI> noticeUIProvider;
    
    /**
     * Stores the providers without calling any of them, so building the factory creates no
     * dependency. A null provider is stored as it is and throws NullPointerException only when get
     * dereferences it.
     */
    public ExerciseSolutionFactory7(final Provider<Exercise> exerciseProvider, final Provider<SolutionParams> solutionParamsProvider, final Provider<ScratchController> exerciseRepositoryProvider, final Provider<BaseActivity> baseActivityProvider, final Provider<FavoriteUI> favoriteUIProvider, final Provider<SolutionAnswerCardPresenter> answerCardControllerProvider, final Provider<DownloadBarHelper> solutionActionUIProvider, final Provider<NoticeUI> noticeUIProvider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.exerciseRepositoryProvider = exerciseRepositoryProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.favoriteUIProvider = favoriteUIProvider;
        this.answerCardControllerProvider = answerCardControllerProvider;
        this.solutionActionUIProvider = solutionActionUIProvider;
        this.noticeUIProvider = noticeUIProvider;
    }
    
    /**
     * Static equivalent of the constructor. Its parameter order matches newInstance and get, so
     * calling code can pass the providers positionally.
     */
    public static ExerciseSolutionFactory7 create(final Provider<Exercise> exerciseProvider, final Provider<SolutionParams> solutionParamsProvider, final Provider<ScratchController> exerciseRepositoryProvider, final Provider<BaseActivity> baseActivityProvider, final Provider<FavoriteUI> favoriteUIProvider, final Provider<SolutionAnswerCardPresenter> answerCardControllerProvider, final Provider<DownloadBarHelper> solutionActionUIProvider, final Provider<NoticeUI> noticeUIProvider) {
        return new ExerciseSolutionFactory7(exerciseProvider, solutionParamsProvider, exerciseRepositoryProvider, baseActivityProvider, favoriteUIProvider, answerCardControllerProvider, solutionActionUIProvider, noticeUIProvider);
    }
    
    /**
     * Always constructs a new ExerciseBarController2. The arguments must stay in the constructor's
     * order.
     */
    public static ExerciseBarController2 newInstance(final Exercise exercise, final SolutionParams solutionParams, final ScratchController exerciseRepository, final BaseActivity baseActivity, final FavoriteUI favoriteUI, final SolutionAnswerCardPresenter answerCardController, final DownloadBarHelper solutionActionUI, final NoticeUI noticeUI) {
        return new ExerciseBarController2(exercise, solutionParams, exerciseRepository, baseActivity, favoriteUI, answerCardController, solutionActionUI, noticeUI);
    }
    
    @Override
    public ExerciseBarController2 get() {
        // Resolves the providers left to right, from exercise to noticeUI. If one of them throws,
        // the values already fetched are dropped and no controller is built. Example: two calls to
        // get yield two distinct ExerciseBarController2 objects even when all eight providers
        // return the very same instances.
        return newInstance(this.exerciseProvider.get(), this.solutionParamsProvider.get(), this.exerciseRepositoryProvider.get(), this.baseActivityProvider.get(), this.favoriteUIProvider.get(), this.answerCardControllerProvider.get(), this.solutionActionUIProvider.get(), this.noticeUIProvider.get());
    }
}
