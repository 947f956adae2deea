/*
 * Shows a bottom-anchored dialog where the user picks a grade from a fixed list of labels on a
 * wheel and saves it through the activity-scoped ProfileViewModel. onCreateDialog builds the
 * dialog from a layout, and onStart then wires up the wheel, the initial position and the two
 * buttons. Saving sends the chosen label to onGradeChange and observes the LiveData it returns,
 * closing on true.
 */
package com.zenletia.galtabex.profile.ui

import android.app.Dialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AlertDialog
import android.view.Gravity
import android.widget.Button
import com.bigkoo.pickerview.lib.WheelView
import com.bigkoo.pickerview.lib.a_2
import com.zenletia.common.Analytics
import com.galtabex.classroom.common.NetworkUtil as NetworkUtils
import com.zenletia.galtabex.R
import com.zenletia.galtabex.util.LoadingDialogUtil
import com.zenletia.galtabex.util.ToastUtils
import com.zenletia.galtabex.profile.vm.ProfileViewModel

/**
 * 用户信息，选择年级-底部弹出的 fragment
 *
 */
class ProfileGradeSelectFragment : DialogFragment() {

    /**
     * Taken from the activity so this dialog shares the host screen's ProfileViewModel and its
     * user data; it is lazy because requireActivity throws before the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java) }

    /**
     * The saved label is looked up by the wheel's currentItem, so positions on the wheel map
     * one-to-one onto this list.
     */
    private val options = arrayListOf("大一", "大二", "大三", "大四", "大五", "研一", "研二", "研三", "在职", "其他")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.BottomDialog)
                .setView(R.layout.profile_grade_select_fragmet)
                .create()
        alertDialog.window?.apply {
            // Bottom gravity and zero decor padding let the layout sit flush against the bottom
            // edge.
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
        }
        return alertDialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.findViewById<WheelView>(R.id.wheelView)!!.adapter = a_2(options, dialog!!.findViewById<WheelView>(R.id.wheelView))
        // indexOf gives -1 when the grade is null or not in the list, so, for example, an unknown
        // grade starts the wheel at 0.
        var index = options.indexOf(viewModel.userEntityLiveData.value?.grade).let {
            return@let if (it < 0 || it >= options.size) {
                0
            } else {
                it
            }
        }
        // text size of the wheel items
        dialog!!.findViewById<WheelView>(R.id.wheelView)!!.a = resources.getDimensionPixelSize(R.dimen.profile_grade_dialog_text_size)
        dialog!!.findViewById<WheelView>(R.id.wheelView)!!.a(index, false)
        dialog!!.findViewById<Button>(R.id.backButton)!!.setOnClickListener {
            Analytics.onEvent(this, "UCENTER_CLICK_CANCEL_GRADE")
            dismiss()
        }
        dialog!!.findViewById<Button>(R.id.finishButton)!!.setOnClickListener {
            Analytics.onEvent(this, "UCENTER_CLICK_SAVE_GRADE")
            LoadingDialogUtil.show(activity)
            val label = options[dialog!!.findViewById<WheelView>(R.id.wheelView)!!.currentItem]
            viewModel.onGradeChange(label).observe(this, Observer {
                // A null value is ignored, so the loading dialog stays up until a true or false
                // result arrives.
                if (it == null) {
                    return@Observer
                }
                LoadingDialogUtil.dismiss()
                if (it) {
                    ToastUtils.show(activity, "设置成功！")
                    dismiss()
                } else {
                    // A failure while offline shows no toast here.
                    if (NetworkUtils.isNetworkAvailable(requireActivity())) {
                        ToastUtils.show(activity, "出错了，请重新设置！")
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
