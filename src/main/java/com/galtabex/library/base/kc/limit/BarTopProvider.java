package com.galtabex.library.base.kc.limit;

/**
 * A template page whose top title can be shown and hidden (e.g. as its body scrolls).
 */
public interface BarTopProvider {

    /**
     * The offset of the top bar below the page's top edge; the template pages add none.
     */
    default int getTop() {
        return 0;
    }

    void showTitle();

    void hideTitle();
}
