package unnamed;

/**
 * The screen an ExerciseComponent10 creates: it fills the container (onViewCreated) and is
 * attached to its activity (onAttach).
 */
public interface ExerciseRenderer extends ViewListener2 {
}
