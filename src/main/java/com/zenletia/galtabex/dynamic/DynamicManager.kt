package com.zenletia.galtabex.dynamic

import android.app.Activity
import android.app.AlertDialog
import androidx.lifecycle.MutableLiveData

/**
 * What the dynamic pages share: the dynamic just sent (for the lists that show it) and the
 * confirm dialog of the send page.
 */
object DynamicManager {

    /** The last dynamic sent; lists observe it to put a new dynamic on top. */
    val sentDynamic = MutableLiveData<CommentEntity>()

    fun notifyDynamicSent(item: CommentEntity) {
        sentDynamic.value = item
    }

    /**
     * A two-button dialog with [message]; [onResult] gets true for the positive button and false
     * for the negative one. Type 3 is the draft question (save / don't save); others are
     * confirm / cancel.
     */
    fun showConfirmDialog(activity: Activity, type: Int, message: String, onResult: (Boolean) -> Unit) {
        AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(if (type == 3) "保存" else "确定") { _, _ -> onResult(true) }
                .setNegativeButton(if (type == 3) "不保存" else "取消") { _, _ -> onResult(false) }
                .show()
    }
}
