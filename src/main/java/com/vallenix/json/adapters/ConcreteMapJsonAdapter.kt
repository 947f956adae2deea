/*
 * Decodes JSON objects into concrete Map classes and writes maps back as objects, passing each
 * member name through a key adapter. The factory sends every annotation-free Map subtype to
 * newHashMapAdapter. That method resolves the key and value types from the declared type and
 * returns a nullSafe-wrapped anonymous subclass whose newMap supplies the empty map that fromJson
 * fills.
 */
package com.vallenix.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Properties

/**
 * 创建一个具体容器Map(比如HashMap)的adapter
 */
abstract class ConcreteMapJsonAdapter<K, V>(moshi: Moshi, keyType: Type?, valueType: Type?) :
    JsonAdapter<MutableMap<K?, V?>>() {
    /**
     * Both adapters are looked up once, when the adapter is built, from the types the factory
     * resolved.
     */
    private val keyAdapter: JsonAdapter<K?> = moshi.adapter(keyType)
    private val valueAdapter: JsonAdapter<V?> = moshi.adapter(valueType)

    override fun fromJson(reader: JsonReader): MutableMap<K?, V?>? {
        val result = newMap()
        reader.beginObject()
        while (reader.hasNext()) {
            // This lets the key adapter read the member name as an ordinary value, so a name such
            // as "42" can decode into an Int key.
            reader.promoteNameToValue()
            val name = keyAdapter.fromJson(reader)
            val value = valueAdapter.fromJson(reader)
            // Entries whose key decodes to null are read and dropped. put returns the previous
            // value, so a repeated key fails only when the earlier value was non-null:
            // {"a":1,"a":2} throws, while {"a":null,"a":2} keeps 2.
            val replaced = if (name != null) result.put(name, value) else null
            if (replaced != null) {
                throw JsonDataException("Map key '" + name + "' has multiple values at path " + reader.path + ": " + replaced + " and " + value)
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, map: MutableMap<K?, V?>?) {
        writer.beginObject()
        // The !! relies on the nullSafe wrapper having already written null for a null map.
        for ((key, value) in map!!) {
            if (key == null) {
                throw JsonDataException("Map key is null at " + writer.path)
            }
            // The key adapter's value output becomes the member name, so an Int key 42 is written
            // as "42".
            writer.promoteValueToName()
            keyAdapter.toJson(writer, key)
            valueAdapter.toJson(writer, value)
        }
        writer.endObject()
    }

    abstract fun newMap(): MutableMap<K?, V?>

    override fun toString(): String {
        return "JsonAdapter($keyAdapter=$valueAdapter)"
    }

    companion object {
        val factory
            get() = FACTORY

        private val FACTORY = Factory { type, annotations, moshi ->
            if (annotations.isNotEmpty()) {
                return@Factory null
            } else {
                val rawType = JsonTypes.getRawType(type)
                // The Map interface itself is left to Moshi's own map adapter. Every other Map
                // subtype is decoded into a HashMap when its declared type accepts one, otherwise
                // into an instance of its declared class.
                return@Factory if (!MutableMap::class.java.isAssignableFrom(rawType) || rawType == MutableMap::class.java) {
                    null
                } else {
                    newHashMapAdapter<Any, Any>(type, moshi).nullSafe()
                }
            }
        }

        /**
         * Resolves [supertype] as seen from [context].
         */
        private fun resolveSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type {
            require(supertype.isAssignableFrom(contextRawType))
            return JsonUtil.resolve(context, contextRawType, JsonUtil.getGenericSupertype(context, contextRawType, supertype))
        }

        private fun getMapTypeArguments(context: Type, contextRawType: Class<*>): Array<Type> {
            // Properties is declared through Hashtable<Object, Object>, so its String-to-String
            // typing is set here instead of resolved.
            return if (context === Properties::class.java) {
                arrayOf<Type>(String::class.java, String::class.java)
            } else {
                // For class Scores : HashMap<String, Int>() this yields String and Integer. A raw
                // declaration has no type arguments and falls back to Object for both.
                val mapType = resolveSupertype(context, contextRawType, MutableMap::class.java)
                if (mapType is ParameterizedType) {
                    mapType.actualTypeArguments
                } else {
                    arrayOf<Type>(Any::class.java, Any::class.java) // Raw Map
                }
            }
        }

        private fun <K, V> newHashMapAdapter(type: Type, moshi: Moshi): JsonAdapter<MutableMap<K?, V?>> {
            val rawType = JsonTypes.getRawType(type)
            val typeArguments = getMapTypeArguments(type, rawType)
            val keyType = typeArguments[0]
            val valueType = typeArguments[1]
            return object : ConcreteMapJsonAdapter<K, V>(moshi, keyType, valueType) {
                /**
                 * HashMap and AbstractMap declarations get a HashMap. LinkedHashMap, TreeMap,
                 * Properties and others are built through their no-argument constructor, so a
                 * LinkedHashMap field keeps insertion order.
                 */
                override fun newMap(): MutableMap<K?, V?> = if (rawType.isAssignableFrom(HashMap::class.java)) {
                    hashMapOf()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    rawType.getDeclaredConstructor().newInstance() as MutableMap<K?, V?>
                }
            }
        }
    }
}
