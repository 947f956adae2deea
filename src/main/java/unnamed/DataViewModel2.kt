/*
 * Holds one observable value, exposed read-only through getData. reset replaces it with a
 * single-space string.
 */
package unnamed

import androidx.lifecycle.LiveData as LiveData2
import androidx.lifecycle.MutableLiveData as MutableLiveData2
import androidx.lifecycle.ViewModel as BaseViewModel

class DataViewModel2 : BaseViewModel() {

    private val mutableData = MutableLiveData2<Any>()

    fun getData(): LiveData2<Any> {
        return mutableData
    }

    fun reset() {
        mutableData.value = " "
    }

}
