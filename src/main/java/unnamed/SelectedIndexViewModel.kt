package unnamed

import androidx.lifecycle.ViewModel as BaseViewModel

internal class SelectedIndexViewModel : BaseViewModel() {

    /**
     * Only this class writes the value. Callers observe it through the read-only selectedIndex.
     */
    private val mutableSelectedIndex = MutableObservableData<Int>()

    val selectedIndex: ObservableData<Int> = mutableSelectedIndex

    fun setSelectedIndex(position: Int) {
        mutableSelectedIndex.setValue(position)
    }
}
