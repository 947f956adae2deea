/*
 * Reads the activity's default creation extras each time it is invoked, not once when constructed.
 */
package com.vallenix.android.util.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsActivityCreationExtras(private val activity: FragmentActivity):()->CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }

}
