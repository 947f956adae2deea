/*
 * ViewModel that exposes a page index as LiveData; setPageIndex uses setValue, so it must run on
 * the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel as BaseViewModel

class PageIndexViewModel : BaseViewModel() {

    val pageIndex = MutableLiveData<Int>()

    fun setPageIndex(index: Int) = pageIndex.setValue(index)
}
