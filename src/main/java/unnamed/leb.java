/*
 * Declares getNullValue, which returns an object for a Jackson deserialization context and may
 * throw JsonMappingException.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;

public interface leb
{
    public Object getNullValue(DeserializationContext ctxt) throws JsonMappingException;
}
