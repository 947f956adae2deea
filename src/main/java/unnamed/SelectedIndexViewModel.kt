/*
 * Holds a selected position as LiveData; setSelectedIndex uses setValue, so it must run on the
 * main thread, and observers read selectedIndex.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.ViewModel as BaseViewModel
internal class SelectedIndexViewModel : BaseViewModel() {

    private val mutableSelectedIndex = MutableLiveData<Int>()

    val selectedIndex: LiveData<Int> = mutableSelectedIndex

    fun setSelectedIndex(position: Int) {
        mutableSelectedIndex.setValue(position)
    }
}
