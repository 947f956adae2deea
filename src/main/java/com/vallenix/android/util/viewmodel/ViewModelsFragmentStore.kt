/*
 * Supplies the fragment's own ViewModelStore, so ViewModels stored there are scoped to that
 * fragment.
 */
package com.vallenix.android.util.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelsFragmentStore(private val fragment: Fragment):()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }

}
