/*
 * ViewModel factory that ignores the requested class and always returns a
 * CetListenMaterialAssistVM built with tiCourse, cast unchecked to T.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

import com.vallenix.android.module.yingyu.listen.CetListenMaterialAssistVM
import androidx.lifecycle.ViewModel as BaseViewModel

class ListenMaterialAssistFactory(private val tiCourse: String) : ViewModelProvider.Factory {
    override fun <T : BaseViewModel> create(type: Class<T>): T {
        return CetListenMaterialAssistVM(tiCourse) as T
    }
}
