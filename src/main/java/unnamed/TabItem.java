package unnamed;

/**
 * One entry of a selectable tab or tag list: the wrapped data plus its selection state. The "all"
 * option (setAllOption) is exclusive within its list and is the entry a reset selects.
 */
public class TabItem<T> {
    private T data;
    private boolean selected;
    private boolean enabled = true;
    private boolean allOption;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A disabled entry cannot be newly selected. */
    public boolean isSelectable() {
        return enabled;
    }

    public void setAllOption(boolean allOption) {
        this.allOption = allOption;
    }

    /** Selecting the all option clears the others, and selecting another clears it. */
    public boolean isExclusive() {
        return allOption;
    }

    /** The all option is the one selected when the list is reset. */
    public boolean isDefaultSelected() {
        return allOption;
    }
}
