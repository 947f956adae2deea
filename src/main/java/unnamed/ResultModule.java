package unnamed;

/**
 * The sections of one question's page: the question's content, then the user's answer.
 */
public final class ResultModule {

    private ResultModule() {
    }

    public static ItemVisibilityList provideResult(AnswerDataSource questionContent, AnswerRenderers userAnswer) {
        return new ItemVisibilityList().add(questionContent).add(userAnswer);
    }
}
