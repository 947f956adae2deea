/*
 * Extends Checkable2 with a query for whether the item is enabled.
 */
package unnamed;

public interface Toggleable extends Checkable2 {
    boolean isEnabled();
}
