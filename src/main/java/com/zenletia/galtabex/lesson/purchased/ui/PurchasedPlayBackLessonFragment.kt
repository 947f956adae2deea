/*
 * Shows a purchased course's playback lessons as an expandable list of groups with lesson rows,
 * and ends the list with a footer group. delayInit registers two observers and then asks the view
 * model to load the groups for the course id held by the activity-scoped view model. The first
 * observer reacts to new group data: it rebuilds the adapter and the set of expanded positions.
 * The second observer reacts to comment updates by patching matching lessons in place and handing
 * the list back to the adapter. Tapping a lesson row plays a downloaded copy, plays online, or
 * asks before using mobile data, depending on download and network state.
 */
package com.zenletia.galtabex.lesson.purchased.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import com.galtabex.library.base.ext.getColor
import com.galtabex.library.base.ext.gone
import com.galtabex.library.base.ext.inflate
import com.galtabex.library.base.ext.visible
import com.umeng.analytics.MobclickAgent
import com.zenletia.common.Analytics
import com.zenletia.common.network.BaseNetStateModel
import com.zenletia.common.network.IBaseNetStateModel
import com.zenletia.common.util.CountDownFormatter
import com.zenletia.common.util.DisplayUtils
import com.zenletia.common.util.TextBadgeHelper
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.AbsGroupFragment
import com.zenletia.galtabex.common.CommonHelpers
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog
import com.zenletia.galtabex.lesson.lessondetail.ui.DetailCommentActivity as CommentActivity
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity
import com.zenletia.galtabex.lesson.mylesson.bean.PlayBackLessonEntity
import com.zenletia.galtabex.lesson.purchased.vm.PurchasedLessonViewModel
import com.zenletia.galtabex.lesson.purchased.vm.PurchasedViewModel
import com.zenletia.galtabex.main.mycourse.util.LessonStatusHelper
import com.zenletia.galtabex.play.LessonPlayer
import com.zenletia.galtabex.setting.model.SettingsModel
import com.zenletia.galtabex.util.ToastUtils

class PurchasedPlayBackLessonFragment : AbsGroupFragment<PurchasedLessonViewModel, PlayBackLessonEntity.PlayBackLessonList, PlayBackLessonEntity.PlayBackLesson>() {

    /**
     * Shared with the host activity, which supplies the course id and publishes comment updates;
     * activity!! throws if first read while the fragment is detached, and lazy delays that first
     * read until delayInit.
     */
    private val activityViewModel: PurchasedViewModel by lazy {
        ViewModelProviders.of(activity!!).get(PurchasedViewModel::class.java)
    }

    /**
     * Parent positions of currently expanded groups, read only to pick the arrow icon when a
     * header is bound; positions are indexes into the group list, so the set is cleared and
     * refilled whenever new group data arrives.
     */
    private val expandedParents = HashSet<Int>()

    override fun createViewModel(): PurchasedLessonViewModel {
        return ViewModelProviders.of(this).get(PurchasedLessonViewModel::class.java)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // Each update map carries lesson_id, comment_count and comment_submitted as strings. Every
        // group is scanned, and the break only leaves the inner loop, so the first matching lesson
        // in each group is updated. The adapter gets the list again only when both the map and the
        // current group list are non-null.
        activityViewModel.refreshCommentNumberLiveData.observe(this, object : Observer<HashMap<String, String>> {
            override fun onChanged(map: HashMap<String, String>?) {
                val playBackGroupLesson = viewModel.playBackGroupLiveData.value
                val list = playBackGroupLesson?.list
                if (map != null && list != null) {
                    for (i in 0 until list.size) {
                        if (list[i].lessons != null) {
                            for (j in 0 until list[i].lessons.size) {
                                val lesson = list[i].lessons[j]
                                val lessonId = lesson.lessonId
                                if (lessonId != null && lessonId == map["lesson_id"]) {
                                    // A missing comment_count gives 0, and only a
                                    // comment_submitted value that toBoolean reads as true marks
                                    // the lesson as commented.
                                    lesson.commentCount = map["comment_count"]?.toInt() ?: 0
                                    lesson.setCommented(map["comment_submitted"]?.toBoolean() == true)
                                    break
                                }
                            }
                        }
                    }
                    // The true argument asks the expandable adapter to keep the current expansion
                    // state while it rebuilds rows from the patched lessons.
                    groupAdapter.setParentList(list, true)
                }
            }
        })

        viewModel.playBackGroupLiveData.observe(this, object : Observer<PlayBackLessonEntity> {
            override fun onChanged(playBackGroupLesson: PlayBackLessonEntity?) {

                playBackGroupLesson?.apply {
                    val size = this.list.size
                    // With exactly one group, that group opens by itself, so the user sees its
                    // lessons without tapping.
                    if (size == 1) {
                        this.list[0].isInitiallyExpanded = true
                    }

                    // A footer group is added only when the last group has a non-null lesson list;
                    // groupIndex -1 marks it and its empty lesson list leaves nothing to expand.
                    // For example, three groups from the view model become four parents, with the
                    // footer at index 3.
                    if (this.list.size > 0) {
                        val playBackLessonList = this.list[this.list.size - 1]
                        if (playBackLessonList.lessons != null) {
                            val list = PlayBackLessonEntity.PlayBackLessonList()
                            list.groupIndex = -1
                            list.groupName = (getString(R.string.default_footer_load_more_completed))
                            list.lessons = ArrayList<PlayBackLessonEntity.PlayBackLesson>()
                            this.list.add(list)
                        }
                    }
                    initGroupAdapter(this.list)

                    // Rebuilt after the adapter so it matches the new list; only groups flagged
                    // isInitiallyExpanded start in the set.
                    expandedParents.clear()
                    for (i in 0 until this.list.size) {
                        val playBackLessonList = this.list[i]
                        if (playBackLessonList.isInitiallyExpanded) {
                            expandedParents.add(i)
                        }
                    }

                    // Keeps expandedParents in step with user taps and rebinds that header so its
                    // arrow icon flips; each tap also logs an open or close analytics event.
                    groupAdapter.setExpandCollapseListener(object : ExpandableRecyclerAdapter.ExpandCollapseListener {
                        override fun onParentExpanded(parentPosition: Int) {
                            MobclickAgent.onEvent(activity, "MyCourse_LiveAndPlayback_Playback_clickLessonGroup", "open")
                            expandedParents.add(parentPosition)
                            groupAdapter.notifyParentChanged(parentPosition)
                        }

                        override fun onParentCollapsed(parentPosition: Int) {
                            MobclickAgent.onEvent(activity, "MyCourse_LiveAndPlayback_Playback_clickLessonGroup", "close")
                            expandedParents.remove(parentPosition)
                            groupAdapter.notifyParentChanged(parentPosition)
                        }
                    })
                }

            }
        })
        // Called after both observers are registered, so the first result reaches the adapter.
        viewModel.loadPlayBackGroupLessons(activityViewModel.courseId)
    }

    /**
     * A new adapter is built on every group update and attached to the recycler view at the end,
     * which replaces any earlier adapter and its row state.
     */
    private fun initGroupAdapter(playBackGroupLesson: List<PlayBackLessonEntity.PlayBackLessonList>) {
        groupAdapter = object : ExpandableRecyclerAdapter<PlayBackLessonEntity.PlayBackLessonList,
                PlayBackLessonEntity.PlayBackLesson, AbsGroupFragment.GroupParentViewHolder,
                AbsGroupFragment.GroupChildViewHolder>(playBackGroupLesson) {

            override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int): AbsGroupFragment.GroupParentViewHolder {
                val header = parentViewGroup.context.inflate(R.layout.frag_playback_lesson_item_header, parentViewGroup, false)
                return AbsGroupFragment.GroupParentViewHolder(header)
            }

            override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int): AbsGroupFragment.GroupChildViewHolder {
                val header = childViewGroup.context.inflate(R.layout.frag_live_lesson_item, childViewGroup, false)
                return AbsGroupFragment.GroupChildViewHolder(header)
            }

            // The footer group reuses the header layout with the group row hidden.
            private fun showFooter(headerView: View, isFooter: Boolean) {
                val itemView = headerView.findViewById<View>(R.id.playback_item_header_item)!!
                itemView.visible(!isFooter)

                val footerView = headerView.findViewById<View>(R.id.lesson_item_footer)!!
                footerView.visible(isFooter)
            }

            override fun onBindParentViewHolder(parentViewHolder: AbsGroupFragment.GroupParentViewHolder, position: Int, parent: PlayBackLessonEntity.PlayBackLessonList) {
                val headerView = parentViewHolder.itemView
                if (parent.groupIndex == -1) {
                    showFooter(headerView, true)
                } else {
                    showFooter(headerView, false)
                    // The arrow reflects expandedParents rather than the adapter's own state,
                    // which is why the expand and collapse callbacks must update the set before
                    // calling notifyParentChanged.
                    val expanded = expandedParents.contains(position)
                   headerView.findViewById<TextView>(R.id.playback_item_header_title)!!.text = parent.groupName
                  headerView.findViewById<ImageView>(R.id.playback_item_header_expandable)!!.setImageResource(if (expanded) R.drawable.ic_list_open else R.drawable.ic_list_close)
                }
            }

            override fun onBindChildViewHolder(childViewHolder: AbsGroupFragment.GroupChildViewHolder, parentPosition: Int, childPosition: Int, child: PlayBackLessonEntity.PlayBackLesson) {
                //做成混合了播放和直播的list，所以复用liveLessonItem
                val itemView = childViewHolder.itemView

                itemView.findViewById<TextView>(R.id.lesson_item_index_txt)!!.text = child.index.toString()
                itemView.findViewById<TextView>(R.id.lesson_item_title_txt)!!.text = child.title
                itemView.findViewById<TextView>(R.id.lesson_item_name_txt)!!.text = child.teacherName

                itemView.findViewById<View>(R.id.lesson_item_learned_iv)!!.visible(viewModel.isLessonLearned(child))
                itemView.findViewById<TextView>(R.id.lesson_item_date_txt)!!.text = CountDownFormatter.formatTimeRange(child.begin, child.finish, 1)
                // Cleared on every bind so a recycled row shows no time text left from another
                // lesson.
                itemView.findViewById<TextView>(R.id.lesson_item_time_txt)!!.text = null


                // 隐藏状态标记.
                itemView.findViewById<View>(R.id.lesson_item_status_txt)!!.gone()

                // The download check takes the child as a LiveLessonEntity.LiveLesson; the same
                // result drives both the label's visibility and its text, which is empty for
                // lessons that are not downloaded.
                itemView.findViewById<View>(R.id.lesson_item_download_txt)!!.visible(viewModel.isLessonDownloaded(child as LiveLessonEntity.LiveLesson))
                itemView.findViewById<TextView>(R.id.lesson_item_download_txt)!!.text = if (viewModel.isLessonDownloaded(child as LiveLessonEntity.LiveLesson)) "已下载" else ""

                // The comment button's text color and background drawable level both follow the
                // commented state: level 2 and gray when commented, level 1 and yellow otherwise.
                // The count is appended as 10dp styled text only when above zero and is capped, so
                // 5 shows as (5) and 120 as (99+).
                itemView.findViewById<TextView>(R.id.live_lesson_item_comment)!!.apply {
                    val colorRes = if (child.isCommented()) R.color.gray_cc else R.color.yellow_ffdd00
                    text = ""
                    setTextColor(getColor(activity, colorRes))
                    val drawable = background
                    drawable.level = if (child.isCommented()) 2 else 1
                    text = if (child.isCommented()) "已评价" else "去评价"
                    if (child.commentCount > 0) {
                        TextBadgeHelper.appendStyledText(this, getColor(activity, colorRes), DisplayUtils.dp2px(activity, 10f), "(${if (child.commentCount > 99) "99+" else child.commentCount.toString()})")
                    }
                    // Logs the evaluation click with the course and lesson ids, then opens the
                    // comment screen for this lesson with the value 3.
                    setOnClickListener {
                        val data = EventParams.build(courseId = child.courseId, lessonId = child.lessonId)
                        data["Lesson_status"] = LessonStatusHelper.getStatusText(-1)
                        Analytics.onEvent(activity, "CourseEvaluation_Click", data)
                        CommentActivity.start(activity, child.courseId, child.lessonId, 3)
                    }
                }

                // Taps that LessonBlockChecker reports as blocked do nothing. A downloaded lesson
                // is logged and played from local storage before any network check, so it plays
                // with no connection.
                itemView.setOnClickListener(View.OnClickListener {
                    if (CommonHelpers.LessonBlockChecker.isBlocked(it)) {
                        return@OnClickListener
                    }

                    if (viewModel.isLessonDownloaded(child as LiveLessonEntity.LiveLesson)) {
                        val newWorld = EventParams.build(courseId = child.courseId, lessonId = child.lessonId)
                        newWorld["Lesson_status"] = LessonStatusHelper.getStatusText(-1)
                        MobclickAgent.onEvent(activity, "Lesson_Click", newWorld)
                        LessonPlayer.playDownloaded(activity, child as Lesson)
                        return@OnClickListener
                    }

                    val netStateModel = BaseNetStateModel.create()
                    // No network shows a toast and Wi-Fi plays online at once. On mobile data,
                    // playback starts directly only if the user has already allowed mobile data;
                    // otherwise a confirmation dialog is shown. Any other network state does
                    // nothing.
                    when (netStateModel.getNetState()) {
                        IBaseNetStateModel.NET_STATE.NET_STATE_NONE -> //无网络
                            ToastUtils.show(KcApplicationDelegate.sApp.getApplication(), R.string.net_disable, false)
                        IBaseNetStateModel.NET_STATE.NET_STATE_WIFI -> //wifi 网络
                            LessonPlayer.playOnline(activity, child, "Playback")
                        IBaseNetStateModel.NET_STATE.NET_STATE_3G -> //流量网络
                            if (SettingsModel.getInstance().isMobileDataAllowed) {
                                gotoOnlinePlay(child)
                            } else {
                                //弹框提示
                                val dialog = CommonConfirmTipDialog(activity)
                                // The dialog is shown before its title, content and confirm text
                                // are set.
                                dialog.show()
                                dialog.setTitle(activity!!.getString(R.string.dialog_net_state_title))
                                dialog.setContent(activity!!.getString(R.string.dialog_net_state_content))
                                dialog.setConfirmTxt(R.string.allow)
                                dialog.setClickListener(object : CommonConfirmTipDialog.OnDialogClickListener {
                                    // Cancelling logs the refusal and closes the dialog without
                                    // playing.
                                    override fun cancleClick() {
                                        MobclickAgent.onEvent(activity, "MyCourse_LiveAndPlayback_clickNetworkSwitch", "No")
                                        dialog.dismiss()
                                    }

                                    override fun confirmClick() {
                                        // Saving the permission makes later taps on mobile data
                                        // skip this dialog and play directly.
                                        SettingsModel.getInstance().isMobileDataAllowed = true
                                        MobclickAgent.onEvent(activity, "MyCourse_LiveAndPlayback_clickNetworkSwitch", "Yes")
                                        gotoOnlinePlay(child)
                                    }
                                })
                            }
                        else -> {
                        }
                    }
                })
            }
        }
        getRecyclerView().adapter = groupAdapter
    }

    /**
     * Shared by both mobile-data paths: the already-allowed case and the confirm button.
     */
    private fun gotoOnlinePlay(child: PlayBackLessonEntity.PlayBackLesson) {
        LessonPlayer.playOnline(activity, child, "playback")
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // The empty page gets one message and the playback placeholder image.
        showEmptyPage(ArrayList<String>().apply { add("别着急，课还没有讲完呢") }, R.drawable.img_playback_noclass)
    }

    /**
     * Whatever listener the caller passes is replaced by one that shows the loading page and
     * reloads the same course's groups, so a retry goes through the same observer as the first
     * load.
     */
    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        super.showErrorPage(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showLoadingPage()
                viewModel.loadPlayBackGroupLessons(activityViewModel.courseId)
            }
        }, errorMsgs, errorImgRes)
    }
}
