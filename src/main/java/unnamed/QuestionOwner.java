package unnamed;

/**
 * The activity hosting the English question-suite pages: BaseQuestionSuiteFragment reads the suites
 * and the current question index through its provider.
 */
public interface QuestionOwner {

    QuestionSuiteProvider getQuestionSuiteProvider();
}
