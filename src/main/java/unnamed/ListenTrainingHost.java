package unnamed;

/**
 * A page or part of a page that is told when it comes into view and when it leaves it (to start
 * or stop its audio and video). A part that only stops its media implements pause, which leaving
 * the view also calls.
 */
public interface ListenTrainingHost {

    default void visible() {
    }

    default void invisible() {
        pause();
    }

    default void pause() {
    }

    /** The page holding this part is paused (left or backgrounded): its media stops. */
    default void onHostPause() {
        pause();
    }
}
