/*
 * Shows a popup with one checkbox, seeded from the caller's isChecked, that sets the delete rule
 * for the given tiCourse. Confirming sends the rule to the keypoint API on an IO thread and closes
 * the popup right away. The local setting and the analytics report are updated only when the
 * observer delivers data on the main thread.
 */
package com.vallenix.android.ti.keypointtree

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.ti.databinding.TiErrorRemoveSettingDialogBinding
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.AnalyticsEventBuilder
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import unnamed.AutoRemoveSettings
import unnamed.KeypointApiHelper
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PopupDialog

class ErrorRemoveSettingDialog(
    activity: FragmentActivity,
    dialogManager: DialogManager,
    val tiCourse: String,
    val isChecked: Boolean
) : PopupDialog(activity, dialogManager) {

    @ViewBinding
    private lateinit var binding: TiErrorRemoveSettingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(true)
        binding.root.isClickable = true

        binding.dialogNegativeBtn.setOnClickListener { _ ->
            dismiss()
        }

        binding.check.isChecked = isChecked
        // The checkbox is read at tap time. A checked box gives isAutoRemove = true and request
        // value 0, and an unchecked box gives 1.
        binding.dialogPositiveBtn.setOnClickListener { _ ->
            val isAutoRemove = binding.check.isChecked
            // The request is sent with the inverse of the checkbox state
            KeypointApiHelper.getKeypointApi().setDeleteRule(tiCourse, if (isAutoRemove.xor(true)) 1 else 0)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<BaseRsp<Void>>() {
                    // Local state and analytics stay unchanged until this callback runs, so they
                    // follow the server call rather than the tap.
                    override fun onApiData(data: BaseRsp<Void>) {
                        AutoRemoveSettings.getInstance().setAutoRemove(isAutoRemove)
                        reportRemovalMethod(isAutoRemove)
                    }
                })
            // Closes without waiting for the response, and the subscription is not disposed here.
            dismiss()
        }
    }

    /**
     * Submits one raw event carrying the course set and a yes/no string for the chosen
     * auto-removal state.
     */
    private fun reportRemovalMethod(autoRemove: Boolean) {
        AnalyticsEventBuilder.obtain()
            .putCourseSet()
            .putString("is_Automaticremoval", if (autoRemove) "是" else "否")
            .submitRaw("fb_wrongquestion_removalmethod")
    }

}
