package unnamed;

/**
 * An entry of a pick list that keeps its own selected flag.
 */
public interface SelectableItem {

    boolean isSelected();

    void setSelected(boolean selected);
}
