package unnamed;

/**
 * Submission of a (main-side) exercise as its timer, action bar, answer card, manual-time dialog
 * and input pages drive it; the submitters (ObjectiveSubmitter, SubjectiveSubmitter, MkdsSubmitter,
 * SubjectiveMkdsSubmitter) implement it. The split screens' counterpart is {@link ExerciseReporter}.
 */
public interface ExerciseStateListener {

    /** Time is up (ExerciseTimerController calls it when the timer ends). */
    void onShow();

    /** The submit button: asks first, then sends through {@link #onReset()}. */
    void onHide();

    /** Sends the answers. */
    void onReset();

    /** The page the user is on (the answer of that page changed). */
    void onProgress(int index);

    /** Sets up the back-press handling when the bar is bound. */
    void onFinish();

    /** The interceptor gets true on time-up and may stop a submission; none by default. */
    default void onConfirm(UnaryFunction<Boolean, Boolean> interceptor) {
    }
}
