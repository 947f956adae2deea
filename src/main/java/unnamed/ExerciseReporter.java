package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Submission of a split exercise, as its action bar, answer card, timer and input pages drive it:
 * the submit button (submit asks first, doSubmit sends), time-up, the page the user is on, and the
 * back-press handling set up when the bar is bound.
 */
public interface ExerciseReporter {

    void onTimeUp();

    void submit();

    void doSubmit();

    void onAnswerChanged(int index);

    void hookBackPress();

    /** The interceptor gets true on time-up and may stop a submission; none by default. */
    default void setSubmitInterceptor(Function1<Boolean, Boolean> interceptor) {
    }
}
