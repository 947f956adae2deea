package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Interface that is used to indicate that implementing
 * entity needs further resolution after construction.
 */
public interface Resolvable
{
    /**
     * Method to call on instance, to let it resolve its
     * dependencies
     */
    void resolve(DeserializationContext ctxt)
        throws JsonMappingException;
}
