/*
 * Single-method contract that decides whether two non-null ItemInfo values count as equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemComparator2 {
   boolean areEqual(@NotNull ItemInfo item1, @NotNull ItemInfo item2);
}
