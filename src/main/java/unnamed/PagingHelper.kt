/*
 * Connects a PagingViewModel to either a RecyclerView or a ViewPager2. A ConcatAdapter holds any
 * header adapters, then the paging adapter, then a footer that shows the load state. Scrolling or
 * paging near the end of the data calls loadNext, but only while the view model's state is Loaded
 * with more data to load. Two LiveData observers, bound to the lifecycle owner, send data lists
 * into the paging adapter and load states into the footer and the registered listeners. Instances
 * come only from Builder. release detaches the view listener, the observers and the listeners.
 */
package unnamed

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.paging2.PagingFooterAdapter
import java.util.concurrent.CopyOnWriteArrayList
import androidx.lifecycle.Observer as Observer3
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

/**
 * The constructor is private, so Builder.build, which validates first, is the only way in.
 * Parameters without val are read only during init.
 */
class PagingHelper<T : Any,Key,VH:RecyclerView.ViewHolder> private constructor(private val lifecycleOwner: LifecycleProvider,
                                                       private val recyclerView: RecyclerView?,
                                                       private val viewPager: ViewPager2?,
                                                       private val pagingViewModel: PagingViewModel<T,Key>,
                                                       private val pagingAdapter: PagingAdapter<T,VH>,
                                                                         pagingFooterViewHolderCreator: PagingFooterAdapter.ViewHolderCreator,
                                                                         firstPageSize: Int,
                                                                         pageSize: Int,
                                                                         private val loadNextPageDistance:Int,
                                                                         autoLoadAtOnce: Boolean
) {
    /**
     * Holds adapters in the order headers, paging adapter, footer. The header counting in both
     * view listeners and the insert in addHeaderAdapter depend on this order.
     */
    private val concatAdapter: ConcatAdapter
    private val  footerAdapter: PagingFooterAdapter
    private var  scrollListener: RecyclerView.OnScrollListener? = null
    private var  pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val  dataObserver: Observer3<List<T>>
    private val  loadStateObserver: Observer3<LoadState2>
    /**
     * Used here only to skip header adapters that were already added. Entries are never removed.
     */
    private var headerAdapters: MutableList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>? = null

    private var loadStateListeners: MutableList<LoadStateListener>? = null
    init {
        // Page sizes are set before any load is started, including the optional initial load at
        // the end of init.
        pagingViewModel.setPageSizes(firstPageSize, pageSize)
        concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(pagingAdapter)
        // Footer callbacks: refresh restarts paging through loadInitial, and retry repeats
        // loadNext for the page that failed.
        footerAdapter = PagingFooterAdapter(pagingFooterViewHolderCreator,
            {v->onRefreshRequested(v)},{v -> onRetryRequested(v)})
        concatAdapter.addAdapter(footerAdapter)
        // When both views are set, only the RecyclerView is wired and the ViewPager2 is ignored.
        if (recyclerView != null) {
            recyclerView.adapter = concatAdapter
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView,
                                                  newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // This runs on scroll-state changes, not on every scrolled pixel. The state is
                    // read fresh each time, so no new page is requested while a load is running or
                    // after an error.
                    val qc = pagingViewModel.loadState.value
                    if (qc !is LoadState2.Loaded) {//非Success状态下不能load
                        return
                    }
                    if (!qc.hasMoreDataToLoad){
                        return
                    }
                    val layoutManager = recyclerView.layoutManager
                    // Only LinearLayoutManager, including its subclasses, can trigger a next-page
                    // load. Any other layout manager never loads more data on scroll.
                    if (layoutManager is LinearLayoutManager){
                        val linearLayoutManager = layoutManager
                        val lastItemIndex = linearLayoutManager.findLastVisibleItemPosition()
                        var headerCount = 0
                        // Adds up the item counts of all header adapters ahead of the paging
                        // adapter, so that a ConcatAdapter position can be turned into a data
                        // index.
                        layer@for (adapter in concatAdapter.adapters){
                            if (adapter is PagingAdapter<*, *>){
                                break@layer
                            }
                            headerCount+=adapter.itemCount
                        }
                        // Example: 3 header items, 20 data items and a distance of 5 give a
                        // threshold of 15. A last visible position of 19 maps to 16, which is
                        // greater than 15, so the next page loads. Position 18 maps to 15, which
                        // is not greater, so nothing loads.
                        if (lastItemIndex- headerCount>pagingAdapter.itemCount-loadNextPageDistance){
                            pagingViewModel.loadNext()
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener!!)
        } else if (viewPager != null) {
            viewPager.adapter = concatAdapter
            // Same check for ViewPager2, but it runs when a page is selected and uses the selected
            // position instead of the last visible item.
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val qc = pagingViewModel.loadState.value
                    if (qc !is LoadState2.Loaded) {//非Success状态下不能load
                        return
                    }
                    if (!qc.hasMoreDataToLoad){
                        return
                    }
                    var clickedItemIndex = position
                    var headerCount = 0
                    for (adapter in concatAdapter.adapters){
                        if (adapter is PagingAdapter<*, *>){
                            break
                        }
                        headerCount+=adapter.itemCount
                    }
                    // Turns the adapter position into a data index. Example: 2 headers, 10 items
                    // and a distance of 5 load more once page 8 (index 6) is selected.
                    clickedItemIndex -= headerCount
                    if (clickedItemIndex>pagingAdapter.itemCount-loadNextPageDistance){
                        pagingViewModel.loadNext()
                    }
                }
            }
            viewPager.registerOnPageChangeCallback((pageChangeCallback as ViewPager2.OnPageChangeCallback))
        }
        // Observers are bound to lifecycleOwner, so LiveData delivers updates only while it is
        // active. They are stored in fields so release can remove exactly these instances.
        dataObserver = Observer3 { v->submitList(v) }
        pagingViewModel.data.observe(lifecycleOwner, dataObserver)
        loadStateObserver = Observer3 { v ->dispatchLoadState(v)}
        pagingViewModel.loadState.observe(lifecycleOwner, loadStateObserver)
        // With autoLoadAtOnce, the first load starts at construction with false, the same value
        // reload passes.
        if (autoLoadAtOnce) {
            pagingViewModel.loadInitial(false)
        }
    }
    /**
     * Unlike reload, this calls loadInitial with no argument, so the view model's own default
     * applies.
     */
    private fun onRefreshRequested(v:Void?) {
        pagingViewModel.loadInitial()
    }
    private fun onRetryRequested(v: Void?) {
        pagingViewModel.loadNext()
    }
    private fun submitList(dataItemList: List<T>) {
        pagingAdapter.submitList(dataItemList)
    }
    /**
     * The footer receives every state. Listeners receive only Loading, Loaded and Error, each
     * through its matching callback; any other LoadState2 reaches the footer alone.
     */
    private fun dispatchLoadState(qc: LoadState2) {
        footerAdapter.setLoadState(qc)
        if (loadStateListeners != null) {
            // The list is a CopyOnWriteArrayList, so a listener can add or remove listeners during
            // this loop without breaking the iteration.
            for (onLoadStateChangeListener in loadStateListeners!!) {
                if (qc is LoadState2.Loading) {
                    onLoadStateChangeListener.onLoading(qc)
                } else if (qc is LoadState2.Loaded) {
                    onLoadStateChangeListener.onSuccess(qc)
                } else if (qc is LoadState2.Error) {
                    onLoadStateChangeListener.onError(qc)
                }
            }
        }
    }
    /**
     * Adding the same listener again, by equals, is ignored, so no listener is called twice for
     * one state.
     */
    fun addLoadStateListener(onLoadStateChangeListener: LoadStateListener) {
        if (loadStateListeners == null) {
            loadStateListeners = CopyOnWriteArrayList<LoadStateListener>()
        }
        if (loadStateListeners != null && !loadStateListeners!!.contains(onLoadStateChangeListener)
        ) {
            loadStateListeners!!.add(onLoadStateChangeListener)
        }
    }
    /**
     * Each header is inserted just before the paging adapter, so headers appear in the order they
     * were added.
     */
    fun addHeaderAdapter(pagingHeaderAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        if (headerAdapters == null) {
            headerAdapters = CopyOnWriteArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        }
        if (headerAdapters != null && !headerAdapters!!.contains(pagingHeaderAdapter)) {
            headerAdapters!!.add(pagingHeaderAdapter)
        }
        // Example: adapters [H1, paging, footer] give index 1, so H2 goes there and the list
        // becomes [H1, H2, paging, footer].
        var i=0
        val size = concatAdapter.adapters.size
        while (i <size){
            if (concatAdapter.adapters.get(i) is PagingAdapter<*, *>){
                concatAdapter.addAdapter(i, pagingHeaderAdapter);
                break
            }
            i++;
        }
    }

    /**
     * Sets the list to null after clearing it, so a later addLoadStateListener creates a fresh
     * list.
     */
    fun clearLoadStateListeners() {
        if (loadStateListeners != null) {
            loadStateListeners!!.clear()
            loadStateListeners = null
        }
    }

    /**
     * At most one of the two view listeners was registered, so at most one branch runs. Header
     * adapters and the ConcatAdapter stay attached to the view.
     */
    fun release() {
        if (scrollListener != null) {
            recyclerView!!.removeOnScrollListener(scrollListener!!)
            scrollListener = null
        } else if (pageChangeCallback != null) {
            viewPager!!.unregisterOnPageChangeCallback(pageChangeCallback!!)
            pageChangeCallback = null
        }
        pagingViewModel.data.removeObserver(dataObserver)
        pagingViewModel.loadState.removeObserver(loadStateObserver)
        clearLoadStateListeners()
    }
    fun removeLoadStateListener(onLoadStateChangeListener: LoadStateListener) {
        if (DecorationConstants.collections.isEmpty(loadStateListeners)) {
            return
        }
        loadStateListeners?.remove(onLoadStateChangeListener)
    }
    /**
     * Same as reloadFromStart(false).
     */
    fun reload() {
        reloadFromStart()
    }
    fun reloadFromStart(startFromBeginning:Boolean=false) {
        pagingViewModel.loadInitial(startFromBeginning)
    }

    /**
     * Gathers settings through chained setters. Defaults are page sizes of 20, a next-page
     * distance of 5 and an immediate first load.
     */
    class Builder<T : Any,Key,VH:RecyclerView.ViewHolder>{
        private var lifecycleOwner: LifecycleProvider? = null
        private var recyclerView: RecyclerView? = null
        private var viewPager:ViewPager2? = null
        private var pagingViewModel: PagingViewModel<T, Key>? = null
        /**
         * Headers and listeners collected here are passed to the helper one by one in build, which
         * skips duplicates.
         */
        private var headerAdapters: MutableList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>? = null
        private var pagingAdapter: PagingAdapter<T, VH>?=null
        private var footerViewHolderCreator: PagingFooterAdapter.ViewHolderCreator? = null
        private var loadStateListeners: MutableList<LoadStateListener>? = null
        private var firstPageSize = 20
        private var pageSize = 20
        private var loadNextPageDistance = 5
        private var autoLoadAtOnce = true
        fun addLoadStateListener(onLoadStateChangeListener: LoadStateListener): Builder<T, Key, VH> {
            if (loadStateListeners == null) {
                loadStateListeners = ArrayList<LoadStateListener>()
            }
            if (loadStateListeners != null && !loadStateListeners!!.contains(onLoadStateChangeListener)
            ) {
                loadStateListeners!!.add(onLoadStateChangeListener)
            }
            return this
        }
        fun addHeaderAdapter(pagingHeaderAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>): Builder<T, Key, VH> {
            if (headerAdapters == null) {
                headerAdapters =
                    ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
            }
            if (headerAdapters != null && !headerAdapters!!.contains(pagingHeaderAdapter)) {
                headerAdapters!!.add(pagingHeaderAdapter)
            }
            return this
        }
        /**
         * Headers and listeners are attached after construction. When autoLoadAtOnce is set, the
         * initial load has already been started by then.
         */
        fun build(): PagingHelper<T, Key, VH> {
            validate()
            val pagingHelper = PagingHelper<T, Key, VH>(
                lifecycleOwner!!, recyclerView, viewPager,
                pagingViewModel!!, pagingAdapter!!, footerViewHolderCreator!!, firstPageSize,
                pageSize, loadNextPageDistance, autoLoadAtOnce
            )
            if (!DecorationConstants.collections.isEmpty(headerAdapters)) {
                for (headerAdapter in headerAdapters!!) {
                    pagingHelper.addHeaderAdapter(headerAdapter)
                }
            }
            if (!DecorationConstants.collections.isEmpty(loadStateListeners)) {
                for (onLoadStateChangeListener in loadStateListeners!!) {
                    pagingHelper.addLoadStateListener(onLoadStateChangeListener)
                }
            }
            return pagingHelper
        }

        /**
         * Throws IllegalArgumentException if there is no target view, lifecycle owner, view model
         * or paging adapter. It then fills defaults: a vertical LinearLayoutManager for a
         * RecyclerView that has none, so scroll-based loading works, and a footer creator.
         */
        private fun validate(){
            val className = PagingHelper::class.java.simpleName
            if (recyclerView==null && viewPager==null){
                throw IllegalArgumentException(String.format("build %s failed, recyclerView and viewpager must have one not null!", className))
            }
            if (lifecycleOwner == null) {
                throw IllegalArgumentException(String.format("build %s failed, lifecycleOwner is null!", className))
            }
            if (pagingViewModel==null) {
                throw IllegalArgumentException(String.format("build %s failed, pagingViewModel is null!", className))
            }
            if (pagingAdapter == null) {
                throw IllegalArgumentException(String.format("build %s failed, pagingAdapter is null!", className))
            }
            if (recyclerView!= null && recyclerView!!.layoutManager==null) {
                recyclerView!!.layoutManager = LinearLayoutManager(recyclerView!!.context, RecyclerView.VERTICAL, false)
            }
            if (footerViewHolderCreator == null) {
                // A ViewPager2 target gets DefaultLoadingFooter; a RecyclerView gets
                // DefaultErrorFooter.
                footerViewHolderCreator = if (viewPager!= null) DefaultLoadingFooter() else DefaultErrorFooter()
            }
        }

        fun setAutoLoadAtOnce(autoLoadAtOnce: Boolean): Builder<T, Key, VH> {
            this.autoLoadAtOnce = autoLoadAtOnce
            return this
        }
        fun setPageSizes(firstPageSize: Int, pageSize: Int): Builder<T, Key, VH> {
            this.firstPageSize = firstPageSize
            this.pageSize = pageSize
            return this
        }
        /**
         * Removes the view's item animator and clears any ViewPager2, so the RecyclerView path is
         * used.
         */
        fun setRecyclerView(recyclerView: RecyclerView): Builder<T, Key, VH> {
            this.recyclerView = recyclerView
            recyclerView.setItemAnimator(null)
            viewPager = null
            return this
        }
        fun setLifecycleOwner(lifecycleOwner: LifecycleProvider): Builder<T, Key, VH> {
            this.lifecycleOwner = lifecycleOwner
            return this
        }
        /**
         * The number of items from the end of the data at which the next page is requested.
         */
        fun setLoadNextPageDistance(loadNextPageDistanceItemCount: Int): Builder<T, Key, VH> {
            loadNextPageDistance = loadNextPageDistanceItemCount
            return this
        }
        /**
         * Uses the same size for the first page and for every later page.
         */
        fun setPageSize(pageSize: Int): Builder<T, Key, VH> {
            return setPageSizes(pageSize, pageSize)
        }
        fun setPagingAdapter(pagingAdapter: PagingAdapter<T, VH>): Builder<T, Key, VH> {
            this.pagingAdapter = pagingAdapter
            return this
        }
        fun setFooterViewHolderCreator(pagingFooterViewHolderCreator: PagingFooterAdapter.ViewHolderCreator): Builder<T, Key, VH> {
            footerViewHolderCreator = pagingFooterViewHolderCreator
            return this
        }
        fun setPagingViewModel(pagingViewModel: PagingViewModel<T, Key>): Builder<T, Key, VH> {
            this.pagingViewModel = pagingViewModel
            return this
        }
        class DefaultLoadingFooter : PagingFooterAdapter.CustomLayoutViewHolderCreator() {

        }
        class DefaultErrorFooter:PagingFooterAdapter.DefaultViewHolderCreator() {

        }

    }
    /**
     * Every callback has an empty default body, so an implementation overrides only the states it
     * needs.
     */
    interface LoadStateListener {
        fun onLoading(loadState: LoadState2.Loading) {}
        fun onSuccess(loadState: LoadState2.Loaded) {}
        fun onError(loadState: LoadState2.Error) {}
    }
}
