/*
 * Base class of serializer hooks in which every method returns the serializer or property list it
 * was given, unchanged. A subclass overrides only the hooks it needs, and any hook left alone
 * passes its incoming value through, so a subclass that overrides nothing changes no output. The
 * configuration and type arguments are handed to each hook for overrides to inspect.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;

import java.util.List;

public abstract class SerializerModifier
{
    /**
     * Key serializers get their own hook, separate from value serializers, and take no value type.
     */
    public KeySerializer modifyKeySerializer(SerializationConfig config, nm0 beanDesc, KeySerializer serializer) {
        return serializer;
    }


    public Serializer<?> modifyArraySerializer(SerializationConfig config, ArrayType valueType, nm0 beanDesc, Serializer<?> serializer) {
        return serializer;
    }


    public Serializer<?> modifyCollectionLikeSerializer(SerializationConfig config, CollectionLikeType valueType, nm0 beanDesc, Serializer<?> serializer) {
        return serializer;
    }


    public Serializer<?> modifyCollectionSerializer(SerializationConfig config, CollectionType valueType, nm0 beanDesc, Serializer<?> serializer) {
        return serializer;
    }


    public Serializer<?> modifyGenericSerializer(SerializationConfig config, JavaType valueType, nm0 beanDesc, Serializer<?> serializer) {
        return serializer;
    }


    public Serializer<?> modifyFallbackSerializer(SerializationConfig config, JavaType valueType, nm0 beanDesc, Serializer<?> serializer) {
        return serializer;
    }


    public Serializer<?> modifyMapLikeSerializer(SerializationConfig config, MapLikeType valueType, nm0 beanDesc, Serializer<?> serializer) {
        return serializer;
    }


    public Serializer<?> modifyMapSerializer(SerializationConfig config, MapType valueType, nm0 beanDesc, Serializer<?> serializer) {
        return serializer;
    }


    /**
     * Unlike the container-specific hooks, this one takes no value type, only the bean
     * description.
     */
    public Serializer<?> modifySerializer(SerializationConfig config, nm0 beanDesc, Serializer<?> serializer) {
        return serializer;
    }


    /**
     * Returning the same list keeps every property; an override can return a different list to
     * add, drop or replace writers.
     */
    public List<BeanPropertyWriter> changeProperties(SerializationConfig config, nm0 beanDesc, List<BeanPropertyWriter> beanProperties) {
        return beanProperties;
    }


    /**
     * Separate from changeProperties, so ordering can be overridden on its own; the default keeps
     * the incoming order.
     */
    public List<BeanPropertyWriter> orderProperties(SerializationConfig config, nm0 beanDesc, List<BeanPropertyWriter> beanProperties) {
        return beanProperties;
    }
}
