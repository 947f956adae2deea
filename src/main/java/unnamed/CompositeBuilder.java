package unnamed;

public class CompositeBuilder {

    /**
     * Registers the item presenter first, then the section presenter.
     */
    public static ItemSelectionTracker create(QuestionItem itemStatePresenter, AnswerSectionPresenter sectionStatePresenter) {
        ItemSelectionTracker tracker = new ItemSelectionTracker();
        tracker.add(itemStatePresenter)
                .add(sectionStatePresenter);
        return tracker;
    }
}
