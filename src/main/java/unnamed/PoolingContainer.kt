package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewGroupKt
import androidx.core.view.ViewKt
import androidx.customview.poolingcontainer.R

/**
 * Tag under which each view keeps its one listener holder.
 */
private val LISTENER_HOLDER_TAG_KEY = R.id.pooling_container_listener_holder_tag

val IS_POOLING_CONTAINER_TAG_KEY = R.id.is_pooling_container_tag

/**
 * Releases the listeners held by every view in [ViewKt.a] of this view.
 */
internal fun View.disposeViewChildren() {
    // Calls a() on the holder of every view from ViewKt.a(this), creating holders that are
    // missing.
    for (child in ViewKt.a(this)) {
        child.getListenerHolder().a()
    }
}

/**
 * Releases the listeners held by every view in [ViewGroupKt.b] of this group.
 */
internal fun ViewGroup.disposeGroupChildren() {
    for (child in ViewGroupKt.b(this)) {
        child.getListenerHolder().a()
    }
}

/**
 * Get the listener holder associated with this [View]. If
 * there's no holder present, create one.
 */
private fun View.getListenerHolder(): hrc {
    // Created lazily and stored as a tag, so later calls return the same holder.
    var holder = getTag(LISTENER_HOLDER_TAG_KEY) as hrc?
    if (holder == null) {
        holder = hrc()
        setTag(LISTENER_HOLDER_TAG_KEY, holder)
    }
    return holder
}

/**
 * Tags this [View] as a pooling container or not.
 */
fun View.setPoolingContainer(value: Boolean) {
    // False is stored as a value too; the tag is never cleared.
    setTag(IS_POOLING_CONTAINER_TAG_KEY, value)
}
