/*
 * Adds or removes a ConfigurationChangeListener on the MutableItemList hosting a view. That host
 * is the view's lifecycle owner if it is one, otherwise the activity behind its context; with
 * neither, nothing happens.
 */
package unnamed

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ActivityUtils

fun findHost(view: View): MutableItemList? {
    val host = LifecycleUtils.findLifecycleOwner(view)
    return host as? MutableItemList ?: findHostFromContext(view.context)
}

fun addHostListener(view: View, listener: ConfigurationChangeListener) {
    findHost(view)?.addItem(listener)
}

fun findHostFromContext(context: Context): MutableItemList? {
    return ActivityUtils.getActivityByContext(context) as? MutableItemList
}

fun removeHostListener(view: View, listener: ConfigurationChangeListener) {
    findHost(view)?.removeItem(listener)
}
