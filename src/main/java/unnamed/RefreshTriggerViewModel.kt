/*
 * Signals observers to refresh. trigger sets a placeholder value that LiveData delivers on every
 * call, and it must run on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData as LiveData2
import androidx.lifecycle.MutableLiveData as MutableLiveData2
import androidx.lifecycle.ViewModel as BaseViewModel

class RefreshTriggerViewModel : BaseViewModel() {
    private val liveData = MutableLiveData2<Any>()

    fun trigger() {
        liveData.setValue(" ")
    }

    fun getLiveData(): LiveData2<Any> {
        return liveData
    }
}
