/*
 * Dagger factory that produces a ViewPagerAttacher by calling
 * SubjectiveMkdsExerciseModule.provideSubmitter. get() reads the exercise provider immediately.
 * The input-binder and service providers are passed on only after wrapping through
 * DoubleCheck.lazy. A null result from the module method makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.gwy.mkds.exercise.dagger.SubjectiveMkdsExerciseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubjectiveMkdsExerciseFactory implements Factory<ViewPagerAttacher> {

    public final Provider<Exercise> exerciseProvider;
    public final Provider<SubjectiveInputBinder> dataSourceProvider;
    public final Provider<ExerciseService> serviceProvider;

    public SubjectiveMkdsExerciseFactory(Provider<Exercise> exerciseProvider, Provider<SubjectiveInputBinder> dataSourceProvider, Provider<ExerciseService> serviceProvider) {
        this.exerciseProvider = exerciseProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
    }

    public static SubjectiveMkdsExerciseFactory create(Provider<Exercise> exerciseProvider, Provider<SubjectiveInputBinder> dataSourceProvider, Provider<ExerciseService> serviceProvider) {
        return new SubjectiveMkdsExerciseFactory(exerciseProvider, dataSourceProvider, serviceProvider);
    }

    /**
     * Static form used by get(). The exercise and the two lazy handles can also be supplied here
     * directly.
     */
    public static ViewPagerAttacher provideMkdsExercise(Exercise exercise, Provider4<SubjectiveInputBinder> dataSourceLazy, Provider4<ExerciseService> serviceLazy) {
        return Preconditions.checkNotNullFromProvides(SubjectiveMkdsExerciseModule.provideSubmitter(exercise, dataSourceLazy, serviceLazy));
    }

    @Override
    public ViewPagerAttacher get() {
        // A new exercise is fetched and a new ViewPagerAttacher is built on every get(); the
        // factory caches nothing.
        return provideMkdsExercise(exerciseProvider.get(), DoubleCheck.lazy(dataSourceProvider), DoubleCheck.lazy(serviceProvider));
    }
}
