/*
 * Callback interface extending FormatVisitorBase with one hook for a serializer and one for a
 * deserializer of a Jackson JavaType; either may throw JsonMappingException.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

public interface SerializerVisitor extends FormatVisitorBase
{
    public void visitSerializer(SerializationContext prov,
                                JavaType type)
        throws JsonMappingException;


    public void visitDeserializer(SerializationContext prov,
                                JavaType type)
        throws JsonMappingException;
}
