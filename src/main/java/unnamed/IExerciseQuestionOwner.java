package unnamed;

/**
 * The host (activity or parent fragment) a question fragment finds to reach its exercise's data.
 */
public interface IExerciseQuestionOwner extends ExerciseOwner {

    ExerciseDataSource2 getDataSource();
}
