/*
 * Builds a new single-initializer factory on every invoke; the stored producer lambda runs later,
 * whenever that factory creates a ViewModel.
 */
package com.vallenix.android.util.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class ViewModelFactoryProducer1 (private val producer:()-> ViewModel): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer { producer() }
        }
    }

}
