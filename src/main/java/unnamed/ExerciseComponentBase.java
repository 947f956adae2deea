package unnamed;

/**
 * An exercise or solution screen's entry point, as the loaders hand it out: create gives the page
 * that the container activity attaches and fills.
 */
public interface ExerciseComponentBase {
    ViewListener2 create();
}
