package unnamed;

/**
 * Told which entry of a pick list became selected; null when there is nothing to pick.
 */
public interface SelectListener {

    void onSelect(SelectableItem selected);
}
