package unnamed;

/**
 * Decides whether two non-null items count as equal.
 */
public interface ItemComparator2 {
   boolean areEqual(@NonNull2 ItemInfo item1, @NonNull2 ItemInfo item2);
}
