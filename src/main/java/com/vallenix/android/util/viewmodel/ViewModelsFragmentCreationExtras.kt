/*
 * Returns the fragment's default creation extras, fetched on each call instead of captured at
 * construction.
 */
package com.vallenix.android.util.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsFragmentCreationExtras(private val fragment: Fragment):()->CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.defaultViewModelCreationExtras
    }

}
