package unnamed;

import java.util.List;

/**
 * The activity hosting the English solution pages: BaseEnglishSolutionFragment reads the suites,
 * their solutions and the load state through its QuestionSuiteView; the host also names its course
 * and question ids and moves between questions by their overall index. It is the pages'
 * HasDataSource / ExerciseHost3 too (prefetchable = data source, course = tiCourse, selectIndex =
 * setCurrentIndex): a single-question suite's page is the split BaseSolutionFragment, which finds
 * its host so.
 */
public interface QuestionSuiteHost extends HasDataSource {

    QuestionSuiteView getQuestionSuiteView();

    List<Long> getQuestionIds();

    String getCourse();

    int getCurrentIndex();

    void selectIndex(int index);

    Prefetchable getPrefetchable();

    /** As a HasDataSource: the solutions the pages read and prefetch. */
    @Override
    default Prefetchable getDataSource() {
        return getPrefetchable();
    }

    /** As an ExerciseHost3 (the solution statistics and answer card read the host so): the course. */
    @Override
    default String getTiCourse() {
        return getCourse();
    }

    /** As an ExerciseHost3: moving to a question is selecting its overall index. */
    @Override
    default void setCurrentIndex(int index) {
        selectIndex(index);
    }
}
