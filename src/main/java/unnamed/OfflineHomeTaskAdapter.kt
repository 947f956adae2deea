/*
 * Renders the offline home list as a RecyclerView adapter whose rows are
 * OfflineHomeTaskViewModel.Item values. Each item's integer type picks a view holder, and its
 * untyped data is cast to the shape that holder expects. The view model edits the shared items
 * list through the replace, insert and remove methods, and each of these sends the matching notify
 * call. Every user tap is passed to one HomeClickAction. The companion's TaskItemDecoration reads
 * the same type codes to space the rows.
 */
package unnamed

import android.graphics.Color
import com.bumptech.glide.load.resource.gif.GifDrawable as m7j
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation as p7j
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.jidiban.home.task.OfflineHomeTaskViewModel
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeEmptyTaskItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeTaskTodayHeaderBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeTodayEpisodeCardItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeTopBannerItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeTopBannerPagerItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeTopEntryItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeTopEntryListBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeTopNoticeItemBinding
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry
import com.vallenix.android.module.notification_center.list.Notice
import unnamed.MenuItem2 as OfflineHomeEntry

/**
 * The adapter keeps no copy of items: the list passed in is the one it reads, mutates and exposes
 * through itemData, so whoever owns it sees every change.
 */
class OfflineHomeTaskAdapter(
    val items: MutableList<OfflineHomeTaskViewModel.Item>,
    val clickAction: HomeClickAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OfflineHomeTaskViewModel.Adapter {
    /**
     * Types 1997 to 2001 and 2003 each get a dedicated holder. Any other code, including 2002,
     * falls through to OfflineTaskCardViewHolder, which is the only holder given the click action
     * at creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1997 -> NoticeViewHolder(parent)
            1998 -> EntryListViewHolder(parent)
            1999 -> BannerViewHolder(parent)
            2000 -> TodayHeaderViewHolder(parent)
            2001 -> EpisodeCardViewHolder(parent)
            2003 -> EmptyTaskViewHolder(parent)
            else -> {
                OfflineTaskCardViewHolder(parent, clickAction)
            }
        }
    }

    /**
     * Each cast must match the item's type: a mismatch throws ClassCastException, except for the
     * notice, where as? turns a wrong type into a null title. EmptyTaskViewHolder has no branch,
     * so nothing is bound for type 2003.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is NoticeViewHolder -> {
                holder.bindNotice(item.data as? Notice, clickAction)
            }

            is EntryListViewHolder -> {
                holder.bindEntries(item.data as List<OfflineHomeEntry>, clickAction)
            }

            is BannerViewHolder -> {
                holder.bindBanners(item.data as List<ExtraEntry.CommonEntry>, clickAction)
            }

            is TodayHeaderViewHolder -> {
                holder.bindHeader(item.data as Boolean, clickAction)
            }

            is EpisodeCardViewHolder -> {
                holder.bindEpisodeTask(item.data as OfflineHomeTaskViewModel.EpisodeTaskWrapper, clickAction)
            }

            is OfflineTaskCardViewHolder -> {
                holder.bindTask(item.data as Task)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The stored type is returned unchanged, so onCreateViewHolder and TaskItemDecoration both
     * read the same codes.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * This is the live backing list, so edits made through it directly skip the notify calls and
     * must be followed by the caller's own notification.
     */
    override val itemData: MutableList<OfflineHomeTaskViewModel.Item>
        get() = items

    /**
     * An out-of-range index is ignored silently. For example, index 5 on a list of 5 changes
     * nothing and sends no notification.
     */
    override fun replaceItem(index: Int, data: OfflineHomeTaskViewModel.Item) {
        if (index >= 0 && index < items.size) {
            items[index] = data
            notifyItemChanged(index)
        }
    }

    /**
     * The upper bound is inclusive, so index == items.size appends. Anything beyond it is dropped
     * without an error.
     */
    override fun insertItem(index: Int, data: OfflineHomeTaskViewModel.Item) {
        if (index >= 0 && index <= items.size) {
            items.add(index, data)
            notifyItemInserted(index)
        }
    }

    /**
     * The list shrinks before notifyItemRemoved runs, so the RecyclerView sees a count that agrees
     * with the notification.
     */
    override fun removeItem(index: Int) {
        if (index >= 0 && index < items.size) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class NoticeViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbOfflineHomeTopNoticeItemBinding>(
            parent,
            JpbOfflineHomeTopNoticeItemBinding::class.java
        ) {
        /**
         * One listener instance per holder, so the remove-then-add in bindNotice can find the
         * exact object it added on an earlier bind.
         */
        private val focusOnAttachListener = FocusOnAttachListener()

        fun bindNotice(notice: Notice?, clickAction: HomeClickAction) {
            binding.noticeBrief.text = notice?.title
            binding.noticeBrief.setOnClickListener {
                clickAction.onNoticeClick()
            }
            // Focus is requested right away for a view that is already attached. The attach
            // listener repeats the request when a view that is still detached later joins the
            // window.
            binding.noticeBrief.requestFocus()
            // Removing before adding keeps exactly one copy of the listener attached, however many
            // times the holder is rebound.
            binding.noticeBrief.removeOnAttachStateChangeListener(focusOnAttachListener)
            binding.noticeBrief.addOnAttachStateChangeListener(focusOnAttachListener)
        }

        /**
         * Focus is taken on every attach and dropped on every detach, so the notice text holds
         * focus only while it is on screen.
         */
        class FocusOnAttachListener : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.requestFocus()
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.clearFocus()
            }
        }
    }

    class EntryListViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbOfflineHomeTopEntryListBinding>(
            parent,
            JpbOfflineHomeTopEntryListBinding::class.java
        ) {
        fun bindEntries(entryList: List<OfflineHomeEntry>, clickAction: HomeClickAction) {
            // The span count equals the number of entries, so all entries sit in a single row; for
            // example, 4 entries give 4 columns. The list must be non-empty, because
            // GridLayoutManager rejects a span count below 1.
            binding.entryList.layoutManager = GridLayoutManager(
                binding.entryList.context,
                entryList.size
            )
            binding.entryList.adapter = EntryListAdapter(entryList, clickAction)
        }

        /**
         * This is a plain one-to-one adapter: position i shows entries[i] and passes on the same
         * click action.
         */
        class EntryListAdapter(
            val entries: List<OfflineHomeEntry>,
            val clickAction: HomeClickAction,
        ) : RecyclerView.Adapter<EntryViewHolder>() {
            override fun getItemCount(): Int {
                return entries.size
            }

            override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
                holder.bindEntry(entries[position], clickAction)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
                return EntryViewHolder(parent)
            }
        }

        class EntryViewHolder(parent: ViewGroup) :
            BindingViewHolder<JpbOfflineHomeTopEntryItemBinding>(
                parent,
                JpbOfflineHomeTopEntryItemBinding::class.java
            ) {
            /**
             * The icon, name and click listener are all set on every bind, so a recycled entry
             * view never keeps the previous entry's data or target.
             */
            fun bindEntry(entry: OfflineHomeEntry, clickAction: HomeClickAction) {
                binding.entryIcon.setImageResource(entry.iconRes)
                binding.entryName.text = entry.name
                binding.root.setOnClickListener {
                    clickAction.onEntryClick(entry)
                }
            }
        }
    }

    class BannerViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbOfflineHomeTopBannerItemBinding>(
            parent,
            JpbOfflineHomeTopBannerItemBinding::class.java
        ) {
        /**
         * Holds the callback registered by the last bind, so the next bind can unregister it
         * before adding a new one.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        fun bindBanners(bannerList: List<ExtraEntry.CommonEntry>, clickAction: HomeClickAction) {
            // The dot indicator is linked to the pager with the real banner count, not the looped
            // count, and is shown only when there are at least two banners.
            binding.pagerDot.bindViewPager(binding.bannerPager, bannerList.size)
            binding.pagerDot.isVisible = bannerList.size > 1
            binding.bannerPager.adapter = BannerAdapter2(bannerList, clickAction)
            // The pager starts in the middle of the looped range. For 3 banners there are 6000
            // pages and it opens at page 3000; 3000 % 3 is 0, so the first banner shows. With one
            // banner the count is 1, and ViewPager2 clamps 1000 down to page 0.
            binding.bannerPager.setCurrentItem(bannerList.size * 1000, false)
            // Keeps up to three pages on each side of the current one laid out, so nearby pages
            // already exist when the fade runs.
            binding.bannerPager.offscreenPageLimit = 3
            // Without this, every rebind of a recycled holder would add another callback, and old
            // ones would keep changing the alpha on this pager.
            pageChangeCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
            val callback = object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // An offset of 0 means the page has settled, so the alpha is left as it is.
                    if (positionOffset == 0f) {
                        return
                    }
                    val itemView = binding.bannerPager.getItemViewAt(position)
                    if (itemView != null) {
                        // 滑动过程中当前页逐渐淡出
                        val offset = positionOffset / 0.35f
                        // The fade finishes in the first 35% of the swipe. At an offset of 0.175
                        // the ratio is 0.5 and the alpha becomes 0.5; from 0.35 on, the ratio is
                        // capped at 1 and the page is fully transparent.
                        val alpha = Math.min(1f, offset)
                        itemView.alpha = 1 - alpha
                    }
                }
            }
            binding.bannerPager.registerOnPageChangeCallback(callback)
            pageChangeCallback = callback
        }

        class BannerAdapter2(
            val banners: List<ExtraEntry.CommonEntry>,
            val clickAction: HomeClickAction,
        ) : RecyclerView.Adapter<BannerPagerViewHolder>() {
            /**
             * A single banner is not looped. Otherwise the banners repeat 2000 times, for example
             * 4 banners give 8000 pages, so free swiping in either direction almost never reaches
             * an end.
             */
            override fun getItemCount(): Int {
                return if (banners.size == 1) {
                    1
                } else {
                    2000 * banners.size
                }
            }

            override fun onBindViewHolder(holder: BannerPagerViewHolder, position: Int) {
                // The modulo maps a looped position back to a real banner. For 3 banners, page
                // 3001 shows banners[1]. The icon alternates by page parity, and since the start
                // page, size × 1000, is always even, the first visible page uses icon 1.
                holder.bindBannerItem(
                    entry = banners[position % banners.size],
                    iconRes = if (position % 2 == 0) {
                        R.drawable.jpb_offline_home_top_banner_icon_1
                    } else {
                        R.drawable.jpb_offline_home_top_banner_icon_2
                    },
                    clickAction = clickAction
                )
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BannerPagerViewHolder {
                return BannerPagerViewHolder(parent)
            }
        }

        class BannerPagerViewHolder(parent: ViewGroup) :
            BindingViewHolder<JpbOfflineHomeTopBannerPagerItemBinding>(
                parent,
                JpbOfflineHomeTopBannerPagerItemBinding::class.java
            ) {
            fun bindBannerItem(
                entry: ExtraEntry.CommonEntry,
                iconRes: Int,
                clickAction: HomeClickAction,
            ) {
                // Resets the alpha, because a recycled page may still be faded out by the scroll
                // callback in bindBanners.
                binding.root.alpha = 1f
                binding.bannerIcon.setImageResource(iconRes)
                binding.bannerTitle.text = entry.title
                binding.bannerSubtitle.text = entry.subTitle
                binding.root.setOnClickListener {
                    clickAction.onBannerClick(entry)
                }
            }
        }
    }

    class TodayHeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbOfflineHomeTaskTodayHeaderBinding>(
            parent,
            JpbOfflineHomeTaskTodayHeaderBinding::class.java
        ) {
        /**
         * The boolean data only toggles the header part. The history icon listener is set on every
         * bind, whether that part is visible or not.
         */
        fun bindHeader(visible: Boolean, clickAction: HomeClickAction) {
            binding.episodeTasksHeader.isVisible = visible
            binding.historyIcon.setOnClickListener {
                clickAction.onTodayHeaderClick()
            }
        }
    }

    class EpisodeCardViewHolder(parent: ViewGroup) : BindingViewHolder<JpbOfflineHomeTodayEpisodeCardItemBinding>(
        parent,
        JpbOfflineHomeTodayEpisodeCardItemBinding::class.java
    ) {
        /**
         * Every field, listener and transition listener is rewritten on each bind, because the
         * holder is recycled between tasks and any step left out would keep the previous task's
         * state.
         */
        fun bindEpisodeTask(taskWrapper: OfflineHomeTaskViewModel.EpisodeTaskWrapper, clickAction: HomeClickAction) {
            val hPadding = DensityUtils.dpToPx(15F)
            val topPadding = DensityUtils.dpToPx(12.5F)
            val bottomPadding: Int
            // Expandable cards get 16dp of bottom padding, and other cards get none, so stacked
            // cards butt against each other.
            if (taskWrapper.isExpandable) {
                bottomPadding = DensityUtils.dpToPx(16F)
            } else {
                bottomPadding = 0
            }
            binding.root.setPadding(
                hPadding,
                topPadding,
                hPadding,
                bottomPadding
            )

            // The 12dp inset goes into the last two arguments only when the card is expandable;
            // otherwise all insets are zero.
            val contentInset: Int
            if (taskWrapper.isExpandable) {
                contentInset = DensityUtils.dpToPx(12F)
            } else {
                contentInset = 0
            }
            binding.root.setContentInsets(
                0, 0, contentInset, contentInset
            )
            val task = taskWrapper.task
            binding.episodeName.text = task.title
            binding.root.setOnClickListener {
                clickAction.onTaskClick(task)
            }
            // The task may carry no EpisodeTask, and a present EpisodeTask may carry no episode;
            // either case leads to the early return below.
            val episodeTask = task.getTaskInfo(Task.EpisodeTask::class.java)
            val episode = episodeTask?.episode
            // Without an episode, the title and task click stay bound and the episode details
            // are cleared.
            if (episode == null) {
                ImageLoader.load(binding.teacherAvatar, null)
                binding.teacherName.text = null
                binding.episodeTime.text = null
                binding.playStatusLiveAnim.isVisible = false
                binding.actionPpt.text = "暂无课件"
                binding.actionPpt.setTextColor(Color.parseColor("#AEB6C2"))
                binding.actionPpt.setActionIcon(R.drawable.jpb_offline_icon_download_disable)
                binding.actionTeacherNote.text = "暂无笔记"
                binding.actionTeacherNote.setTextColor(Color.parseColor("#AEB6C2"))
                binding.actionTeacherNote.setActionIcon(R.drawable.jpb_offline_icon_download_disable)
                binding.actionPpt.setOnClickListener(null)
                binding.actionTeacherNote.setOnClickListener(null)
                // The transition listener is cleared too, so that a listener left from an earlier
                // bind cannot write expansion state into a wrapper that no longer belongs to this
                // row.
                binding.episodeCard.setTransitionListener(null)
                return
            }
            ImageLoader.load(
                binding.teacherAvatar,
                episode.teacher?.getAvatarUrl(DensityUtils.dpToPx(24F))
            )
            binding.teacherName.text = episode.teacher?.name
            binding.episodeTime.text = DateUtils.formatTimeRange(episode.startTime, episode.endTime)
            // A play status of 0 and 1 each have a dedicated background. Every other value,
            // including unexpected ones, uses the replay background.
            binding.actionButton.setBackgroundResource(
                when (episode.playStatus) {
                    0 ->
                        R.drawable.jpb_offline_today_episode_action_coming

                    1 -> R.drawable.jpb_offline_today_episode_action_live
                    else -> R.drawable.jpb_offline_today_episode_action_replay
                }
            )
            // CenterInside is applied both as a bitmap transform and through the GIF drawable
            // transformation, so the animated drawable is scaled the same way as a static one. The
            // view is shown only while the status is 1.
            if (episode.playStatus == 1) {
                val transformation = CenterInside()
                Glide.with(binding.playStatusLiveAnim.context)
                    .load(R.drawable.play_status_live_anim)
                    .optionalTransform(transformation)
                    .optionalTransform(m7j::class.java, p7j(transformation))
                    .into(binding.playStatusLiveAnim)
                binding.playStatusLiveAnim.isVisible = true
            } else {
                binding.playStatusLiveAnim.isVisible = false
            }

            // The path is built even when keynoteId is not positive; it is then only unused,
            // because that case is decided before any file check.
            val pptPath = EpisodeFilePaths.getKeynotePath(
                episode.kePrefix,
                episode.id,
                episode.replayDataVersion,
                episode.keynoteId
            )
            // The order of the checks matters. A keynoteId of 0 or less always shows the "none"
            // state, even if a file exists at the path. Only a positive id is checked on disk,
            // giving "view" when the file exists and "download" otherwise.
            if (episode.keynoteId <= 0) {
                binding.actionPpt.text = "暂无课件"
                binding.actionPpt.setTextColor(Color.parseColor("#AEB6C2"))
                binding.actionPpt.setActionIcon(R.drawable.jpb_offline_icon_download_disable)
            } else if (FileUtils3.isFileExists(pptPath)) {
                binding.actionPpt.text = "查看课件"
                binding.actionPpt.setTextColor(Color.parseColor("#3C464F"))
                binding.actionPpt.setActionIcon(R.drawable.jpb_offline_home_episode_action_icon_ppt)
            } else {
                binding.actionPpt.text = "下载课件"
                binding.actionPpt.setTextColor(Color.parseColor("#3C464F"))
                binding.actionPpt.setActionIcon(R.drawable.jpb_offline_icon_download_enable)
            }

            // A lecture enabled by prefix wins over playability, so a note that is enabled and
            // playable shows the notes label, not the download one.
            if (episode.isLectureEnabledByPrefix()) {
                binding.actionTeacherNote.text = "随堂笔记"
                binding.actionTeacherNote.setTextColor(Color.parseColor("#3C464F"))
                binding.actionTeacherNote.setActionIcon(R.drawable.jpb_offline_home_episode_action_icon_note)
            } else if (episode.isPlayable()) {
                binding.actionTeacherNote.text = "下载笔记"
                binding.actionTeacherNote.setTextColor(Color.parseColor("#3C464F"))
                binding.actionTeacherNote.setActionIcon(R.drawable.jpb_offline_icon_download_enable)
            } else {
                binding.actionTeacherNote.text = "暂无笔记"
                binding.actionTeacherNote.setTextColor(Color.parseColor("#AEB6C2"))
                binding.actionTeacherNote.setActionIcon(R.drawable.jpb_offline_icon_download_disable)
            }

            // Both listeners are attached whatever state the labels show. Deciding between view,
            // download or no action is left to the click action.
            binding.actionPpt.setOnClickListener {
                clickAction.onEpisodeDownloadClick(episode, task)
            }

            binding.actionTeacherNote.setOnClickListener {
                clickAction.onEpisodeNoteClick(episode, task)
            }

            // Posting delays the transition until the card has been laid out. The expanded flag
            // maps to the start state and the collapsed flag to the end state.
            binding.episodeCard.post {
                binding.episodeCard.transitionToState(
                    if (taskWrapper.isExpanded) {
                        R.id.start
                    } else {
                        R.id.end
                    }
                )
            }
            // This listener is set before the posted transition runs, so the completion callback
            // writes back the same expansion state that was just applied.
            binding.episodeCard.setTransitionListener(EpisodeCardTransitionListener(taskWrapper))
        }

        /**
         * Places the icon at the left position and clears the other three positions.
         */
        fun TextView.setActionIcon(@DrawableRes iconRes: Int) {
            setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        }

        class EpisodeCardTransitionListener(val taskWrapper: OfflineHomeTaskViewModel.EpisodeTaskWrapper) :
            MotionLayout.TransitionListener {

            /**
             * This is the reverse of the mapping in bindEpisodeTask: reaching the start state
             * means expanded. Storing it in the wrapper lets a later rebind restore the same
             * state.
             */
            override fun onTransitionCompleted(motionLayout: MotionLayout?, id: Int) {
                // 切换完成后同步展开状态
                taskWrapper.isExpanded = id == R.id.start
                // The posted requestLayout runs after the transition frame, so the parent list
                // measures the card again at its new height.
                motionLayout?.post {
                    motionLayout.requestLayout()
                }
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, p1: Int, p2: Int) {}

            override fun onTransitionChange(motionLayout: MotionLayout?, p1: Int, p2: Int, p3: Float) {}

            override fun onTransitionTrigger(motionLayout: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {}
        }
    }

    /**
     * Has no bind method, so its layout shows the same content for every empty-task row.
     */
    class EmptyTaskViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbOfflineHomeEmptyTaskItemBinding>(
            parent,
            JpbOfflineHomeEmptyTaskItemBinding::class.java
        )

    /**
     * Holds every callback the rows can trigger. onTaskClick, from BaseClickAction, is the one
     * fired by a tap on the whole episode card.
     */
    interface HomeClickAction : BaseClickAction {
        fun onNoticeClick()
        fun onEntryClick(entry: OfflineHomeEntry)
        fun onBannerClick(entry: ExtraEntry.CommonEntry)
        fun onTodayHeaderClick()
        fun onEpisodeNoteClick(episode: Episode, task: Task)
        fun onEpisodeDownloadClick(episode: Episode, task: Task)
    }

    interface BaseClickAction {
        fun onEpisodeClick(episode: Episode, task: Task)
        fun onTaskClick(task: Task)
    }

    companion object {
        /**
         * Applies horizontal insets to every row. The top gap depends on the row's type code, and
         * the bottom gap is added only after the last row.
         */
        class TaskItemDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // This can be NO_POSITION (-1) for a view that is being removed. Such a view then
                // gets neither the first-row nor the last-row rule.
                val index = parent.getChildAdapterPosition(view)
                // 从当前 adapter（或 ConcatAdapter 中的任务 adapter）取 item 类型，取不到时为 -1
                var itemType = -1
                val adapter = parent.adapter
                if (adapter != null) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position >= 0 && position < adapter.itemCount) {
                        // The type is read directly from this adapter, or from the first
                        // OfflineHomeTaskAdapter inside a ConcatAdapter. In any other case
                        // itemType stays -1, which falls to the default 15dp top gap.
                        if (adapter is OfflineHomeTaskAdapter) {
                            itemType = adapter.getItemViewType(position)
                        } else if (adapter is ConcatAdapter) {
                            val taskAdapter = adapter.adapters.firstOrNull { it is OfflineHomeTaskAdapter }
                            if (taskAdapter != null) {
                                itemType = taskAdapter.getItemViewType(position)
                            }
                        }
                    }
                }
                // Every row, whatever its type, is inset 15dp on the left and right.
                outRect.left = DensityUtils.dpToPx(15F)
                outRect.right = DensityUtils.dpToPx(15F)
                // The first row always gets 6dp, even for type 2001. Consecutive episode cards
                // (2001) get 0, so they join into one block, while the today header (2000) and all
                // other types get 15dp.
                outRect.top = if (index == 0) {
                    // 第一个item在recyclerview top
                    DensityUtils.dpToPx(6F)
                } else if (itemType == 2000) {
                    // 每日任务上边距 15
                    DensityUtils.dpToPx(15F)
                } else if (itemType == 2001) {
                    // 每日任务卡片之间的上边距
                    0
                } else {
                    // item之间的上边距 15
                    DensityUtils.dpToPx(15F)
                }
                // Uses the state's item count, so only the final row of the whole list gets the
                // 15dp bottom gap. Every other row gets 0.
                outRect.bottom = if (index == state.itemCount - 1) {
                    DensityUtils.dpToPx(15F)
                } else {
                    0
                }
            }
        }

        /**
         * RecyclerView adds up the offsets of all its decorations, so clearItemDecorations runs
         * first. Without that step, each call would add another full set of gaps.
         */
        fun applyDecoration(recyclerView: RecyclerView) {
            recyclerView.clearItemDecorations()
            recyclerView.addItemDecoration(TaskItemDecoration())
        }
    }
}
