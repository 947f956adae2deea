/*
 * Hands back the activity's default ViewModel factory, fetched on each invoke, so no construction
 * logic of its own lives here.
 */
package com.vallenix.android.util.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsActivityFactoryPromise(private val activity: FragmentActivity):()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
