package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the QuestionAnswerSaver the exercise components wire; a new one on every get().
 */
public final class QuestionAnswerSaverFactory implements Factory<QuestionAnswerSaver> {
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;

    public QuestionAnswerSaverFactory(Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider) {
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
    }

    public static QuestionAnswerSaverFactory create(Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider) {
        return new QuestionAnswerSaverFactory(chapterQuestionSuiteProvider, userAnswerStateProvider);
    }

    public static QuestionAnswerSaver newInstance(ChapterQuestionSuite2 chapterQuestionSuite, UserAnswerState userAnswerState) {
        return new QuestionAnswerSaver(chapterQuestionSuite, userAnswerState);
    }

    @Override
    public QuestionAnswerSaver get() {
        return newInstance(chapterQuestionSuiteProvider.get(), userAnswerStateProvider.get());
    }
}
