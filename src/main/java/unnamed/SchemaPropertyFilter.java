/*
 * Contract for per-property JSON handling with Jackson. One method writes a property through a
 * JsonGenerator, and two overloads add the property's schema to a target node, one of which is
 * deprecated.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ser.PropertyWriter;

public interface SchemaPropertyFilter
{
    @Deprecated
    void depositSchemaProperty(PropertyWriter propertyWriter, JsonObjectNode jsonObjectNode, SerializerProvider provider)
        throws JsonMappingException;

    void depositSchemaProperty(
        PropertyWriter propertyWriter, JsonSchemaNode jsonSchemaNode, SerializerProvider provider)
        throws JsonMappingException;

    void serializeAsField(
        Object object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, PropertyWriter propertyWriter)
        throws Exception;
}
