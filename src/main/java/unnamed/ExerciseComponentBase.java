package unnamed;

import io.reactivex.Observable;

/**
 * An exercise or solution screen's entry point, as the loaders hand it out: create gives the page
 * that the container activity attaches and fills.
 */
public interface ExerciseComponentBase {
    ViewListener2 create();

    /**
     * The split container asks this before creating the page. Entry points that prepare nothing
     * open every exercise.
     */
    default ExercisePreparer getPreparer() {
        return exercise -> Observable.just(true);
    }
}
