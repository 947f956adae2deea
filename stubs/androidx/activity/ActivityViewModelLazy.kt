// Stands in for androidx.activity.viewModels of androidx.activity:activity-ktx (not served at 1.2.4/1.2.3): the same
// lazy ViewModel of a ComponentActivity, through lifecycle-viewmodel-ktx's ViewModelLazy.
package androidx.activity

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/** The activity's ViewModel of type VM, made on first use by the factory given (or the activity's default one). */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}
