/*
 * Maps between Jackson polymorphic type ids and Java classes, using fully qualified class names as
 * the ids. On write, _idFrom turns a value's class into an id: an enum constant's subclass becomes
 * its enum, EnumSet and EnumMap become a canonical generic type string, and some nested classes
 * become the base type's name. On read, the id is resolved as a subtype of the base type through
 * the context.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Type id resolver that uses Java class names as type ids.
 */
public class ClassNameIdResolver
    extends TypeIdResolverBase
{
    public ClassNameIdResolver(JavaType baseType, TypeFactory typeFactory) {
        super(baseType, typeFactory);
    }

    @Override
    public JsonTypeInfo.Id getMechanism() {
        return JsonTypeInfo.Id.CLASS;
    }

    @Override
    public String idFromValue(Object value) {
        return _idFrom(value, value.getClass(), _typeFactory);
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> type) {
        return _idFrom(value, type, _typeFactory);
    }

    @Override
    public JavaType typeFromId(DatabindContext context, String id) throws IOException {
        return _typeFromId(id, context);
    }

    public JavaType _typeFromId(String id, DatabindContext ctxt) throws IOException {
        // resolveSubType yields null when no class matches. Only a deserialization context can
        // hand that to the unknown-id handler, which may throw or supply another type; any other
        // context returns null to the caller.
        JavaType t = ctxt.resolveSubType(_baseType, id);
        if (t == null && ctxt instanceof DeserializationContext) {
            return ((DeserializationContext)ctxt).handleUnknownTypeId(_baseType, id, this,
                    "no such class found");
        }
        return t;
    }

    @Override
    public String getDescription() {
        return "class name used as type id";
    }

    public String _idFrom(Object value, Class<?> cls, TypeFactory typeFactory) {
        // enum constants with bodies are subclasses; use the declaring enum type
        if (Enum.class.isAssignableFrom(cls)) {
            if (!cls.isEnum()) {
                // For a constant with a body, the runtime class is an anonymous subclass whose
                // superclass is the enum itself. The id therefore names the enum rather than the
                // subclass.
                cls = cls.getSuperclass();
            }
        }
        String str = cls.getName();
        if (str.startsWith("java.util.")) {
            if (value instanceof EnumSet<?>) { // EnumSet is not a concrete type
                Class<?> enumClass = ClassHelper.enumTypeOf((EnumSet<?>) value);
                JavaType enumType = typeFactory.constructCollectionType(EnumSet.class, enumClass);
                // Replaces a runtime class name such as java.util.RegularEnumSet with the
                // canonical EnumSet type parameterized by the element enum, so the id records the
                // element type.
                str = enumType.toCanonical();
            } else if (value instanceof EnumMap<?,?>) { // as well as EnumMap
                Class<?> enumClass = ClassHelper.enumTypeOf((EnumMap<?,?>) value);
                JavaType enumType = typeFactory.constructMapType(EnumMap.class, enumClass, Object.class);
                str = enumType.toCanonical();
            }
        } else {
            // nested class: fall back to the base type's name if the base type is not nested
            if (str.indexOf('$') >= 0) {
                Class<?> encl = ClassHelper.enclosingClassOf(cls);
                if (encl != null) {
                    if (ClassHelper.enclosingClassOf(_baseType.getRawClass()) == null) {
                        str = _baseType.getRawClass().getName();
                    }
                }
            }
        }
        return str;
    }
}
