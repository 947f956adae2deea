/*
 * Declares one hook that takes the deserialization context and the property being bound, and
 * returns a Jackson deserializer for it or throws JsonMappingException.
 */
package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;

public interface JsonContextualCreator {
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty ref) throws JsonMappingException;
}
