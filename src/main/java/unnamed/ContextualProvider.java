/*
 * Declares one method that builds a Jackson JsonSerializer for a given property and serializer
 * provider, so that a serializer can be specialised where it is used. The method can fail with
 * JsonMappingException.
 */
package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public interface ContextualProvider
{
    public JsonSerializer<?> createContextual(SerializerProvider ctxt,
                                       BeanProperty property) throws JsonMappingException;
}
