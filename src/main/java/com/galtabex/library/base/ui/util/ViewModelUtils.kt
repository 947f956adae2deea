package com.galtabex.library.base.ui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * View models of the kc pages, kept by their owner.
 */
object ViewModelUtils {

    /** The fragment's view model of [clazz], made on first ask. */
    fun <T : ViewModel> obtain(fragment: Fragment, clazz: Class<T>): T = ViewModelProvider(fragment).get(clazz)
}
