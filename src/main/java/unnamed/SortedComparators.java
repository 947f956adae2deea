/*
 * Comparator helpers for sorted collections. comparatorOf substitutes natural ordering when a
 * SortedSet has none, and hasEqualComparator reports whether an iterable is known to be sorted by
 * a given comparator.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.SortedSet;

public final class SortedComparators {

    /**
     * 返回 SortedSet 的比较器，未设置比较器时返回自然顺序
     */
    public static <E> Comparator<? super E> comparatorOf(SortedSet<E> sortedSet) {
        Comparator<? super E> comparator = sortedSet.comparator();
        return comparator == null ? (Comparator<? super E>) Ordering.natural() : comparator;
    }

    public static boolean hasEqualComparator(Comparator<?> comparator, Iterable<?> iterable) {
        Checks.checkNotNull(comparator);
        Checks.checkNotNull(iterable);
        Comparator<?> orderedComparator;
        if (iterable instanceof SortedSet) {
            SortedSet<?> sortedSet = (SortedSet<?>) iterable;
            orderedComparator = comparatorOf(sortedSet);
        } else if (iterable instanceof SortedIterable) {
            SortedIterable<?> sortedIterable = (SortedIterable<?>) iterable;
            orderedComparator = sortedIterable.comparator();
        } else {
            return false;
        }
        // The match is by equals, so a TreeSet without a comparator matches Ordering.natural(),
        // while a different but equivalent comparator object does not. Iterables that are neither
        // SortedSet nor SortedIterable always give false.
        return comparator.equals(orderedComparator);
    }
}
