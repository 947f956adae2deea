/*
 * Holds one Boolean flag in an AppLiveData, exposes it read-only as LiveData, and writes it
 * through update.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel as BaseViewModel

class BooleanStateViewModel : BaseViewModel() {
    private val flag: AppLiveData<Boolean> = AppLiveData()

    fun getFlag(): LiveData<Boolean> {
        return flag
    }

    fun setFlag(flagState: Boolean) {
        flag.update(flagState)
    }
}
