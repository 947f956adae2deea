package unnamed;

/**
 * An exercise or solution screen's entry point as the loaders hand it out (ExerciseLoader,
 * ExerciseLoaderImpl's "ExerciseController"): the access check run before the screen opens, and
 * the screen itself.
 */
public interface ExerciseComponent10 extends ExerciseComponentBase {

    ExerciseAccessChecker accessChecker();

    @Override
    ExerciseRenderer create();
}
