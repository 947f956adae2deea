/*
 * Builds RxJava Function mappers that change MaterialItem lists in place and return the same list.
 * One fills each item's formatted duration, and the other marks a single item as expanded.
 */
package unnamed

import com.vallenix.android.cet.exercise.scan.audio.MaterialItem
import io.reactivex.functions.Function as ThrowingFunction

fun defaultDurationFormatter(): ThrowingFunction<List<MaterialItem>, List<MaterialItem>> {
    return durationFormatter()
}

fun expandItemFormatter(eid: Long): ThrowingFunction<List<MaterialItem>, List<MaterialItem>> {
    return expandOnlyItemFormatter(eid)
}

fun durationFormatter(): ThrowingFunction<List<MaterialItem>, List<MaterialItem>> {
    return ThrowingFunction { formatDurations(it) }
}

fun formatDurations(collection: List<MaterialItem>): List<MaterialItem> {
    for (materialItem in collection) {
        materialItem.localDurationFormat = DurationFormatter.formatDuration(materialItem.duration.toLong())
    }
    return collection
}

fun expandOnlyItemFormatter(eid: Long): ThrowingFunction<List<MaterialItem>, List<MaterialItem>> {
    return ThrowingFunction { expandOnlyItem(eid, it) }
}

fun expandOnlyItem(eid: Long, collection: List<MaterialItem>): List<MaterialItem> {
    for (materialItem in collection) {
        // Ids are compared as Long: with eid 5 and ids 3 and 5, only the second item ends up
        // expanded.
        materialItem.isLocalExpanded = materialItem.id.toLong() == eid
    }
    // No item matched the id: expand the first one instead.
    if (collection.firstOrNull { it.isLocalExpanded } == null) {
        // An empty list stays empty and nothing is expanded.
        collection.firstOrNull()?.isLocalExpanded = true
    }
    return collection
}
