/*
 * Wraps the ViewModel-building lambda in a fresh factory on each call, so producer only runs when
 * that factory actually creates a ViewModel.
 */
package com.vallenix.android.util.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class ActivityViewModelFactoryProducer(private val producer: () -> ViewModel):
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer { producer() }
        }
    }
}
