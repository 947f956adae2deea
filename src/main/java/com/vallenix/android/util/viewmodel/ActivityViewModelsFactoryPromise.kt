/*
 * Returns the host activity's default factory; requireActivity throws IllegalStateException if the
 * fragment is not attached at invocation.
 */
package com.vallenix.android.util.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactoryPromise(private val fragment: Fragment):()-> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
