package unnamed;

/**
 * A CET question page holding suite fragments: it gives them the exercise's view model and moves
 * to a question or to the next suite for them.
 */
public interface IQuestionSuiteOwner {

    BaseExerciseViewModel getExerciseViewModel();

    void selectQuestion(int index);

    void toNextSuite();
}
