package unnamed;

/**
 * A host that moves its question pages: to the page after, or before, the one at curIndex.
 */
public interface QuestionNavigator {

    void onNextQuestion(int curIndex);

    void onPrevQuestion(int curIndex);
}
