package unnamed;

/**
 * A question page host that handles the tap on the bar under the last question (submit or go on).
 * A host that declares the interface without handling the tap does nothing on it.
 */
public interface SubmitListener {

    default void onSubmitClick() {
    }
}
