/*
 * Returns the given fragment's own default creation extras, read anew each time the lambda is
 * invoked.
 */
package com.vallenix.android.util.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsCreationExtrasProducer(private val fragment: Fragment): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return fragment.defaultViewModelCreationExtras
    }
}
