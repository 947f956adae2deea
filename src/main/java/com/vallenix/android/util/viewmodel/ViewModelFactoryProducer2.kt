/*
 * Turns the producer lambda into a new factory per invoke, deferring the call to producer until
 * the factory must create a ViewModel.
 */
package com.vallenix.android.util.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class ViewModelFactoryProducer2(private val producer: () -> ViewModel):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer { producer() }
        }
    }

}
