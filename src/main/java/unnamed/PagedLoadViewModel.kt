/*
 * Adds one load-type LiveData to a PagingViewModel, exposed read-only through loadState2 and
 * writable through loadStateMutable; both return the same instance.
 */
package unnamed

import com.vallenix.android.paging2.LoadType
import androidx.lifecycle.LiveData as LiveData2
import androidx.lifecycle.MutableLiveData as MutableLiveData2

abstract class PagedLoadViewModel<T, Key> : PagingViewModel<T, Key>() {

    private val loadTypeLiveData = MutableLiveData2<LoadType>()

    val loadState2: LiveData2<LoadType>
        get() = loadTypeLiveData
    val loadStateMutable: MutableLiveData2<LoadType>
        get() = loadTypeLiveData
}
