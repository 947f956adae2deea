/*
 * Handles the reply to a save-tags request: true runs the success callback, and false shows a
 * short failure toast. onSaveResult is public, so a known result can also be applied directly.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.retrofit.observer.BaseRspObserver
import androidx.lifecycle.LifecycleOwner as w09

class UpdateSelectTagsObserver(lifecycleOwner : w09, val sucCb : () -> Unit) : BaseRspObserver<Boolean>(lifecycleOwner) {
    override fun onRspData(data: Boolean) {
        onSaveResult(data)
    }

    fun onSaveResult(data: Boolean) {
        if (data) {
            sucCb()
        } else {
            ToastUtils.showShort("保存筛选条件失败")
        }
    }
}
