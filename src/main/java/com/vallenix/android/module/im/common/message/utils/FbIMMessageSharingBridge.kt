/*
 * Keeps message lists in a process-wide map keyed by string, and ties each entry to a lifecycle:
 * when the owner reaches ON_DESTROY, its observer unregisters itself and removes the key.
 */
package com.vallenix.android.module.im.common.message.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.module.im.common.message.FbIMMessage
import java.util.WeakHashMap

object FbIMMessageSharingBridge {

    private val sharedMessages1 = WeakHashMap<String, List<FbIMMessage>>()

    /**
     * 以 key 共享消息列表，lifecycleOwner 销毁时移除.
     **/
    fun shareMessage(lifecycleOwner: LifecycleOwner, key: String, messageList: List<FbIMMessage>) {
        // Reusing a key replaces the list, but every call adds its own observer, so whichever
        // owner is destroyed first removes the entry.
        sharedMessages1[key] = messageList
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    sharedMessages1.remove(key)
                }
            }
        })
    }

}
