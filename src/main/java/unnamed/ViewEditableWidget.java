package unnamed;

/**
 * A question item view that locks or unlocks its own answer controls; a page walking its views to
 * lock them stops at such a view.
 */
public interface ViewEditableWidget {

    void setViewEditable(boolean editable);
}
