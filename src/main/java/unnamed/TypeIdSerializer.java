/*
 * Abstract base for writing polymorphic type ids: subclasses supply the inclusion style, the
 * property name and the prefix and suffix writers. The helper methods build a WritableTypeId for a
 * value and its JSON shape, mapping JsonTypeInfo.As to WritableTypeId.Inclusion. They also set
 * asProperty for the three property-based styles. The id or class is then set on top of that
 * shared setup.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.BeanProperty;

import java.io.IOException;

/**
 * Handles serialization of type ids for polymorphic types.
 */
public abstract class TypeIdSerializer {
    /*
    /**********************************************************************
    /* Initialization
    /**********************************************************************
     */

    public abstract TypeIdSerializer forProperty(BeanProperty prop);
    
    /*
    /**********************************************************************
    /* Serialization methods
    /**********************************************************************
     */

    public abstract JsonTypeInfo.As getInclusion();

    /**
     * Read by createTypeId only for the EXISTING_PROPERTY, EXTERNAL_PROPERTY and PROPERTY styles.
     */
    public abstract String getPropertyName();

    /**
     * Takes and returns a WritableTypeId, such as one built by the helpers below.
     */
    public abstract WritableTypeId writeTypePrefix(JsonGenerator g, WritableTypeId typeId) throws IOException;

    public abstract WritableTypeId writeTypeSuffix(JsonGenerator g, WritableTypeId typeId) throws IOException;

    /*
    /**********************************************************************
    /* Helper methods
    /**********************************************************************
     */
    
    public WritableTypeId createTypeId(Object value, JsonToken valueShape)
    {
        final WritableTypeId typeId = new WritableTypeId(value, valueShape);
        final JsonTypeInfo.As incl = getInclusion();
        // A null inclusion makes this enum switch throw NullPointerException.
        switch (incl) {
        case EXISTING_PROPERTY:
            // An existing property maps to PAYLOAD_PROPERTY and an external one to
            // PARENT_PROPERTY; these names differ from the JsonTypeInfo names.
            typeId.include = WritableTypeId.Inclusion.PAYLOAD_PROPERTY;
            typeId.asProperty = getPropertyName();
            break;
        case EXTERNAL_PROPERTY:
            typeId.include = WritableTypeId.Inclusion.PARENT_PROPERTY;
            typeId.asProperty = getPropertyName();
            break;
        case PROPERTY:
            typeId.include = WritableTypeId.Inclusion.METADATA_PROPERTY;
            typeId.asProperty = getPropertyName();
            break;
        // The wrapper styles need no property name, so asProperty stays unset.
        case WRAPPER_ARRAY:
            typeId.include = WritableTypeId.Inclusion.WRAPPER_ARRAY;
            break;
        case WRAPPER_OBJECT:
            typeId.include = WritableTypeId.Inclusion.WRAPPER_OBJECT;
            break;
        default:
            // Any other constant goes to InternalErrors.failInternal().
            InternalErrors.failInternal();
        }
        return typeId;
    }

    public WritableTypeId createTypeIdWithId(Object value, JsonToken valueShape, Object id)
    {
        WritableTypeId typeId = createTypeId(value, valueShape);
        // The id is set after createTypeId, so the inclusion and property name are already fixed.
        typeId.id = id;
        return typeId;
    }

    public WritableTypeId createTypeIdWithClass(Object value, Class<?> id, JsonToken valueShape)
    {
        WritableTypeId typeId = createTypeId(value, valueShape);
        // The class comes before the shape here, unlike createTypeIdWithId, where the id comes
        // last.
        typeId.forValueType = id;
        return typeId;
    }
}
