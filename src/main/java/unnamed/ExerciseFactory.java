/*
 * Dagger factory for SplitExerciseSubmitter that hands creation to
 * ExerciseSourceFactory.createSource, passing a string, an Exercise and a ViewModelStoreOwner.
 * get() passes the three provider values, in that order, to provideOp. provideOp wraps the result
 * in Preconditions.checkNotNullFromProvides, so a null from createSource fails at injection time
 * rather than later in a caller.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() reads all three providers and builds a new SplitExerciseSubmitter. Nothing is cached between
 * calls.
 */
public final class ExerciseFactory implements Factory<SplitExerciseSubmitter> {
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    /**
     * Named dataProvider, but it supplies the ViewModelStoreOwner that provideOp receives as
     * hostActivity.
     */
    public final Provider<ViewModelStoreOwner> dataProvider;

    public ExerciseFactory(Provider<String> provider, Provider<Exercise> provider2, Provider<ViewModelStoreOwner> provider3) {
        this.stringProvider = provider;
        this.exerciseProvider = provider2;
        this.dataProvider = provider3;
    }

    /**
     * Can be called with plain values and no providers; the same null check applies.
     */
    public static SplitExerciseSubmitter provideOp(String str, Exercise exercise, ViewModelStoreOwner hostActivity) {
        return Preconditions.checkNotNullFromProvides(ExerciseSourceFactory.createSource(str, exercise, hostActivity));
    }

    public static ExerciseFactory create(Provider<String> provider, Provider<Exercise> provider2, Provider<ViewModelStoreOwner> provider3) {
        return new ExerciseFactory(provider, provider2, provider3);
    }

    @Override
    public SplitExerciseSubmitter get() {
        return provideOp(this.stringProvider.get(), this.exerciseProvider.get(), this.dataProvider.get());
    }
}
