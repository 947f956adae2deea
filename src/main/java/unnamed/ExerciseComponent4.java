package unnamed;

/**
 * Declares no members of its own; everything comes from ChatHost.
 */
public interface ExerciseComponent4 extends ChatHost {
}
