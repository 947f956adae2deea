package com.vallenix.android.ui;

/**
 * The expandable card's listener, told when a card folds or unfolds its content. The cet cards
 * (CetExpandableCardView, CetAnswerExpandableCardView) take it.
 */
public final class ExpandableCardView {

    private ExpandableCardView() {
    }

    public interface ExpandListener {
        void onExpandChanged(boolean expanded);
    }
}
