/*
 * Builds WrongQuestionBar objects as a Dagger Factory. It keeps one Provider for each of the eight
 * constructor arguments. get() asks every provider for a value and hands the eight values to
 * newInstance, which calls the WrongQuestionBar constructor. create is a static route to this
 * factory's constructor. newInstance lets a caller build a bar from values it already holds,
 * without any providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.wrong.RemoveUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseActionsFactory implements Factory<WrongQuestionBar> {

    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<ChapterQuestionSuite> sessionProvider;
    public final Provider<ViewPagerSync> viewPagerSyncProvider;
    public final Provider<ScratchController> scratchControllerProvider;
    public final Provider<FavoriteUI> favoriteUiProvider;
    public final Provider<RemoveUI> removeUiProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get()
     * runs.
     */
    public ExerciseActionsFactory(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<ChapterQuestionSuite> sessionProvider, Provider<ViewPagerSync> viewPagerSyncProvider, Provider<ScratchController> scratchControllerProvider, Provider<FavoriteUI> favoriteUiProvider, Provider<RemoveUI> removeUiProvider, Provider<BaseActivity> activityProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.sessionProvider = sessionProvider;
        this.viewPagerSyncProvider = viewPagerSyncProvider;
        this.scratchControllerProvider = scratchControllerProvider;
        this.favoriteUiProvider = favoriteUiProvider;
        this.removeUiProvider = removeUiProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public WrongQuestionBar get() {
        // Each call resolves all eight providers once, in constructor order. Whether two bars
        // share an Exercise or an activity depends on how those providers are scoped, not on this
        // factory.
        return newInstance(
                this.stringProvider.get(),
                this.exerciseProvider.get(),
                this.sessionProvider.get(),
                this.viewPagerSyncProvider.get(),
                this.scratchControllerProvider.get(),
                this.favoriteUiProvider.get(),
                this.removeUiProvider.get(),
                this.activityProvider.get());
    }

    public static ExerciseActionsFactory create(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<ChapterQuestionSuite> sessionProvider, Provider<ViewPagerSync> viewPagerSyncProvider, Provider<ScratchController> scratchControllerProvider, Provider<FavoriteUI> favoriteUiProvider, Provider<RemoveUI> removeUiProvider, Provider<BaseActivity> activityProvider) {
        return new ExerciseActionsFactory(stringProvider, exerciseProvider, sessionProvider, viewPagerSyncProvider, scratchControllerProvider, favoriteUiProvider, removeUiProvider, activityProvider);
    }

    /**
     * Parameter order mirrors both get() and the WrongQuestionBar constructor. Changing one of the
     * three without the others passes values into the wrong slots or stops compiling.
     */
    public static WrongQuestionBar newInstance(String s, Exercise exercise, ChapterQuestionSuite session, ViewPagerSync viewPagerSync, ScratchController scratchController, FavoriteUI favoriteUI, RemoveUI removeUI, BaseActivity baseActivity) {
        return new WrongQuestionBar(s, exercise, session, viewPagerSync, scratchController, favoriteUI, removeUI, baseActivity);
    }
}
