package unnamed;

/**
 * An item of a selectable list: its selected state, whether choosing it clears the others, and the
 * match used to find it again among fresh items.
 */
public interface Selectable2 {

    boolean isSelected();

    void setSelected(boolean selected);

    boolean isExclusive();

    boolean equals(Selectable2 other);
}
