/*
 * Declares hooks for activity creation and destruction, and registration of callbacks that receive
 * an activity with its window layout info.
 */
package unnamed

import android.app.Activity

open interface ActivityLifecycleListener {

    fun onActivityCreated(activity: Activity)

    fun onActivityDestroyed(activity: Activity)

    fun registerCallback(callback: ActivityEventCallback)

    open interface ActivityEventCallback {
        fun onEvent(activity: Activity, info: WindowLayoutInfo2)
    }
}
