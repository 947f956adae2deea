/*
 * Resolves serialization property filters by id. Subclasses only have to implement findFilter,
 * because the default findPropertyFilter wraps what findFilter returns.
 */
package unnamed;

import com.fasterxml.jackson.databind.ser.BeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.PropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;

public abstract class BeanPropertyFilterProvider {

    /**
     * @deprecated use {@link #findPropertyFilter} instead
     */
    @Deprecated
    public abstract BeanPropertyFilter findFilter(Object filterId);

    public PropertyFilter findPropertyFilter(Object filterId, Object valueToFilter)
    {
        // Default implementation delegates to deprecated call:
        BeanPropertyFilter filter = findFilter(filterId);
        // A null from findFilter passes through as null; otherwise the old-style filter is
        // adapted. The default ignores valueToFilter.
        return (filter == null) ? null : SimpleBeanPropertyFilter.from(filter);
    }
}
