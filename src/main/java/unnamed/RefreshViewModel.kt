/*
 * Holds a refreshing flag and a live-data stream that is exposed read-only. sendBlankMessage
 * pushes a one-space string to notify observers and, because it sets value, must run on the main
 * thread.
 */
package unnamed

import androidx.lifecycle.LiveData as LiveData2
import androidx.lifecycle.MutableLiveData as MutableLiveData2
import androidx.lifecycle.ViewModel as BaseViewModel

internal class RefreshViewModel: BaseViewModel() {
    var refreshing: Boolean = false

    private val livedata = MutableLiveData2<Any>()

    fun sendBlankMessage() {
        livedata.value = " "
    }

    fun getLiveData(): LiveData2<Any> {
        return livedata
    }
}
