/*
 * Keeps serializers in one HashMap keyed by a type or class plus a boolean flag, and holds a
 * lazily built m4e snapshot of that map in an AtomicReference. Adding a new key drops the
 * snapshot, and getSerializerProvider rebuilds it on the next read. Every add, lookup, clear and
 * size call synchronizes on this instance, while reading an existing snapshot does not lock.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class JsonSerializerCache
{
    /**
     * Shared serializers, keyed by type and a typed flag.
     */
    final public HashMap<l9i, u78<Object>> typedSerializers
        = new HashMap<l9i, u78<Object>>(64);

    /**
     * Read-only snapshot of the map; reset whenever a new entry is added.
     */
    final public AtomicReference<m4e> serializerProvider
        = new AtomicReference<m4e>();

    public synchronized m4e buildSerializerProvider()
    {
        m4e sp = serializerProvider.get();
        // Double-checked: another thread may have built the snapshot while this one was waiting
        // for the lock.
        if (sp == null) {
            sp = m4e.b(typedSerializers);
            serializerProvider.set(sp);
        }
        return sp;
    }

    /**
     * Adds a serializer for the given type and resolves it if it is resolvable.
     */
    public void addTypedSerializer(final JavaType type,
            final u78<Object> ser, arf prov)
            throws JsonMappingException
    {
        synchronized (this) {
            // The snapshot is dropped only when the key is new. Replacing the serializer of an
            // existing key leaves the current snapshot in place.
            if (typedSerializers.put(new l9i(type, false), ser) == null) {
                serializerProvider.set(null);
            }
            // Resolution runs after the entry is stored and while the lock is still held. If
            // resolve throws, the entry stays in the map and the exception propagates.
            if (ser instanceof noe) {
                ((noe) ser).resolve(prov);
            }
        }
    }
    
    /**
     * Adds a serializer for both the given class and type and resolves it if it is resolvable.
     */
    public void addTypedSerializer(final Class<?> cls,
            final JavaType type, final u78<Object> ser, arf prov)
        throws JsonMappingException
    {
        synchronized (this) {
            // One serializer is stored under both the class key and the type key, so size can grow
            // by two.
            Object prev1 = typedSerializers.put(new l9i(cls, false), ser);
            Object prev2 = typedSerializers.put(new l9i(type, false), ser);
            // The snapshot is reset when either of the two keys was new.
            if ((prev1 == null) || (prev2 == null)) {
                serializerProvider.set(null);
            }
            if (ser instanceof noe) {
                ((noe) ser).resolve(prov);
            }
        }
    }

    public void addUntypedSerializer(final JavaType type, final u78<Object> ser)
    {
        synchronized (this) {
            if (typedSerializers.put(new l9i(type, true), ser) == null) {
                serializerProvider.set(null);
            }
        }
    }

    public void addUntypedSerializerForClass(Class<?> cls, u78<Object> ser)
    {
        synchronized (this) {
            if (typedSerializers.put(new l9i(cls, true), ser) == null) {
                serializerProvider.set(null);
            }
        }
    }
    
    /**
     * Removes all cached serializers.
     */
    public synchronized void clear() {
        typedSerializers.clear();
        serializerProvider.set(null);
    }

    public m4e getSerializerProvider()
    {
        // Lock-free fast path. Only a missing snapshot takes the lock in buildSerializerProvider.
        m4e sp = serializerProvider.get();
        if (sp != null) {
            return sp;
        }
        return buildSerializerProvider();
    }

    public u78<Object> findUntypedSerializer(JavaType type)
    {
        synchronized (this) {
            // Lookups lock too, because HashMap does not support concurrent reads and writes. A
            // miss returns null.
            return typedSerializers.get(new l9i(type, true));
        }
    }

    public u78<Object> findUntypedSerializerForClass(Class<?> cls)
    {
        synchronized (this) {
            return typedSerializers.get(new l9i(cls, true));
        }
    }

    public u78<Object> findTypedSerializer(JavaType t) 
    {
        synchronized (this) {
            return typedSerializers.get(new l9i(t, false));
        }
    }

    public u78<Object> findTypedSerializerForClass(Class<?> cls)
    {
        synchronized (this) {
            return typedSerializers.get(new l9i(cls, false));
        }
    }

    /**
     * Number of cached serializers.
     */
    public synchronized int size() {
        return typedSerializers.size();
    }
}
