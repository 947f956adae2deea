package unnamed;

/**
 * The activity hosting the English solution pages: BaseEnglishSolutionFragment reads the suites,
 * their solutions and the load state through its QuestionSuiteView.
 */
public interface QuestionSuiteHost {

    QuestionSuiteView getQuestionSuiteView();
}
