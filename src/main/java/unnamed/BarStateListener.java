package unnamed;

/**
 * A part of the video screen told when the screen turns, to lay itself out for portrait or
 * landscape (the orientation is a Configuration.ORIENTATION_* value).
 */
public interface BarStateListener {

    void onOrientationChanged(int orientation);
}
