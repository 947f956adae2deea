/*
 * Returns the activity's ViewModelStore on invoke, scoping any ViewModels kept there to that
 * activity.
 */
package com.vallenix.android.util.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsActivityStore(private val activity: FragmentActivity): ()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
