package unnamed

import androidx.lifecycle.MutableLiveData

class PageIndexViewModel : BaseViewModel() {

    /**
     * Written only through setPageIndex in this class.
     */
    val pageIndex = MutableLiveData<Int>()

    fun setPageIndex(index: Int) = pageIndex.p(index)
}
