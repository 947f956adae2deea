/*
 * Writes the extra properties exposed by a bean's "any getter" member. Each serialize call reads
 * the member's value and requires it to be a java.util.Map. The map is then written through a
 * MapSerializer when one is available, or through the general serializer otherwise. The
 * constructor and resolveSerializer both keep mapSerializer in step with the serializer, so
 * resolveSerializer should run before serializing whenever the serializer is contextual.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.ser.std.MapSerializer;

import java.util.Map;

/**
 * Simple container used for resolving details of resolved "any getter"
 * that we have.
 */
public class AnyGetterWriter {
    public final BeanProperty property;
    public final AnnotatedMember member;
    /**
     * Stored with an unchecked cast to ObjectSerializer<Object> so that serialize can accept the
     * untyped value read from the member.
     */
    public ObjectSerializer<Object> serializer;
    /**
     * Non-null only while serializer is itself a MapSerializer; it selects the map-aware path in
     * both serialize methods.
     */
    public MapSerializer mapSerializer;

    public AnyGetterWriter(BeanProperty property, AnnotatedMember member, ObjectSerializer<?> serializer) {
        this.member = member;
        this.property = property;
        this.serializer = (ObjectSerializer<Object>) serializer;
        if (serializer instanceof MapSerializer) {
            mapSerializer = (MapSerializer) serializer;
        }
    }

    public void fixAccess(SerializationConfig config) {
        // The flag given to fixAccess comes from MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS in
        // the supplied config.
        member.fixAccess(config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }

    public void serializeFilteredAnyProperties(Object bean, JsonGenerator g, SerializationProvider provider, SchemaPropertyFilter filter) throws Exception {
        Object value = member.getValue(bean);
        // A null map writes nothing, so the bean gets no extra properties.
        if (value == null) {
            return;
        }
        if (!(value instanceof Map<?, ?>)) {
            provider.reportBadDefinition(property.getType(), String.format(
                    "Value returned by 'any-getter' (%s()) not java.util.Map but %s", member.getName(), value.getClass().getName()
            ));
        }
        // The map path receives the bean, the map and the filter; the fallback path serializes the
        // value without the filter.
        if (mapSerializer != null) {
            mapSerializer.serializeFilteredAnyProperties(provider, g, bean, (Map<?, ?>) value, filter, null);
            return;
        } else {
            serializer.serialize(value, g, provider);
        }
    }

    public void serializeAnyFields(Object bean, JsonGenerator g, SerializationProvider provider) throws Exception {
        Object value = member.getValue(bean);
        if (value == null) {
            return;
        }
        if (!(value instanceof Map<?, ?>)) {
            provider.reportBadDefinition(property.getType(), String.format(
                    "Value returned by 'any-getter' %s() not java.util.Map but %s", member.getName(), value.getClass().getName()
            ));
        }
        if (mapSerializer != null) {
            mapSerializer.serializeFields((Map<?, ?>) value, g, provider);
        } else {
            serializer.serialize(value, g, provider);
        }
    }

    public void resolveSerializer(SerializationProvider provider) throws JsonMappingException {
        // Only contextual serializers are replaced. The result of handlePrimaryContextualization
        // becomes the new serializer, and mapSerializer follows it when it is a MapSerializer.
        if (serializer instanceof ContextualProvider) {
            ObjectSerializer<?> ser = provider.handlePrimaryContextualization(this.serializer, property);
            serializer = (ObjectSerializer<Object>) ser;
            if (ser instanceof MapSerializer) {
                mapSerializer = (MapSerializer) ser;
            }
        }
    }
}
