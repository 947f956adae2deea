package unnamed;

/**
 * A row of the notice center's drop-down lists, shown by its name.
 */
public interface SpinnerItem {
    String getName();
}
