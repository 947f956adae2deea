package unnamed;

/**
 * An exercise screen told when a page's question has been fully answered, so that it can move on.
 */
public interface AnswerCompleteHost {

    void onAllChoicesAnswered();
}
