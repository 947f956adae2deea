/*
 * Dismisses the current dialog when a request ends, then on success passes the response to
 * onSuccess. On error the base handling runs before the dismissal. Both lateinit properties must
 * be set first.
 */
package com.vallenix.android.business.cet.common.utils

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.retrofit.observer.BaseApiObserver

class SuccessDialogObserver : BaseApiObserver<Any>() {
    lateinit var onSuccess: (rsp: Any) -> Unit
    lateinit var dialogManager: DialogManager


    override fun onHttpError(code: Int, e: Throwable) {
        super.onHttpError(code, e)
        dialogManager.dismissCurrent()
    }

    override fun onApiData(rsp: Any) {
        dialogManager.dismissCurrent()
        onSuccess(rsp)
    }
}
