/*
 * Dagger factory that builds a SolutionBarBinder from nine providers. Each get() calls every
 * provider once and passes the results straight through, so whether the activity, exercise or
 * presenters are shared is decided by those providers, not here. create is a static alias for the
 * constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SolutionBarBinder (the mkds solution bar) on every get(), reading each provider anew.
 */
public final class SolutionBarControllerFactory implements Factory<SolutionBarBinder> {
    /**
     * The fields are public and final and are set once in the constructor. Their order matches the
     * SolutionBarBinder constructor's parameters.
     */
    public final Provider<String> pdfKeyProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    public final Provider<Long> solutionIdProvider;
    public final Provider<RunningStatus> runningStatusProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<ScratchController> scratchControllerProvider;
    public final Provider<SolutionAnswerCardPresenter> answerCardPresenterProvider;
    public final Provider<NoticeUI> noticeUIProvider;

    /**
     * The constructor keeps each provider as given and reads none, so it can run before the
     * objects behind the providers exist.
     */
    public SolutionBarControllerFactory(Provider<String> pdfKeyProvider, Provider<Exercise> exerciseProvider,
            Provider<SolutionParams> solutionParamsProvider, Provider<Long> solutionIdProvider,
            Provider<RunningStatus> runningStatusProvider, Provider<BaseActivity> activityProvider,
            Provider<ScratchController> scratchControllerProvider,
            Provider<SolutionAnswerCardPresenter> answerCardPresenterProvider, Provider<NoticeUI> noticeUIProvider) {
        this.pdfKeyProvider = pdfKeyProvider;
        this.exerciseProvider = exerciseProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.solutionIdProvider = solutionIdProvider;
        this.runningStatusProvider = runningStatusProvider;
        this.activityProvider = activityProvider;
        this.scratchControllerProvider = scratchControllerProvider;
        this.answerCardPresenterProvider = answerCardPresenterProvider;
        this.noticeUIProvider = noticeUIProvider;
    }

    public static SolutionBarControllerFactory create(Provider<String> pdfKeyProvider, Provider<Exercise> exerciseProvider,
            Provider<SolutionParams> solutionParamsProvider, Provider<Long> solutionIdProvider,
            Provider<RunningStatus> runningStatusProvider, Provider<BaseActivity> activityProvider,
            Provider<ScratchController> scratchControllerProvider,
            Provider<SolutionAnswerCardPresenter> answerCardPresenterProvider, Provider<NoticeUI> noticeUIProvider) {
        return new SolutionBarControllerFactory(pdfKeyProvider, exerciseProvider, solutionParamsProvider,
                solutionIdProvider, runningStatusProvider, activityProvider, scratchControllerProvider,
                answerCardPresenterProvider, noticeUIProvider);
    }

    @Override
    public SolutionBarBinder get() {
        // Java evaluates the arguments left to right, so the providers are read in this order. A
        // provider that throws stops the build before SolutionBarBinder is made. Nothing is
        // cached, so two calls give two binders.
        return new SolutionBarBinder(pdfKeyProvider.get(), exerciseProvider.get(), solutionParamsProvider.get(),
                solutionIdProvider.get(), runningStatusProvider.get(), activityProvider.get(),
                scratchControllerProvider.get(), answerCardPresenterProvider.get(), noticeUIProvider.get());
    }
}
