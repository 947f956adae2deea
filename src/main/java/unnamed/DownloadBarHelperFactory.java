/*
 * A dependency-injection factory that builds a new DownloadBarHelper on each get() from the
 * current values of its course and exercise providers, caching nothing between calls. create() is
 * a static equivalent of the constructor.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new DownloadBarHelper on every get(), from the current course and exercise.
 */
public final class DownloadBarHelperFactory implements Factory<DownloadBarHelper> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;

    public DownloadBarHelperFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
    }

    public static DownloadBarHelperFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider) {
        return new DownloadBarHelperFactory(tiCourseProvider, exerciseProvider);
    }

    @Override
    public DownloadBarHelper get() {
        // The providers are read on each call, so each helper keeps the values they return at that
        // moment.
        return new DownloadBarHelper(tiCourseProvider.get(), exerciseProvider.get());
    }
}
