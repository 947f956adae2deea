/*
 * Shows the extra entries for one entry type and lecture as title and subtitle cards, all fetched
 * in one request, and opens an entry's jump URL through the router when its card is tapped. The
 * route parameters are injected into fields. The view model factory reads entryType and
 * userLectureId. PagingHelper connects the RecyclerView, EntryAdapter, EntrySetViewModel and
 * footer creator. PullDownRefreshBinder then drives reloads through that helper. Each load runs
 * through loadPage, and LoadObserver turns the response into a PageLoadCallback result that the
 * adapter displays.
 */
package com.vallenix.android.module.jingpinban.home.entry

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.databinding.JpbHomeExtraEntrySetActivityBinding
import com.vallenix.android.module.jingpinban.databinding.JpbHomeExtraEntrySetItemBinding
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.JpbHomeApi
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PagingHelper
import unnamed.PagingViewModel
import unnamed.PullDownRefreshBinder
import unnamed.Router
import io.reactivex.schedulers.Schedulers
import unnamed.StatusBarUtils
import unnamed.ApiRequest

@Route(value = ["/jingpinban/extraEntrySet"])
class JpbExtraEntrySetActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: JpbHomeExtraEntrySetActivityBinding

    /**
     * Passed through the view model to the API request unchanged, along with userLectureId.
     */
    @RequestParam
    private var entryType: Int = 0

    @RequestParam
    private var userLectureId: Long = 0

    /**
     * Used only as the title bar text and may be null.
     */
    @RequestParam
    private var entryTypeName: String? = ""

    /**
     * The factory runs lazily on the first read of viewModel, which happens in onCreate while the
     * paging helper is built. It captures entryType and userLectureId as they are at that moment,
     * so later changes to those fields do not reach an existing view model.
     */
    val viewModel by viewModels<EntrySetViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EntrySetViewModel(entryType, userLectureId) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(entryTypeName)
        binding.entryList.addItemDecoration(ItemSpacingDecoration())
        // The helper needs the RecyclerView, adapter, view model and lifecycle owner together, so
        // the list, loading and footer share one source of pages.
        val pagingHelper = PagingHelper.Builder<ExtraEntry.CommonEntry, Int, EntryViewHolder>()
            .setRecyclerView(binding.entryList)
            .setPagingAdapter(EntryAdapter())
            .setPagingViewModel(viewModel)
            .setLifecycleOwner(this@JpbExtraEntrySetActivity)
            .setFooterViewHolderCreator(NeverHasMoreFooter())
            .build()
        // The binder takes the built helper, so pull-down refresh can only be wired after build().
        PullDownRefreshBinder(binding.pullRefreshContainer, pagingHelper).bind()
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

    // All entries are loaded as a single page, so the key is always 0 and there is never a next page.
    class EntrySetViewModel(
        private val entryType: Int,
        private val userLectureId: Long
    ) : PagingViewModel<ExtraEntry.CommonEntry, Int>() {

        override fun createInitialKey(): Int {
            return 0
        }

        override fun computeNextKey(currKey: Int, newerList: List<ExtraEntry.CommonEntry>?): Int {
            return 0
        }

        override fun hasMoreData(
            dataList: List<ExtraEntry.CommonEntry>?,
            newerList: List<ExtraEntry.CommonEntry>?,
            pageSize: Int
        ): Boolean {
            // Returning false means the paging layer never asks for a page after the first load,
            // whatever the list size.
            return false
        }

        /**
         * Ignores key and pageSize, and both initial loads and refreshes request the full list.
         * The request runs on the IO scheduler, and the result is delivered on the main thread
         * before it reaches the callback.
         */
        override fun loadPage(
            loadType: LoadType,
            key: Int,
            pageSize: Int,
            pageLoadCallback: PagingViewModel.PageLoadCallback<ExtraEntry.CommonEntry>
        ) {
            JpbHomeApi.instance.getExtraSubEntries(entryType, userLectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(LoadObserver(pageLoadCallback))
        }

        /**
         * Maps response outcomes onto the callback: HTTP error goes to onError, an empty response
         * succeeds with an empty list, and data succeeds with a mutable copy.
         */
        class LoadObserver(
            private val pageLoadCallback: PagingViewModel.PageLoadCallback<ExtraEntry.CommonEntry>
        ) : BaseRspObserver<List<ExtraEntry.CommonEntry>>() {

            override fun onHttpError(e: Int, throwable: Throwable?) {
                super.onHttpError(e, throwable)
                // The throwable may be null and is forwarded as it is.
                pageLoadCallback.onError(throwable)
            }

            override fun onRspEmpty(tBaseRsp: BaseRsp<List<ExtraEntry.CommonEntry>>) {
                super.onRspEmpty(tBaseRsp)
                // An empty response counts as a successful empty page, so a refresh clears the
                // list instead of reporting an error.
                pageLoadCallback.onSuccess(ArrayList())
            }

            override fun onRspData(data: List<ExtraEntry.CommonEntry>) {
                // toMutableList builds a new list, so the callback never holds the observer's
                // original list.
                pageLoadCallback.onSuccess(data.toMutableList())
            }
        }
    }

    class EntryAdapter : PagingAdapter<ExtraEntry.CommonEntry, EntryViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
            return EntryViewHolder(parent)
        }

        override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
            // A null item skips binding, leaving a recycled view with whatever it showed before.
            val entry = getItem(position) ?: return
            holder.bind(entry)
        }
    }

    class EntryViewHolder(parent: ViewGroup) : BindingViewHolder<JpbHomeExtraEntrySetItemBinding>(
        parent,
        JpbHomeExtraEntrySetItemBinding::class.java
    ) {

        fun bind(entry: ExtraEntry.CommonEntry) {
            binding.entryTitle.text = entry.title
            binding.entrySubtitle.text = entry.subTitle
            // The listener is replaced on every bind, so a recycled holder opens the entry it
            // currently shows.
            itemView.setOnClickListener { onItemClick(entry, it) }
        }

        companion object {
            /**
             * The click is routed first and tracked afterward with the clicked view.
             */
            @SensorsDataInstrumented
            @JvmStatic
            fun onItemClick(entry: ExtraEntry.CommonEntry, view: View) {
                Router.instance().open(view.context, ApiRequest.Builder().setUrl(entry.jumpUrl).build())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // During removal animations the position can be RecyclerView.NO_POSITION (-1), and
            // such a view gets no top offset.
            val position = parent.getChildAdapterPosition(view)
            outRect.bottom = DensityUtils.dp(16f)
            // For example, the first card gets 10dp above and 16dp below, and later cards get 0dp
            // above, so adjacent cards sit 16dp apart.
            outRect.top = if (position == 0) DensityUtils.dp(10f) else 0
            outRect.left = DensityUtils.dp(20f)
            outRect.right = DensityUtils.dp(20f)
        }
    }

    /**
     * Returning false from shouldShowFinished keeps the footer from ever showing a finished state,
     * even though hasMoreData always reports no more data.
     */
    class NeverHasMoreFooter : PagingFooterAdapter.DefaultViewHolderCreator() {
        override fun shouldShowFinished(): Boolean {
            return false
        }
    }
}
