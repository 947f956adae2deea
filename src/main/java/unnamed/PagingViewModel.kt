/*
 * Keeps a paged list and its load state in two LiveData streams and fills them through the
 * subclass's loadPage, which reports back through a PageLoadCallback. loadInitial resets the key
 * to the initial one and replaces the list, or on refresh puts the new page in front of it;
 * loadNext appends after the current items and advances the key via computeNextKey. Page sizes
 * come from setPageSizes and should be set before the first load, since both start at 0. The
 * insert, update and remove helpers copy the current list, post the new copy and store the key the
 * caller passes. Updates go through postValue, so they may come from any thread and only the
 * latest pending value is delivered.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as StateLiveData
import com.vallenix.android.paging2.LoadType
import androidx.lifecycle.ViewModel as BaseViewModel

abstract class PagingViewModel<T, Key> : BaseViewModel() {

    private val listData =
        StateLiveData<List<T>>()

    private val loadStateData =
        StateLiveData<LoadState2>()

    val currentList: List<T>?
        get() = listData.value

    val data: LiveData<List<T>>
        get() = listData

    val loadState: LiveData<LoadState2>
        get() = loadStateData

    /**
     * createInitialKey is called while the base class is being constructed, before subclass
     * property initializers run, so it must not rely on subclass fields.
     */
    private val initialKey: Key = createInitialKey()
    private var initPageSize: Int = 0
    private var nextPageSize: Int = 0

    /**
     * Position the next page loads from; loadInitial resets it to initialKey, and setData and the
     * insert and remove helpers overwrite it with the nextKey they receive.
     */
    private var currentKey: Key = initialKey

    abstract fun createInitialKey(): Key

    fun getCurrentKey(): Key = currentKey

    abstract fun loadPage(
        loadType: LoadType,
        start: Key,
        pageSize: Int,
        pageLoadCallback: PageLoadCallback<T>
    )

    /**
     * Default rule: more pages exist when the last page came back full. With pageSize 20, a
     * 20-item page gives true and 19 items or null gives false; with the unset pageSize 0, any
     * non-null page gives true.
     */
    @JvmSuppressWildcards
    open fun hasMoreData(
        dataList: List<T>?,
        newerList: List<T>?,
        pageSize: Int,
    ): Boolean {
        return newerList != null && newerList.size >= pageSize
    }

    /**
     * Receives the key the page was loaded from; insertList stores the result as currentKey even
     * when the page is empty.
     */
    @JvmSuppressWildcards
    abstract fun computeNextKey(currKey: Key, newerList: List<T>?): Key

    fun setPageSizes(initSize: Int, nextSize: Int) {
        this.initPageSize = initSize
        this.nextPageSize = nextSize
    }

    fun loadInitialDefault() {
        loadInitial(false)
    }

    /**
     * Does nothing while any load is in progress. The previous key goes to InitLoadCallback so
     * that a failed load can restore it and loadNext keeps its old position.
     */
    fun loadInitial(refresh: Boolean = false) {
        val currentLoadState: LoadState2? = loadState.value
        if (currentLoadState is LoadState2.Loading) return
        val tempKey = currentKey
        currentKey = initialKey
        val initType = LoadType.INIT

        postLoadState(LoadState2.Loading(initType))
        loadPage(
            loadType = initType,
            start = currentKey,
            pageSize = initPageSize,
            pageLoadCallback = InitLoadCallback(
                refresh,
                this,
                tempKey
            )
        )
    }

    /**
     * Loads from currentKey with nextPageSize; on error currentKey is left as it was, so calling
     * again retries the same page.
     */
    fun loadNext() {
        val currentLoadState: LoadState2? = loadState.value
        if (currentLoadState is LoadState2.Loading) return
        val nextType = LoadType.NEXT
        postLoadState(LoadState2.Loading(nextType))

        this.loadPage(
            loadType = nextType,
            start = currentKey,
            pageSize = nextPageSize,
            pageLoadCallback = object : PageLoadCallback<T> {
                override fun onSuccess(newerList: List<T>?) {
                    // Appends at the end: with 40 items the page goes in at index 40, and an empty
                    // or null list gives 0.
                    val insertPosition =
                        if (DecorationConstants.emptyChecker.isEmpty(this@PagingViewModel.currentList)) 0 else this@PagingViewModel.currentList?.size ?: 0

                    val currList =
                        insertList(
                            startPosition = insertPosition,
                            insertDataList = newerList,
                            nextKey = computeNextKey(
                                currKey = this@PagingViewModel.currentKey,
                                newerList = newerList
                            )
                        )

                    // This Loaded(NEXT) is posted after any Loaded(INIT) that insertList posts for
                    // a previously empty list, so if both are still pending only the NEXT state is
                    // delivered.
                    val hasMore = this@PagingViewModel.hasMoreData(
                        dataList = currList,
                        newerList = newerList,
                        nextPageSize
                    )

                    postLoadState(
                        LoadState2.Loaded(
                            nextType,
                            !DecorationConstants.emptyChecker.isEmpty(newerList),
                            hasMore
                        )
                    )
                }

                override fun onError(e: Throwable?) {
                    postLoadState(
                        LoadState2.Error(
                            nextType,
                            !DecorationConstants.emptyChecker.isEmpty(currentList),
                            e
                        )
                    )
                }

            }
        )

    }

    protected fun postListValue(list: List<T>?) {
        listData.postValue(list)
    }

    protected fun postLoadState(qc: LoadState2) {
        loadStateData.postValue(qc)
    }

    /**
     * Replaces the whole list with a copy of dataList, turning null into an empty list; loadState
     * is posted only when given.
     */
    fun setData(dataList: List<T>?, nextKey: Key, loadState: LoadState2? = null) {
        currentKey = nextKey
        if (null == dataList) {
            postListValue(ArrayList())
        } else {
            val addList: List<T> = ArrayList(dataList)
            postListValue(addList)
        }

        if (null != loadState) {
            postLoadState(loadState)
        }
    }

    /**
     * position must index an existing element, otherwise ArrayList.set throws
     * IndexOutOfBoundsException; null data returns the current list and posts nothing.
     */
    fun updateItem(
        position: Int,
        data: T?,
    ): List<T>? {
        if (null == data) {
            return currentList
        }

        val addList: MutableList<T> = ArrayList()
        if (!DecorationConstants.emptyChecker.isEmpty(currentList)) {
            addList.addAll(currentList!!)
        }

        addList[position] = data
        postListValue(addList)

        return addList
    }

    fun insertItem(
        position: Int,
        data: T?,
        nextKey: Key,
    ): List<T>? {
        // The key is stored even when data is null and nothing is inserted.
        this.currentKey = nextKey

        return if (null == data) {
            currentList
        } else {
            val addList: MutableList<T> = ArrayList()
            addList += data
            insertList(position, addList, nextKey)
        }
    }

    /**
     * startPosition must lie between 0 and the current size. An empty or null insertDataList posts
     * nothing and returns the current list.
     */
    fun insertList(
        startPosition: Int,
        insertDataList: List<T>?,
        nextKey: Key,
    ): List<T>? {
        this.currentKey = nextKey

        if (DecorationConstants.emptyChecker.isEmpty(insertDataList)) {
            return currentList
        }

        val addList: MutableList<T> = ArrayList()

        if (!DecorationConstants.emptyChecker.isEmpty(currentList)) {
            addList.addAll(currentList!!)
        }


        insertDataList?.let {
            addList.addAll(startPosition, it)
        }
        postListValue(addList)

        // Sizes match only when the list was empty before: inserting 3 into an empty list gives 3
        // == 3, so the list is marked loaded with data and no further pages.
        if (addList.size == insertDataList?.size) {
            postLoadState(
                LoadState2.Loaded(
                    LoadType.INIT,
                    true,
                    false
                )
            )
        }


        return addList
    }

    fun removeItem(
        data: T?,
        nextKey: Key,
    ): List<T>? {
        this.currentKey = nextKey

        return if (null == data || DecorationConstants.emptyChecker.isEmpty(currentList)) {
            currentList
        } else {
            val addList: MutableList<T> = ArrayList()
            addList += data
            removeList(addList, nextKey)
        }
    }

    fun removeList(
        removeDataList: List<T>?,
        nextKey: Key,
    ): List<T>? {
        this.currentKey = nextKey

        if (DecorationConstants.emptyChecker.isEmpty(currentList) ||
            DecorationConstants.emptyChecker.isEmpty(removeDataList)
        ) {
            return currentList
        }

        val addList: MutableList<T> = ArrayList()
        currentList?.let { addList.addAll(it) }
        // minusAssign with a collection removes every element equal to any entry, so all
        // duplicates of a removed item go.
        removeDataList?.let { addList -= it.toList() }

        postListValue(addList)

        // Removing the last remaining items posts Loaded(INIT, false, false): no data and no
        // further pages.
        if (addList.size == 0) {
            postLoadState(
                LoadState2.Loaded(
                    LoadType.INIT,
                    false,
                    false
                )
            )
        }

        return addList
    }


    /**
     * loadPage implementations deliver the loaded page through onSuccess or the failure through
     * onError.
     */
    interface PageLoadCallback<T> {
        fun onError(e: Throwable?)
        fun onSuccess(newerList: List<T>?)
    }

    /**
     * key is the key that was in effect before loadInitial reset it to initialKey.
     */
    class InitLoadCallback<T, Key>(
        private val refresh: Boolean,
        private val vm: PagingViewModel<T, Key>,
        private val key: Key,
    ) : PageLoadCallback<T> {
        override fun onSuccess(newerList: List<T>?) {

            // Without refresh the old list is cleared with setValue, which must run on the main
            // thread and takes effect at once, so insertList below reads the emptied list and the
            // new page replaces the old one. With refresh the old items stay and the new page is
            // inserted before them.
            if (!refresh && !DecorationConstants.emptyChecker.isEmpty(vm.currentList)) {
                vm.listData.setValue(ArrayList())
            }

            val currList = vm.insertList(
                startPosition = 0,
                insertDataList = newerList,
                nextKey = vm.computeNextKey(
                    currKey = vm.currentKey,
                    newerList = newerList
                )
            )

            val hasMore = vm.hasMoreData(
                dataList = currList,
                newerList = newerList,
                vm.initPageSize
            )

            vm.postLoadState(
                LoadState2.Loaded(
                    LoadType.INIT,
                    !DecorationConstants.emptyChecker.isEmpty(newerList),
                    hasMore
                )
            )
        }

        override fun onError(e: Throwable?) {
            // Restores the key from before the load so paging continues from its earlier position.
            vm.currentKey = key
            vm.postLoadState(
                LoadState2.Error(
                    LoadType.INIT,
                    !DecorationConstants.emptyChecker.isEmpty(vm.currentList),
                    e
                )
            )
        }
    }
}
