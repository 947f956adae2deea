/*
 * Holds one on/off flag; setChecked stores it and publishes it to observers through
 * checkedLiveData.
 */
package unnamed

import androidx.lifecycle.LiveData as LiveData2
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * 采用开关形式
 */
class ToggleViewModel : BaseViewModel() {
    private val checkedMutable = AppLiveData<Boolean>()
    val checkedLiveData: LiveData2<Boolean> = checkedMutable

    private var checked = false
    fun setChecked(checked: Boolean) {
        this.checked = checked
        checkedMutable.update(checked)
    }
}
