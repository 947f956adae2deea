/*
 * Shows a guide dialog that prompts the user to edit their profile. showWithEvent stores an
 * analytics event name in the arguments and shows the fragment. onStart wires the close button to
 * dismiss, and the edit button to log the stored event if there is one, dismiss, and open
 * ProfileActivity. Whenever the fragment pauses, for example when ProfileActivity opens, it
 * records the guide as shown and dismisses itself with state loss allowed.
 */
package com.zenletia.galtabex.objective.view

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog
import android.widget.Button
import android.widget.ImageView
import com.zenletia.common.Analytics
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.profile.ProfileLocalDataMgr
import com.zenletia.galtabex.profile.ui.ProfileActivity

class ProfileGuideDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity(), R.style.Dialog)
                .setView(R.layout.objective_guid_dialog)
                .create()
    }

    override fun onStart() {
        super.onStart()

        // Views are looked up only after super.onStart(), which shows the dialog and so inflates
        // the layout given to setView. Before that, findViewById would return null and the !!
        // would throw.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.findViewById<ImageView>(R.id.closeDialogImageView)!!.setOnClickListener {
            dismiss()
        }
        dialog!!.findViewById<Button>(R.id.gotoEditProfileButton)!!.setOnClickListener {
            arguments?.getString("umeng_event")?.let {
                Analytics.onEvent(this, it)
            }

            dismiss()
            ActivityNavigator.startActivity(activity, ProfileActivity::class.java)
        }
    }

    override fun onPause() {
        super.onPause()
        ProfileLocalDataMgr.markProfileGuideShown()
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "ProfileGuideDialogFragment"

        @JvmStatic
        fun showWithEvent(fragmentManager: FragmentManager, umengEvent: String) {
            val fragment = ProfileGuideDialogFragment()
            val args = Bundle()
            args.putString("umeng_event", umengEvent)
            fragment.arguments = args
            fragment.show(fragmentManager, ProfileGuideDialogFragment::class.java.name)
        }
    }
}
