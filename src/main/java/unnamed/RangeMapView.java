package unnamed;

import com.google.common.collect.Range;

import java.util.Map;

/**
 * A range-keyed mapping, exposed as a plain map of ranges.
 */
public interface RangeMapView<K extends Comparable, V> {
  /**
   * Returns this range map as a {@code Map} from ranges to values.
   */
  Map<Range<K>, V> asMapOfRanges();
}
