package com.zenletia.galtabex.common

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A one-choice list of the "options" argument with "currentOption" checked; the option picked is
 * sent on selectedOptionLiveData and the dialog closes.
 */
class ChooseItemDialogFragment : DialogFragment() {

    private val selectedOption = MutableLiveData<String>()

    fun selectedOptionLiveData(): LiveData<String> = selectedOption

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val options = arguments?.getStringArrayList("options") ?: arrayListOf()
        val checked = options.indexOf(arguments?.getString("currentOption"))
        return AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(options.toTypedArray(), checked) { dialog, which ->
                    selectedOption.value = options[which]
                    dialog.dismiss()
                }
                .create()
    }
}
