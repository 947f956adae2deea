package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.question.data.Exercise;

/**
 * Every get() reads all three providers afresh and builds a new UserAnswerStore2.
 */
public final class ExerciseDataFactory implements Factory2<UserAnswerStore2> {
    public final ecd<String> stringProvider;
    public final ecd<Exercise> exerciseProvider;
    public final ecd<ViewModelStoreOwner> solutionProvider;

    public ExerciseDataFactory(ecd<String> provider, ecd<Exercise> provider2, ecd<ViewModelStoreOwner> provider3) {
        this.stringProvider = provider;
        this.exerciseProvider = provider2;
        this.solutionProvider = provider3;
    }

    @Override
    public UserAnswerStore2 get() {
        return provideData(this.stringProvider.get(), this.exerciseProvider.get(), this.solutionProvider.get());
    }

    public static ExerciseDataFactory create(ecd<String> provider, ecd<Exercise> provider2, ecd<ViewModelStoreOwner> provider3) {
        return new ExerciseDataFactory(provider, provider2, provider3);
    }

    public static UserAnswerStore2 provideData(String str, Exercise exercise, ViewModelStoreOwner hostActivity) {
        // A null result from createPresenter fails here instead of being handed out.
        return Preconditions2.checkNotNull(SolutionPresenterFactory.createPresenter(str, exercise, hostActivity));
    }
}
