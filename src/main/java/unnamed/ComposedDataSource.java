package unnamed;

/**
 * Joins both exercise interfaces and adds access to the question host.
 */
public interface ComposedDataSource extends ExerciseHost3, ExerciseDataSource {

    ExerciseQuestionHost getState2();
}
