/*
 * Decodes JSON arrays into concrete collection classes and writes collections back as arrays. The
 * factory declines annotated requests and the bare interfaces, then picks a builder by raw type.
 * LinkedList gets a LinkedList. Other List and Collection subtypes use the ArrayList builder, and
 * Set subtypes use the LinkedHashSet builder. Each builder resolves the element type, fetches its
 * adapter from Moshi, and returns an anonymous subclass whose newCollection supplies the container
 * that fromJson fills. Every factory result is wrapped in nullSafe.
 */
package com.vallenix.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import java.lang.reflect.Type
import java.util.LinkedHashSet
import java.util.LinkedList

/**
 * 创建一个具体容器容器(比如ArrayList)的adapter
 */
abstract class ConcreteCollectionJsonAdapter<C : MutableCollection<T>, T> private constructor(private val elementAdapter: JsonAdapter<T>) :
    JsonAdapter<C>() {

    /**
     * Elements are decoded one by one and added in array order. A List therefore keeps JSON order,
     * while a Set drops repeats by its own equality.
     */
    override fun fromJson(reader: JsonReader): C? {
        val result = newCollection()
        reader.beginArray()
        while (reader.hasNext()) {
            result.add(elementAdapter.fromJson(reader) as T)
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        // A null value writes an empty array here. Factory adapters are wrapped in nullSafe, which
        // writes JSON null before this point is reached.
        value?.forEach {
            elementAdapter.toJson(writer, it)
        }
        writer.endArray()
    }

    abstract fun newCollection(): C

    override fun toString(): String {
        // Only elementAdapter is interpolated, so the text is that adapter's string followed by
        // the literal .collection().
        return "$elementAdapter.collection()"
    }

    companion object {
        fun getFactory() = FACTORY

        private val FACTORY = Factory { type, annotations, moshi ->
            val rawType = JsonTypes.getRawType(type)
            if (annotations.isNotEmpty()) {
                return@Factory null
            }
            // MutableList, MutableSet and MutableCollection map to the java.util interfaces, so
            // those exact interfaces fall through to null and are left to other adapters.
            if (rawType != MutableList::class.java && rawType != MutableSet::class.java && rawType != MutableCollection::class.java) {
                if (rawType == LinkedList::class.java) {
                    return@Factory newLinkedListAdapter<Any>(type, moshi).nullSafe()
                } else if (MutableList::class.java.isAssignableFrom(rawType)) {
                    return@Factory newArrayListAdapter<Any>(type, moshi).nullSafe()
                } else if (MutableSet::class.java.isAssignableFrom(rawType)) {
                    newLinkedHashSetAdapter<Any>(type, moshi).nullSafe()
                } else if (MutableCollection::class.java.isAssignableFrom(rawType)) {
                    newArrayListAdapter<Any>(type, moshi).nullSafe()
                } else {
                    null
                }
            } else {
                null
            }
        }

        private fun <T> newArrayListAdapter(type: Type, moshi: Moshi): JsonAdapter<MutableCollection<T>> {
            val rawType = JsonTypes.getRawType(type)
            return moshi.adapter<T>(JsonTypes.collectionElementType(type, MutableCollection::class.java)).let { elementAdapter ->
                object : ConcreteCollectionJsonAdapter<MutableCollection<T>, T>(elementAdapter) {
                    // Declared types that accept an ArrayList, such as AbstractList or ArrayList
                    // itself, get an ArrayList. Anything else, for example CopyOnWriteArrayList,
                    // is built through its no-argument constructor, which fails at decode time if
                    // the class is abstract or has no such constructor.
                    @Suppress("UNCHECKED_CAST")
                    override fun newCollection(): MutableCollection<T> =
                        if (rawType.isAssignableFrom(ArrayList::class.java)) arrayListOf()
                        else rawType.getDeclaredConstructor().newInstance() as MutableCollection<T>
                }
            }
        }

        private fun <T> newLinkedListAdapter(type: Type, moshi: Moshi): JsonAdapter<MutableCollection<T>> =
            moshi.adapter<T>(JsonTypes.collectionElementType(type, MutableCollection::class.java)).let { elementAdapter ->
                object : ConcreteCollectionJsonAdapter<MutableCollection<T>, T>(elementAdapter) {
                    override fun newCollection() = LinkedList<T>()
                }
            }

        private fun <T> newLinkedHashSetAdapter(type: Type, moshi: Moshi): JsonAdapter<MutableSet<T>> {
            val rawType = JsonTypes.getRawType(type)
            return moshi.adapter<T>(JsonTypes.collectionElementType(type, MutableCollection::class.java)).let { elementAdapter ->
                object : ConcreteCollectionJsonAdapter<MutableSet<T>, T>(elementAdapter) {
                    // HashSet, AbstractSet and LinkedHashSet declarations all accept a
                    // LinkedHashSet, which keeps insertion order. TreeSet and other classes are
                    // built reflectively.
                    @Suppress("UNCHECKED_CAST")
                    override fun newCollection(): MutableSet<T> =
                        if (rawType.isAssignableFrom(LinkedHashSet::class.java)) LinkedHashSet()
                        else rawType.getDeclaredConstructor().newInstance() as MutableSet<T>
                }
            }
        }
    }
}
