/*
 * Declares a set of ranges over comparable values with complement, enclosure, removal, emptiness
 * and sub-range views.
 */
package unnamed;

import com.google.common.collect.Range;

import java.util.Set;

public interface RangeSet<C extends Comparable> {

    Set<Range<C>> asRanges();

    RangeSet<C> complement();

    boolean encloses(Range<C> other);

    void removeAll(RangeSet<C> toBeRemoved);

    boolean isEmpty();

    RangeSet<C> subRangeSet(Range<C> view);
}
