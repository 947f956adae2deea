package unnamed;

/**
 * Declares no members of its own; everything comes from ExerciseHost.
 */
public interface ExerciseComponent4 extends ExerciseHost {
}
