package unnamed;

/**
 * An activity holding cet question suite pages: it gives them the exercise's suites, answers and
 * current index.
 */
public interface IEnglishQuestionOwner {

    QuestionSuiteProvider getExerciseViewModel();
}
