package unnamed;

import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;

public abstract class BeanPropertyFilterProvider {

    /**
     * @deprecated use {@link #findPropertyFilter} instead
     */
    @Deprecated
    public abstract SchemaDepositor findFilter(Object filterId);

    /**
     * valueToFilter is ignored here. A null from findFilter gives null; otherwise the old filter
     * is wrapped.
     */
    public SchemaPropertyFilter findPropertyFilter(Object filterId, Object valueToFilter)
    {
        // Default implementation delegates to deprecated call:
        SchemaDepositor filter = findFilter(filterId);
        return (filter == null) ? null : SimpleBeanPropertyFilter.from(filter);
    }
}
