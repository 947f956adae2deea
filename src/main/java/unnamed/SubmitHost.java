package unnamed;

/**
 * A question screen that can hand in the whole exercise at once, as the listening page does when
 * its last question is answered.
 */
public interface SubmitHost {

    void submitAnswers();
}
