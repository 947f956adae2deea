/*
 * Dagger factory that yields a UserAnswerStore2. It pulls an Exercise, an ExerciseContext, an
 * ExerciseOptions and an ExerciseSession from four providers and passes them through the static
 * createPresenter to ExerciseControllerFactory.create. get() asks every provider afresh on each
 * call, so whether stores share dependencies depends on how those providers are scoped.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExercisePresenterFactory2 implements Factory<UserAnswerStore2> {

    public final Provider<Exercise> exerciseProvider;
    public final Provider<ExerciseContext> userProvider;
    public final Provider<ExerciseOptions> optionProvider;
    public final Provider<ExerciseSession> sessionProvider;

    public ExercisePresenterFactory2(
            Provider<Exercise> exerciseProvider,
            Provider<ExerciseContext> userProvider,
            Provider<ExerciseOptions> optionProvider,
            Provider<ExerciseSession> sessionProvider) {
        this.exerciseProvider = exerciseProvider;
        this.userProvider = userProvider;
        this.optionProvider = optionProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public UserAnswerStore2 get() {
        // The providers are queried in argument order: exercise, context, options, then session.
        return createPresenter(
                exerciseProvider.get(),
                userProvider.get(),
                optionProvider.get(),
                sessionProvider.get());
    }

    /**
     * Only wraps the four providers; no dependency is fetched until get() is called.
     */
    public static ExercisePresenterFactory2 create(
            Provider<Exercise> exerciseProvider,
            Provider<ExerciseContext> userProvider,
            Provider<ExerciseOptions> optionProvider,
            Provider<ExerciseSession> sessionProvider) {
        return new ExercisePresenterFactory2(exerciseProvider, userProvider, optionProvider, sessionProvider);
    }

    /**
     * Static, so a store can be built from plain values without providers. The result goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static UserAnswerStore2 createPresenter(Exercise exercise, ExerciseContext context, ExerciseOptions options, ExerciseSession session) {
        return Preconditions.checkNotNull(ExerciseControllerFactory.create(exercise, context, options, session));
    }
}
