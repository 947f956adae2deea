/*
 * Keeps an immutable copy of a tag map and looks tags up by key. The value is cast unchecked to T,
 * and a missing key returns null.
 */
package unnamed

import com.squareup.kotlinpoet.toImmutableMap

class TagContainer(tags: Map<Selectable<out Any?>, Any?>): TagLookup {
    private val tags = tags.toImmutableMap()

    fun getTags(): Map<Selectable<out Any?>, Any?> = tags

    override fun <T> tag(type: Selectable<T>): T? = getTags()[type] as T?
}
