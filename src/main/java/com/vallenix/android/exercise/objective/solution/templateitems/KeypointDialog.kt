/*
 * Dialog that loads a keypoint's detail for a course when it is created and fills its views from
 * that detail. onCreate requests the detail. On success, bindDetail makes the root dismiss on tap,
 * sets the ancestor path text and the frequency level, and shows the optional description. On
 * failure, a toast is shown and the dialog is dismissed.
 */
package com.vallenix.android.exercise.objective.solution.templateitems

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.question.data.Keypoint
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.data.KeypointDetail
import com.vallenix.android.question.common.databinding.SolutionKeypointDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiPaths

class KeypointDialog(
    val tiCourse: String,
    val keypointId: Long,
    activity: FragmentActivity,
    dialogManager: DialogManager
) : BaseDialog(activity, dialogManager, null) {

    @ViewBinding
    private lateinit var binding: SolutionKeypointDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApiPaths.createService(tiCourse).getKeypointDetail(keypointId)
            .subscribe({ keypointDetail ->
                bindDetail(keypointDetail)
            }, {
                ToastUtils.showShort(R.string.load_data_fail)
                dismiss()
            })
    }

    private fun bindDetail(keypointDetail: KeypointDetail) {
        // The tap-to-dismiss listener is attached only after the detail has loaded.
        binding.rootContainer.setOnClickListener { dismiss() }
        setPathText(keypointDetail)
        setFrequency(keypointDetail.frequency)
        setDescription(keypointDetail.keypoint.desc)
    }

    /**
     * Builds the path by prepending each ancestor found in keypointDetail.path until parentId is
     * 0; for leaf C under B under A, the text reads "A > B > C".
     */
    private fun setPathText(keypointDetail: KeypointDetail) {
        val path = SpannableStringBuilder()
        var activeKeypoint = keypointDetail.keypoint
        path.append(activeKeypoint.name)
        while (activeKeypoint.parentId != 0L) {
            // An ancestor missing from path stops the walk, leaving a partial path rather than
            // failing.
            val parent = findKeypoint(keypointDetail.path, activeKeypoint.parentId) ?: break
            path.insert(0, " > ").insert(0, parent.name)
            activeKeypoint = parent
        }
        binding.textKeypoints.text = path
    }

    /**
     * Linear scan returning the first keypoint with the matching id, or null if none matches.
     */
    private fun findKeypoint(path: Array<Keypoint>, parentId: Long): Keypoint? {
        for (keypoint in path) {
            if (keypoint.id == parentId) {
                return keypoint
            }
        }
        return null
    }

    private fun setFrequency(frequency: Int) {
        binding.frequencyProgress.setProgressLevel(frequency)
    }

    private fun setDescription(desc: String?) {
        // A null description and an empty one both hide the whole description group.
        if (!TextUtils.isEmpty(desc)) {
            binding.descGroup.visibility = View.VISIBLE
            binding.ubbDesc.setUbb(desc)
        } else {
            binding.descGroup.visibility = View.GONE
        }
    }

}
