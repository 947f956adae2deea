/*
 * Dagger factory for ImagePreviewPresenter. get() reads all four providers at call time and passes
 * the values through newInstance, which builds the presenter from plain values and needs no
 * providers. The static create() only wraps the constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new ImagePreviewPresenter on every get() from the course, the exercise timer, the result
 * launcher and the screen's activity; the components memoize it.
 */
public final class ImagePreviewPresenterFactory implements Factory<ImagePreviewPresenter> {
    public final Provider<String> tiCourseProvider;
    public final Provider<ElapsedTimer> timerProvider;
    public final Provider<ResultLauncher> resultLauncherProvider;
    /**
     * The activity comes from its provider on every get(), so a presenter holds the activity that
     * was current when it was built.
     */
    public final Provider<BaseActivity> baseActivityProvider;

    public ImagePreviewPresenterFactory(Provider<String> tiCourseProvider, Provider<ElapsedTimer> timerProvider,
                                        Provider<ResultLauncher> resultLauncherProvider,
                                        Provider<BaseActivity> baseActivityProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.timerProvider = timerProvider;
        this.resultLauncherProvider = resultLauncherProvider;
        this.baseActivityProvider = baseActivityProvider;
    }

    public static ImagePreviewPresenterFactory create(Provider<String> tiCourseProvider, Provider<ElapsedTimer> timerProvider,
                                                      Provider<ResultLauncher> resultLauncherProvider,
                                                      Provider<BaseActivity> baseActivityProvider) {
        return new ImagePreviewPresenterFactory(tiCourseProvider, timerProvider, resultLauncherProvider, baseActivityProvider);
    }

    public static ImagePreviewPresenter newInstance(String tiCourse, ElapsedTimer timer, ResultLauncher resultLauncher,
                                                    BaseActivity baseActivity) {
        // The arguments go in the presenter constructor's order: course, timer, result launcher,
        // activity.
        return new ImagePreviewPresenter(tiCourse, timer, resultLauncher, baseActivity);
    }

    @Override
    public ImagePreviewPresenter get() {
        // Each provider is called exactly once per presenter, so any sharing of the timer or
        // launcher depends on how their providers are scoped.
        return newInstance(tiCourseProvider.get(), timerProvider.get(), resultLauncherProvider.get(),
                baseActivityProvider.get());
    }
}
