/*
 * Shows a pullable, paged list of Q&A messages between the two keys of a TwoKeyMapping, with a
 * pinned month header above it. On bind, the code fetches or creates a QaListViewModel in the
 * activity's ViewModelStore and connects it to a PagingHelper that feeds QaAdapter. A load-state
 * listener and a scroll listener keep the toppingDate header showing the month of the first
 * visible row. QaListViewModel fetches pages from GroupApi2 on an IO thread and delivers them on
 * the main thread. Its page key is a running item offset.
 */
package com.vallenix.android.im.search.chat

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.data.message.MessageLocatorExt
import com.vallenix.android.im.databinding.ImChatSearchQaItemBinding
import com.vallenix.android.im.databinding.ImChatSearchQaPageBinding
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ActivityUtils
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import unnamed.BindingViewHolder
import unnamed.DateTimeUtils
import unnamed.DensityUtils
import unnamed.GroupApi2
import unnamed.ImageLoader
import unnamed.ImageViewerDialog
import unnamed.LoadState2
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PagingHelper
import unnamed.PagingViewModel
import unnamed.PullDownRefreshBinder
import unnamed.Router
import unnamed.TwoKeyMapping
import unnamed.ApiRequest
import unnamed.runOnMainThread

class QaPage(val activity: FbActivity, parent: ViewGroup) :
    BindingViewHolder<ImChatSearchQaPageBinding>(parent, ImChatSearchQaPageBinding::class.java) {

    fun bind(summary: TwoKeyMapping) {
        // The factory runs only when the activity's store has no QaListViewModel yet. Otherwise
        // the existing instance comes back with the keys it was first created with, and this
        // call's summary keys are ignored.
        val viewModel by ViewModelLazy(
            QaListViewModel::class,
            { activity.viewModelStore },
            {
                ViewModelProvider.Factory.from(
                    ViewModelInitializer(QaListViewModel::class.java) {
                        QaListViewModel(summary.firstKey, summary.secondKey)
                    }
                )
            },
            { activity.defaultViewModelCreationExtras }
        )
        // Pages hold 10 items each. That page size is passed to loadPage, and the offset key
        // advances by the number of items actually returned.
        val pagingHelper = PagingHelper.Builder<QaMessage, Int, BindingViewHolder<ImChatSearchQaItemBinding>>()
            .setRecyclerView(binding.qaList)
            .setLifecycleOwner(activity)
            .setPagingViewModel(viewModel)
            .setPagingAdapter(QaAdapter(summary))
            .setPageSize(10)
            .addLoadStateListener(object : PagingHelper.LoadStateListener {
                override fun onSuccess(loadState: LoadState2.Loaded) {
                    super.onSuccess(loadState)
                    // The header is seeded only after the initial load. Later appends rely on the
                    // scroll listener instead.
                    if (loadState.loadType === LoadType.INIT) {
                        runOnMainThread {
                            updateToppingDate(viewModel)
                        }
                    }
                }
            })
            .build()

        binding.qaList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // With an empty list, findFirstVisibleItemPosition returns
                // RecyclerView.NO_POSITION (-1). getOrNull then yields null, and the header is
                // left unchanged.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val position = layoutManager.findFirstVisibleItemPosition()
                val currentList = viewModel.currentList ?: return
                val item = currentList.getOrNull(position) ?: return

                // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds.
                binding.toppingDate.text = SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(item.msgTime)
            }
        })

        PullDownRefreshBinder(binding.pullRefreshContainer, pagingHelper).bind()
    }

    private fun updateToppingDate(viewModel: QaListViewModel) {
        val msgTime = viewModel.currentList?.firstOrNull()?.msgTime
        // The header is hidden when the list is empty and shown again once a first item exists.
        binding.toppingDate.isGone = msgTime == null
        binding.toppingDate.text = msgTime?.let {
            SimpleDateFormat(
                "yyyy年MM月",
                Locale.getDefault()
            ).format(it)
        }
    }

    class QaAdapter(val summary: TwoKeyMapping) :
        PagingAdapter<QaMessage, BindingViewHolder<ImChatSearchQaItemBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder<ImChatSearchQaItemBinding>(
            parent, ImChatSearchQaItemBinding::class.java
        )

        override fun onBindViewHolder(holder: BindingViewHolder<ImChatSearchQaItemBinding>, position: Int) {
            val item = getItem(position) ?: return
            // At position 0 this value does not matter, because the header below is hidden for the
            // first row regardless.
            val prevItem = getItem(position - 1)

            holder.binding.date.text =
                SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(item.msgTime)
            // The month header is shown only where the month changes from the previous item
            holder.binding.date.isGone = position == 0 || DateTimeUtils.isSameMonth(item.msgTime, prevItem?.msgTime ?: 0L)

            // The avatar and name come from the summary, not from the item, so every row shows the
            // same person.
            ImageLoader.loadAvatar(holder.binding.avatar, summary.firstValue)
            holder.binding.name.text = summary.firstLabel

            ImageLoader.loadImage(holder.binding.contentImage, item.imageUrl, DensityUtils.dp2px(5f))

            holder.binding.question.text = item.askContent
            holder.binding.question.isGone = item.askContent.isNullOrBlank()
            holder.binding.contentTitle.text = item.title
            holder.binding.contentTime.text = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                .format(Date(item.msgTime))

            holder.binding.contentBg.setOnClickListener {
                // The view's context is resolved to an FbActivity. If it is not one, the tap does
                // nothing.
                val activity = ActivityUtils.getActivity(it) as? FbActivity
                if (activity == null) {
                    return@setOnClickListener
                }
                // Items of type 3 open an image viewer holding only this item's image, starting at
                // index 0. Every other type opens its jumpUrl through the Router.
                if (item.type == 3) {
                    ImageViewerDialog(
                        activity,
                        activity.dialogManager,
                        listOf(ImageViewerDialog.ImageMessage(item, item.imageUrl)),
                        0,
                        object : ImageViewerDialog.ActionCallback {
                            override fun onLocate(context: Context, wrapper: ImageViewerDialog.ImageMessage) {
                                super.onLocate(context, wrapper)
                                // Locating from the viewer reuses the row's locate button, so both
                                // paths go through the same navigation code.
                                holder.binding.locate.performClick()
                            }
                        },
                        listOf(1997, 2000)
                    ).show()
                } else {
                    Router.getInstance().open(activity, item.jumpUrl)
                }
            }

            holder.binding.locate.setOnClickListener {
                val locator = MessageLocatorExt(
                    item.msgRandom,
                    item.msgTime,
                    item.senderUid,
                    item.msgIdInDb
                )
                // Opens the chat with the peer (secondKey) and passes the locator so it can scroll to this
                // message.
                Router.getInstance().open(
                    it.context,
                    ApiRequest.Builder()
                        .uri(String.format("/im/chat/%s", summary.secondKey))
                        .putParam("type", summary.sourceType)
                        .putParam("locator", locator)
                        .build()
                )
            }
        }
    }

    /**
     * The page key is an item offset into the conversation between sender and receiver.
     */
    class QaListViewModel(val sender: String, val receiver: String): PagingViewModel<QaMessage, Int>() {

        override fun createInitialKey(): Int {
            return 0
        }

        override fun loadPage(
            loadType: LoadType, currKey: Int, pageSize: Int, pageLoadCallback: PagingViewModel.PageLoadCallback<QaMessage>
        ) {
            // The request is subscribed on the IO scheduler and observed on the main thread, so
            // the page callbacks run on the UI thread.
            GroupApi2.getInstance().listQaMessages(sender, receiver, currKey, pageSize)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<List<QaMessage>>() {
                    override fun onRspData(data: List<QaMessage>) {
                        pageLoadCallback.onSuccess(data)
                    }

                    // After the base observer handles an HTTP failure, the throwable (possibly
                    // null) is passed to the paging callback as an error.
                    override fun onHttpError(code: Int, tr: Throwable?) {
                        super.onHttpError(code, tr)
                        pageLoadCallback.onError(tr)
                    }

                    // An empty response counts as a successful empty page, not an error. The next
                    // key therefore stays the same.
                    override fun onRspEmpty(tBaseRsp: BaseRsp<List<QaMessage>>) {
                        pageLoadCallback.onSuccess(ArrayList())
                    }
                })
        }

        /**
         * The next offset is the current one plus the count received. For example, offset 0 with
         * 10 items gives 10, then 4 more items give 14, and a null or empty list leaves 14.
         */
        override fun computeNextKey(currKey: Int, newerList: List<QaMessage>?): Int {
            return currKey + (newerList?.size ?: 0)
        }
    }
}
