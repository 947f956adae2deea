package unnamed;

/**
 * A question view that can be locked against answering (a submitted or timed-out exercise) and
 * unlocked again.
 */
public interface EditableView {

    void setEditable(boolean editable);
}
