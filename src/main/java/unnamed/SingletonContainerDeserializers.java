/*
 * Lookup methods compare a requested type's raw class against JDK container classes captured once
 * from sample instances. On a match they return a StdDelegatingDeserializer built around a
 * SingletonConverter keyed by a mode number; when nothing matches they return null. The delegate
 * reads the nearest List, Set or Map supertype, and the converter then rebuilds the requested
 * container. Singleton kinds must have exactly one entry, while unmodifiable kinds accept any
 * size.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.std.StdDelegatingDeserializer;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Deserializers for the JDK's singleton, unmodifiable and {@link Arrays#asList} container types:
 * the value is read as a plain container and then converted to the requested type.
 */
public abstract class SingletonContainerDeserializers
{
    /**
     * Type used by {@link Arrays#asList}
     */
    public final static Class<?> arraysAsListClass = Arrays.asList(1, 2).getClass();

    /**
     * These implementation classes are not public, so they are captured from real instances
     * instead of being named directly.
     */
    public final static Class<?> singletonSetClass = Collections.singleton(true).getClass();

    public final static Class<?> singletonListClass = Collections.singletonList(true).getClass();

    /**
     * A LinkedList is not RandomAccess, so unmodifiableList returns a different class here than
     * for a RandomAccess list such as singletonList; both classes are captured.
     */
    public final static Class<?> linkedUnmodifiableListClass =
            Collections.unmodifiableList(new LinkedList<Boolean>()).getClass();
    
    public final static Class<?> unmodifiableListClass =
            Collections.unmodifiableList(Collections.singletonList(true)).getClass();

    public final static Class<?> unmodifiableSetClass =
        Collections.unmodifiableSet(Collections.singleton(true)).getClass();

    public final static Class<?> singletonMapClass = Collections.singletonMap("a","b").getClass();

    public final static Class<?> unmodifiableMapClass =
        Collections.unmodifiableMap(Collections.singletonMap("a","b")).getClass();

    /*
     /**********************************************************************
     /* Lookup
     /**********************************************************************
     */

    public static ValueDeserializer<?> findCollectionDeserializer(DeserializationContext ctxt,
            JavaType type) throws JsonMappingException
    {
        ValueDeserializer<?> g;
        
        // hasRawClass tests exact class equality, so subclasses and other implementations fall
        // through to null.
        if (type.hasRawClass(arraysAsListClass)) { // java.util.Arrays$ArrayList
            g = new StdDelegatingDeserializer<Object>(createConverter(7, type, List.class));
        } else if (type.hasRawClass(singletonListClass)) { // java.util.Collections$SingletonList
            g = new StdDelegatingDeserializer<Object>(createConverter(2, type, List.class));
        } else if (type.hasRawClass(singletonSetClass)) { // java.util.Collections$SingletonSet
            g = new StdDelegatingDeserializer<Object>(createConverter(1, type, Set.class));
        } else if (type.hasRawClass(unmodifiableListClass)) { // java.util.Collections$UnmodifiableRandomAccessList
            // Both unmodifiable list classes share mode 5, because unmodifiableList picks its
            // class from its argument.
            g = new StdDelegatingDeserializer<Object>(createConverter(5, type, List.class));
        } else if (type.hasRawClass(linkedUnmodifiableListClass)) { // java.util.Collections$UnmodifiableList
            g = new StdDelegatingDeserializer<Object>(createConverter(5, type, List.class));
        } else if (type.hasRawClass(unmodifiableSetClass)) { // java.util.Collections$UnmodifiableSet
            g = new StdDelegatingDeserializer<Object>(createConverter(4, type, Set.class));
        } else {
            g = null;
        }
        return g;
    }

    public static ValueDeserializer<?> findMapDeserializer(DeserializationContext ctxt,
            JavaType type) throws JsonMappingException
    {
        ValueDeserializer<?> g;
        if (type.hasRawClass(singletonMapClass)) { // java.util.Collections$SingletonMap
            g = new StdDelegatingDeserializer<Object>(createConverter(3, type, Map.class));
        } else if (type.hasRawClass(unmodifiableMapClass)) { // java.util.Collections$UnmodifiableMap
            g = new StdDelegatingDeserializer<Object>(createConverter(6, type, Map.class));
        } else {
            g = null;
        }
        return g;
    }

    /**
     * The converter stores the requested type viewed as its List, Set or Map supertype with the
     * type parameters kept; for example, Collections$SingletonList<String> becomes List<String>.
     */
    public static SingletonConverter createConverter(int mode, final JavaType type, Class<?> superType) {
        return new SingletonConverter(mode, type.findSuperType(superType));
    }

    /**
     * Converts a deserialized container into the container type selected by {@code mode}.
     */
    public static class SingletonConverter implements ValueConverter<Object,Object>
    {
        public final JavaType type;
        public final int mode;

        public SingletonConverter(int mode, JavaType type) {
            this.type = type;
            this.mode = mode;
        }

        @Override
        public Object convert(Object value)
        {
            // A null delegate result is returned as null without any size check.
            if (value == null) {
                return null;
            }

            switch (mode) {
            case 1: // singleton set
            {
                Set<?> set = (Set<?>) value;
                // Singleton kinds need exactly one element. A JSON array [1, 2] fails with "2
                // entries", and an empty array fails with "0 entries".
                checkSize(set.size());
                return Collections.singleton(set.iterator().next());
            }
            case 2: // singleton list
            {
                List<?> list = (List<?>) value;
                checkSize(list.size());
                return Collections.singletonList(list.get(0));
            }
            case 3: // singleton map
            {
                Map<?,?> map = (Map<?,?>) value;
                checkSize(map.size());
                Map.Entry<?,?> entry = map.entrySet().iterator().next();
                // Only the single entry's key and value are copied into the new singleton map.
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            case 4: // unmodifiable set
                // Unmodifiable kinds wrap the deserialized container as it is, so any size is
                // accepted.
                return Collections.unmodifiableSet((Set<?>) value);
            case 5: // unmodifiable list
                return Collections.unmodifiableList((List<?>) value);
            case 6: // unmodifiable map
                return Collections.unmodifiableMap((Map<?,?>) value);
            case 7: // Arrays.ArrayList
                // Returns whatever List the delegate produced, unchanged.
                return value;
            }

            // Modes outside 1 to 7 also return the value unchanged.
            return value;
        }

        public final void checkSize(int size) {
            if (size != 1) {
                throw new IllegalArgumentException("Can not deserialize Singleton container from "
                        +size+" entries");
            }
        }

        @Override
        public JavaType getInputType(TypeFactory factory) { return type; }

        @Override
        public JavaType getOutputType(TypeFactory factory) { return type; }
    }
}
