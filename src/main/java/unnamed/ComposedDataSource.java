package unnamed;

/**
 * The exercise host (ExerciseHost3) with access to its question host.
 */
public interface ComposedDataSource extends ExerciseHost3 {

    ExerciseQuestionHost getState2();
}
