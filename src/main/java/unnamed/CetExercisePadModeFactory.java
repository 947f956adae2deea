/*
 * Dagger-style factory that builds a CetExercisePadMode from five providers stored at
 * construction. Each get call pulls one value from every provider, in constructor order, and hands
 * them to the static provide method, which calls the CetExercisePadMode constructor directly.
 * Nothing is cached in the factory, so every get yields a new pad mode; whether the dependencies
 * inside it are shared depends on the providers themselves.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.yingyu.english.exercise.padmode.CetExercisePadMode;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CetExercisePadModeFactory implements Factory<CetExercisePadMode> {

    public final Provider<BaseActivity> activityProvider;
    public final Provider<ChapterSuiteList> chapterSuiteListProvider;
    public final Provider<CetEnglishPositionState> positionStateProvider;
    public final Provider<SuiteDialogLauncher> suiteDialogLauncherProvider;
    public final Provider<ClickTrackingWrapper> clickTrackingWrapperProvider;

    public CetExercisePadModeFactory(
            Provider<BaseActivity> activityProvider,
            Provider<ChapterSuiteList> chapterSuiteListProvider,
            Provider<CetEnglishPositionState> positionStateProvider,
            Provider<SuiteDialogLauncher> suiteDialogLauncherProvider,
            Provider<ClickTrackingWrapper> clickTrackingWrapperProvider
    ) {
        this.activityProvider = activityProvider;
        this.chapterSuiteListProvider = chapterSuiteListProvider;
        this.positionStateProvider = positionStateProvider;
        this.suiteDialogLauncherProvider = suiteDialogLauncherProvider;
        this.clickTrackingWrapperProvider = clickTrackingWrapperProvider;
    }

    /**
     * Only wraps the five providers; no dependency is resolved until get is called.
     */
    public static CetExercisePadModeFactory create(Provider<BaseActivity> activityProvider, Provider<ChapterSuiteList> chapterSuiteListProvider, Provider<CetEnglishPositionState> positionStateProvider, Provider<SuiteDialogLauncher> suiteDialogLauncherProvider, Provider<ClickTrackingWrapper> clickTrackingWrapperProvider) {
        return new CetExercisePadModeFactory(activityProvider, chapterSuiteListProvider, positionStateProvider, suiteDialogLauncherProvider, clickTrackingWrapperProvider);
    }

    /**
     * Builds the pad mode from values already resolved, so callers holding instances can skip the
     * providers; arguments go to the constructor in the same order.
     */
    public static CetExercisePadMode provide(BaseActivity activity, ChapterSuiteList chapterSuiteList, CetEnglishPositionState cetEnglishPositionState, SuiteDialogLauncher suiteDialogLauncher, ClickTrackingWrapper clickTrackingWrapper) {
        return new CetExercisePadMode(activity, chapterSuiteList, cetEnglishPositionState, suiteDialogLauncher, clickTrackingWrapper);
    }

    @Override
    public CetExercisePadMode get() {
        // If any provider throws, the exception propagates before the pad mode is constructed.
        return provide(this.activityProvider.get(), this.chapterSuiteListProvider.get(), this.positionStateProvider.get(), this.suiteDialogLauncherProvider.get(), this.clickTrackingWrapperProvider.get());
    }
}
