package unnamed;

/**
 * Each get() builds a new CetSuiteViewFactory from the providers' current values. Nothing is
 * cached.
 */
public final class CetSuiteViewFactoryFactory implements Factory2<CetSuiteViewFactory> {
    public final Provider2<ExerciseState> firstProvider;
    public final Provider2<AnswerHolder> secondProvider;

    public static CetSuiteViewFactoryFactory create(Provider2<ExerciseState> firstProvider, Provider2<AnswerHolder> secondProvider) {
        return new CetSuiteViewFactoryFactory(firstProvider, secondProvider);
    }

    public CetSuiteViewFactoryFactory(Provider2<ExerciseState> firstProvider, Provider2<AnswerHolder> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public CetSuiteViewFactory get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    /**
     * Builds directly from ready values, bypassing the providers.
     */
    public static CetSuiteViewFactory newInstance(ExerciseState exerciseState, AnswerHolder answerHolder) {
        return new CetSuiteViewFactory(exerciseState, answerHolder);
    }
}
