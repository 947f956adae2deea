/*
 * Builds an ItemVisibilityList that holds the question item presenter followed by the answer
 * section presenter, in that order.
 */
package unnamed;

public class CompositeBuilder {

    public static ItemVisibilityList create(QuestionItem itemStatePresenter, AnswerSectionPresenter sectionStatePresenter) {
        ItemVisibilityList tracker = new ItemVisibilityList();
        tracker.add(itemStatePresenter)
                .add(sectionStatePresenter);
        return tracker;
    }
}
