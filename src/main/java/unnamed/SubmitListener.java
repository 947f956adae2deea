package unnamed;

/**
 * A question page host that handles the tap on the bar under the last question (submit or go on).
 */
public interface SubmitListener {

    void onSubmitClick();
}
