package unnamed;

/**
 * Closes the exercise screen with a result code.
 */
public interface ActivityResultCallback2 {

    void finish(int resultCode, int requestCode);
}
