/*
 * Shows a popup that fetches the description for one mkdsId under tiCourse and, once data arrives,
 * hides the progress view and shows the text. Tapping outside the dialog or the close button
 * dismisses it. The close handler goes through onBackPressed before it records the click for
 * analytics.
 */
package com.vallenix.android.gwy.mkds.enroll

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.gwy.mkds.data.MkdsDesc
import com.vallenix.android.gwy.mkds.databinding.MkdsDescDialogBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.NrLoader
import unnamed.PopupDialog

class MkdsDescDialog(
    private val tiCourse: String,
    private val mkdsId: Long,
    activity: FragmentActivity,
    dialogManager: DialogManager,
) : PopupDialog(activity, dialogManager) {

    @ViewBinding
    private lateinit var binding: MkdsDescDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        binding.root.isClickable = true
        binding.close.setOnClickListener { onCloseClick(it) }
        // The request starts in onCreate. Only onApiData is overridden, so nothing here hides the
        // progress view when the call fails or returns no data.
        NrLoader.load(tiCourse).getMkdsDesc(mkdsId).subscribe(object : BaseApiObserver<MkdsDesc>() {
            override fun onApiData(data: MkdsDesc) {
                binding.progress.visibility = View.GONE
                binding.desc.text = data.jamDesc
            }
        })
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
