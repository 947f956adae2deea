package unnamed;

import java.util.List;

/**
 * The activity hosting the English solution pages: BaseEnglishSolutionFragment reads the suites,
 * their solutions and the load state through its QuestionSuiteView; the host also names its course
 * and question ids and moves between questions by their overall index.
 */
public interface QuestionSuiteHost {

    QuestionSuiteView getQuestionSuiteView();

    List<Long> getQuestionIds();

    String getCourse();

    int getCurrentIndex();

    void selectIndex(int index);

    Prefetchable getPrefetchable();
}
