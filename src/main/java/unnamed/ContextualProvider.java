package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;

public interface ContextualProvider
{
    /**
     * Builds a handler for the given property and may throw JsonMappingException.
     */
    public PropertyHandler<?> createContextual(HandlerContext ctxt,
                                       BeanProperty property) throws JsonMappingException;
}
