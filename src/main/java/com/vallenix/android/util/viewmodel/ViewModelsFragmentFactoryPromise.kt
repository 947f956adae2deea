/*
 * Delegates to the fragment's own default ViewModel factory, looked up each time the lambda is
 * invoked.
 */
package com.vallenix.android.util.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelsFragmentFactoryPromise(private val fragment: Fragment):()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }

}
