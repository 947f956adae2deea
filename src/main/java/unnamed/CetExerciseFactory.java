/*
 * Dagger factory that builds a CetReportOpener from three injected values: a String, an Exercise
 * and CetExerciseParams. get() pulls one value from each provider on every call and passes them to
 * newInstance, so each call yields a new opener. create() only wraps the providers and builds
 * nothing until get() runs.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CetExerciseFactory implements Factory<CetReportOpener> {
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<CetExerciseParams> paramsProvider;

    public CetExerciseFactory(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<CetExerciseParams> paramsProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public CetReportOpener get() {
        // Providers are read in the order string, exercise, params, which is the argument order of
        // the CetReportOpener constructor.
        return CetExerciseFactory.newInstance(this.stringProvider.get(), this.exerciseProvider.get(), this.paramsProvider.get());
    }

    public static CetExerciseFactory create(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<CetExerciseParams> paramsProvider) {
        return new CetExerciseFactory(stringProvider, exerciseProvider, paramsProvider);
    }

    public static CetReportOpener newInstance(String value, Exercise exercise, CetExerciseParams params) {
        return new CetReportOpener(value, exercise, params);
    }
}
