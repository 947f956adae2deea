/*
 * A stateless Dagger factory for ExerciseFeature that delegates to SubjectiveMkdsExerciseModule,
 * so one shared instance is served from InstanceHolder.
 */
package unnamed;

import com.vallenix.android.split.gwy.mkds.exercise.dagger.SubjectiveMkdsExerciseModule;
import com.vallenix.android.split.question.common.ExerciseFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectiveMkdsExerciseFeatureProvider implements Factory<ExerciseFeature> {
    public static SubjectiveMkdsExerciseFeatureProvider getInstance() {
        return SubjectiveMkdsExerciseFeatureProvider.InstanceHolder.getInstance();
    }

    /**
     * checkNotNull throws a NullPointerException if the module returns null.
     */
    public static ExerciseFeature provideExerciseFeature() {
        return Preconditions.checkNotNull(SubjectiveMkdsExerciseModule.provideExerciseFeature());
    }

    @Override
    public ExerciseFeature get() {
        return provideExerciseFeature();
    }

    /**
     * The nested holder class delays creating INSTANCE until getInstance first touches it, and
     * class initialization makes that creation happen only once.
     */
    public static final class InstanceHolder {

        public static final SubjectiveMkdsExerciseFeatureProvider INSTANCE =
                new SubjectiveMkdsExerciseFeatureProvider();

        public static SubjectiveMkdsExerciseFeatureProvider getInstance() {
            return INSTANCE;
        }
    }
}
