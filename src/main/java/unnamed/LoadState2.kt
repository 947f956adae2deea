/*
 * Paging load states, each tagged with its LoadType: in progress, finished with data flags, or
 * failed with an optional error.
 */
package unnamed

import com.vallenix.android.paging2.LoadType

sealed class LoadState2 {
    class Loading(val loadType: LoadType) : LoadState2()

    class Loaded(
        val loadType: LoadType,
        val hasNewData: Boolean,
        val hasMoreDataToLoad: Boolean
    ) : LoadState2()

    class Error(
        val loadType: LoadType,
        val hasOldData: Boolean,
        val throwable: Throwable?
    ) : LoadState2()
}
