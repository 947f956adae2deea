/*
 * Holds an immutable set of Jackson object-id settings: the id type, the property name, the
 * generator, the id serializer and whether references are always written as ids. create builds one
 * from a PropertyName with no serializer, and the with- methods return copies that change one
 * setting.
 */
package unnamed;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.PropertyName;

public final class ObjectIdSettings {
    public final boolean alwaysAsId;
    public final ObjectIdGenerator<?> generator;
    public final SerializableString name;
    public final JsonSerializer<Object> serializer;
    public final JavaType type;

    /**
     * The serializer is cast unchecked to JsonSerializer<Object>, so the caller must supply one that matches
     * the id type.
     */
    public ObjectIdSettings(JavaType type, SerializableString nameType, ObjectIdGenerator<?> generatorType, JsonSerializer<?> serializerType, boolean alwaysAsId) {
        this.type = type;
        this.name = nameType;
        this.generator = generatorType;
        this.serializer = (JsonSerializer<Object>) serializerType;
        this.alwaysAsId = alwaysAsId;
    }

    public static ObjectIdSettings create(JavaType type, PropertyName name, ObjectIdGenerator<?> generatorType, boolean alwaysAsId) {
        String simpleName = null;
        if (name == null) {
            simpleName = null;
        } else {
            simpleName = name.getSimpleName();
        }
        // A null PropertyName, or one with a null simple name, leaves the name null instead of
        // wrapping it.
        SerializableString nameType = simpleName != null ? new SerializedString(simpleName) : null;
        // The serializer starts null; withSerializer supplies it later.
        return new ObjectIdSettings(type, nameType, generatorType, null, alwaysAsId);
    }

    public ObjectIdSettings withAlwaysAsId(boolean alwaysAsId) {
        if (alwaysAsId == this.alwaysAsId) {
            // Returns the same object when the flag is unchanged, so no copy is made.
            return this;
        }
        return new ObjectIdSettings(this.type, this.name, this.generator, this.serializer, alwaysAsId);
    }

    public ObjectIdSettings withSerializer(JsonSerializer<?> serializerType) {
        // Always makes a copy, even when the given serializer is the one already held.
        return new ObjectIdSettings(this.type, this.name, this.generator, serializerType, this.alwaysAsId);
    }
}
