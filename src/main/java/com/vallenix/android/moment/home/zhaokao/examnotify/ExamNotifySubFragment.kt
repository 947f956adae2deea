/*
 * Shows a paged list of exam reminders for one reminder type, which is read from the fragment
 * arguments. In onViewCreated, a new ExamNotifySubViewModel supplies pages keyed by reminder id.
 * ExamNotifyAdapter hands each item to an ExamNotifyViewHolder, and the paging helper connects
 * them to the list and its loading, hint and empty views. Flags on an activity-scoped view model
 * trigger server calls: one clears reminders and then refreshes, the other marks all reminders
 * read and updates the loaded items in place. Each row shows the update time, a title with an
 * unread icon while status is 0, the counts and up to two article previews.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.article.ArticleHelper
import com.vallenix.android.moment.databinding.MomentExamNotifyItemBinding
import com.vallenix.android.moment.databinding.MomentExamNotifySubItemBinding
import com.vallenix.android.moment.home.zhaokao.data.ExamNotify
import com.vallenix.android.paging.PagingView
import com.vallenix.android.paging.databinding.LoadListViewBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ActivityUtils
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.ArticleTagHelper
import unnamed.BindingViewHolder
import unnamed.ColorUtils3
import unnamed.DensityUtils
import unnamed.EmptyStateView
import unnamed.FlagViewModel
import unnamed.LoadMoreAdapter

/**
 * Create it through create so that remind_type is in the arguments; onCreate calls
 * requireArguments, which throws when no arguments are set.
 */
class ExamNotifySubFragment : BaseFragment() {
    private val pagingHelper: PagingView<ExamNotify, Long, ExamNotifyViewHolder> =
        PagingView<ExamNotify, Long, ExamNotifyViewHolder>()
    private lateinit var binding: LoadListViewBinding
    private lateinit var adapter: ExamNotifyAdapter
    /**
     * This must be set before onViewCreated, because the adapter captures its value once when it
     * is built; a listener set later does not reach the rows.
     */
    private var onUnreadStatusChangeListener: Runnable? = null
    var remindType: Int = 0 // 0 定制提醒  1 关注提醒
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remindType = requireArguments().getInt("remind_type")
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LoadListViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is constructed directly rather than through a ViewModelProvider, so each
        // created view gets its own instance; its setLoading is passed as the adapter's load-more
        // listener.
        val viewModel = ExamNotifySubViewModel(remindType)
        adapter = ExamNotifyAdapter(viewModel::setLoading, remindType, onUnreadStatusChangeListener)
        pagingHelper.bindViews(binding.root)
        initPaging()
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter)
        initItemDecoration()
        binding.listView.setBackgroundColor(
            ColorUtils3.getColor(R.color.page_bg)
        )
        observeClearOrRead(viewModel)
    }

    private fun initItemDecoration() {
        binding.listView.addItemDecoration(ExamNotifyItemDecoration())
    }

    private fun observeClearOrRead(viewModel: ExamNotifySubViewModel) {
        // The view model is scoped to the hosting activity through fbActivity, so the host and
        // this fragment share the same instance and flags.
        val flagViewModel = ViewModelProvider(fbActivity).get(FlagViewModel::class.java)

        // The flag view model is scoped to the activity, so the host drives these calls, while the
        // observers are tied to the view lifecycle. A value already set when observing starts is
        // delivered at once; both calls skip it.
        var skipStickyClear = flagViewModel.visibleFlag.value != null
        flagViewModel.visibleFlag.observe(this.viewLifecycleOwner) {
            if (skipStickyClear) {
                skipStickyClear = false
                return@observe
            }
            // Each new flag value clears the personal reminders on the server, whatever remindType
            // this fragment has; the list is refreshed only when the response delivers data.
            ApiClient.getApi().clearPersonalRemind().subscribe(object : BaseRspObserver<Boolean>(this) {
                override fun onRspData(data: Boolean) {
                    viewModel.refresh()
                }
            })
        }
        var skipStickyRead = flagViewModel.enabledFlag.value != null
        flagViewModel.enabledFlag.observe(this.viewLifecycleOwner) {
            if (skipStickyRead) {
                skipStickyRead = false
                return@observe
            }
            ApiClient.getApi().markAllPersonalRemindRead().subscribe(object : BaseRspObserver<Boolean>(this) {
                override fun onRspData(data: Boolean) {
                    // Marks every loaded item read locally by setting status 1 instead of
                    // reloading, then redraws all rows so the unread icons go away; with no loaded
                    // items nothing changes.
                    val items = viewModel.pagingData.value?.items
                    if (items.isNullOrEmpty()) return
                    items.forEach {
                        it.status = 1
                    }
                    adapter.notifyDataSetChanged()
                }
            })
        }
    }

    private fun initPaging() {
        // Replaces the status view so that the empty state shows a message and image chosen by
        // remindType: 0 picks the first pair, and any other value picks the second.
        pagingHelper.statusView = object : EmptyStateView(
            binding.pullRefreshContainer,
            binding.root.findViewById<View>(R.id.loading),
            binding.hint
        ) {
            override fun showEmptyState(container: View) {
                super.showEmptyState(container)
                showMessage(
                    container,
                    if (remindType == 0) "暂无定制提醒，快去定制吧！" else "暂无关注的考试",
                    if (remindType == 0) R.drawable.moment_notify_personal_empty else R.drawable.moment_notify_favourite_empty
                )
            }
        }
    }

    fun setOnUnreadStatusChangeListener(onUnreadStatusChangeListener: Runnable) {
        this.onUnreadStatusChangeListener = onUnreadStatusChangeListener
    }

    companion object {

        /**
         * @param remindType 0:定制提醒, 1:关注提醒
         */
        fun create(remindType: Int): ExamNotifySubFragment {
            // The argument key must match the one read in onCreate.
            val bundle = Bundle()
            bundle.putInt("remind_type", remindType)
            val fragment = ExamNotifySubFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Passes the same remindType and unread listener to every row; load-more requests go to
     * loadNextPageCallback, which the fragment sets to the view model's setLoading.
     */
    class ExamNotifyAdapter(
        loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener?,
        private val remindType: Int,
        private val onUnreadStatusChangeListener: Runnable?
    ) : LoadMoreAdapter<ExamNotify, ExamNotifyViewHolder>(loadNextPageCallback) {
        override fun bindItem(holder: ExamNotifyViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item, remindType, onUnreadStatusChangeListener)
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ExamNotifyViewHolder {
            return ExamNotifyViewHolder(parent)
        }
    }


    class ExamNotifyViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentExamNotifyItemBinding>(parent, MomentExamNotifyItemBinding::class.java) {

        @SuppressLint("SetTextI18n", "SimpleDateFormat")
        fun bind(notify: ExamNotify, remindType: Int, onUnreadStatusChangeListener: Runnable?) {
            // A new formatter is built on each bind and uses the device's default time zone;
            // updatedTime is read as epoch milliseconds, so 0 shows as 1970/01/01 00:00:00 in UTC.
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val dateStr = sdf.format(Date(notify.updatedTime))
            binding.updateTime.text = dateStr

            val titleSt = SpanUtils().append(notify.title)
            // Status 0 means unread, and a 6dp gap plus the unread icon follow the title; any
            // other status shows the title alone.
            if (notify.status == 0) {
                titleSt.appendSpace(DensityUtils.dp2px(6f))
                    .appendImage(R.drawable.moment_exam_notify_unread, 2)
            }
            binding.title.text = titleSt.create()

            // The description is built from whichever counts are nonzero. Each number uses one
            // color and its label another, and a comma joins them only when both are present. For
            // example, articleNum 3 with positionNum 0 gives "3 场考试", and two zero counts hide the
            // line.
            if (notify.articleNum != 0 || notify.positionNum != 0) {
                binding.desc.visibility = View.VISIBLE
                val descSt = SpanUtils()
                if (notify.articleNum != 0) {
                    descSt.append("${notify.articleNum}")
                        .setForegroundColor(Color.parseColor("#3C7CFC"))
                        .append(" 场考试")
                        .setForegroundColor(Color.parseColor("#868EA8"))
                }
                if (notify.articleNum != 0 && notify.positionNum != 0) {
                    descSt.append("，")
                        .setForegroundColor(Color.parseColor("#868EA8"))
                }
                if (notify.positionNum != 0) {
                    descSt.append("${notify.positionNum}")
                        .setForegroundColor(Color.parseColor("#3C7CFC"))
                        .append(" 个职位推荐给你")
                        .setForegroundColor(Color.parseColor("#868EA8"))
                }
                binding.desc.text = descSt.create()
            } else {
                binding.desc.visibility = View.GONE
            }

            bindArticles(notify)

            // The listener is replaced on every bind, so a click always acts on the notify
            // currently bound to this holder.
            binding.goMore.setOnClickListener {
                val fbActivity = ActivityUtils.getActivity(binding.root)
                // Navigation needs the FbActivity helper; from any other activity the click does
                // nothing.
                if (fbActivity is FbActivity) {
                    val route = ApiRequest.Builder()
                        .setUrl("/moment/examNotify/detailList/$remindType/" + notify.remindId)
                        .build()
                    fbActivity.helper
                        .startForResult(itemView.context, route) {
                            // When the result callback runs for an unread item, the listener is
                            // called once, the item is marked read and this holder is rebound to
                            // drop the unread icon. Items already read are left unchanged.
                            if (notify.status == 0) {
                                onUnreadStatusChangeListener?.run()
                                notify.status = 1
                                bind(notify, remindType, onUnreadStatusChangeListener)
                            }
                        }
                }
            }
        }

        private fun bindArticle(binding: MomentExamNotifySubItemBinding, article: Article) {
            binding.title.text = article.title

            // A null or empty match text hides the job line.
            val properText = ArticleTagHelper.buildMatchPositionText(
                article,
                R.color.fb_manatee, R.color.fb_blue)
            if (properText.isNullOrEmpty()) {
                binding.properJob.visibility = View.GONE
            } else {
                binding.properJob.visibility = View.VISIBLE
                binding.properJob.text = properText
            }

            binding.root.setOnClickListener {
                ArticleHelper.openArticleDetail(itemView.context, article)
            }
        }

        /**
         * Only the first two summaries are shown. The first slot needs at least one, and the
         * second slot and its divider need at least two; any further articles are ignored.
         */
        private fun bindArticles(notify: ExamNotify) {
            if (notify.articleSummaryRetList.isNotEmpty()) {
                binding.itemFirst.root.visibility = View.VISIBLE
                val article = notify.articleSummaryRetList[0]
                bindArticle(binding.itemFirst, article)
            } else {
                binding.itemFirst.root.visibility = View.GONE
            }

            if (notify.articleSummaryRetList.size > 1) {
                binding.itemFirstDivider.visibility = View.VISIBLE
                binding.itemSecond.root.visibility = View.VISIBLE
                val article = notify.articleSummaryRetList[1]
                bindArticle(binding.itemSecond, article)
            } else {
                binding.itemFirstDivider.visibility = View.GONE
                binding.itemSecond.root.visibility = View.GONE
            }
        }
    }

    /**
     * Every item, including the first, gets an 18dp top gap and 15dp side insets; the bottom stays
     * 0 from the superclass call.
     */
    class ExamNotifyItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = DensityUtils.dp2px(18f)
            outRect.left = DensityUtils.dp2px(15f)
            outRect.right = DensityUtils.dp2px(15f)
        }
    }
}
