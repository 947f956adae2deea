/*
 * Dagger factory that produces a UserAnswerStore2 by passing a String, an Exercise and a
 * ViewModelStoreOwner to SolutionPresenterFactory.createPresenter. get() reads all three providers
 * on every call, so this factory keeps no instance of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseDataFactory implements Factory<UserAnswerStore2> {
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<ViewModelStoreOwner> solutionProvider;

    public ExerciseDataFactory(Provider<String> provider, Provider<Exercise> provider2, Provider<ViewModelStoreOwner> provider3) {
        this.stringProvider = provider;
        this.exerciseProvider = provider2;
        this.solutionProvider = provider3;
    }

    @Override
    public UserAnswerStore2 get() {
        // Each call asks the providers again and builds a new result through provideData.
        return provideData(this.stringProvider.get(), this.exerciseProvider.get(), this.solutionProvider.get());
    }

    public static ExerciseDataFactory create(Provider<String> provider, Provider<Exercise> provider2, Provider<ViewModelStoreOwner> provider3) {
        return new ExerciseDataFactory(provider, provider2, provider3);
    }

    public static UserAnswerStore2 provideData(String str, Exercise exercise, ViewModelStoreOwner hostActivity) {
        // checkNotNull throws a NullPointerException if createPresenter returns null, so injection
        // fails instead of handing out null.
        return Preconditions.checkNotNull(SolutionPresenterFactory.createPresenter(str, exercise, hostActivity));
    }
}
