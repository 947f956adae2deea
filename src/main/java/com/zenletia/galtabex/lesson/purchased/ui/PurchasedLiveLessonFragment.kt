/*
 * Shows a paginated list of the live lessons in one course, binds each row's title, teacher, time
 * range, status badge and comment button, and opens live playback when a lesson in status 0 is
 * tapped. Pages come from an activity-scoped PurchasedLessonViewModel: initLoadMore subscribes
 * first and then requests the first page, and loadMoreCallBack asks for each following page. A
 * second activity-scoped model, PurchasedViewModel, supplies the course id, pushes comment-count
 * updates into rows already shown, and is told through autoSwitchPlayBackLiveData when the list
 * turns out empty.
 */
package com.zenletia.galtabex.lesson.purchased.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.adapter.CacheViewHolder as BaseViewHolder
import com.galtabex.library.base.adapter.MultiTypeRecyclerViewAdapter
import com.galtabex.library.base.util.ViewUtils as ViewHelper
import com.galtabex.library.base.kc.loadmore.ui.AbsLoadMoreFragment
import com.umeng.analytics.MobclickAgent
import com.zenletia.common.Analytics
import com.zenletia.common.util.CountDownFormatter
import com.zenletia.common.util.DisplayUtils
import com.zenletia.common.util.TextBadgeHelper
import com.zenletia.common.network.BaseNetStateModel
import com.zenletia.common.network.IBaseNetStateModel
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.CommonHelpers
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog
import com.zenletia.galtabex.lesson.lessondetail.ui.DetailCommentActivity as CommentActivity
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity
import com.zenletia.galtabex.lesson.purchased.vm.PurchasedLessonViewModel
import com.zenletia.galtabex.lesson.purchased.vm.PurchasedViewModel
import com.zenletia.galtabex.main.mycourse.util.LessonStatusHelper
import com.zenletia.galtabex.play.LessonPlayer
import com.zenletia.galtabex.setting.model.SettingsModel

/**
 * 直播课列表显示界面
 */
class PurchasedLiveLessonFragment : AbsLoadMoreFragment<LiveLessonEntity.LiveLesson, String, String, PurchasedLessonViewModel>() {

    private val statusStringResIds: IntArray = intArrayOf(
            R.string.frag_lesson_item_status_starting,
            R.string.frag_lesson_item_status_today,
            R.string.frag_lesson_item_status_not_started)

    private val statusColorResIds = intArrayOf(
            R.color.orange1,
            R.color.yellow_ffdd00,
            R.color.gray_cc)

    /**
     * Scoped to the host activity, so this fragment and the activity share one instance; lazy
     * because activity is only non-null once the fragment is attached.
     */
    private val activityViewModel by lazy {
        ViewModelProviders.of(activity!!).get(PurchasedViewModel::class.java)
    }


    /**
     * Also activity-scoped, so loaded pages outlive a recreated fragment; that is why initLoadMore
     * has to skip the page already held.
     */
    override fun createLoadMoreViewModel(): PurchasedLessonViewModel =
            ViewModelProviders.of(activity!!).get(PurchasedLessonViewModel::class.java)

    /**
     * Footer text shown once no further page exists.
     */
    override fun getDefaultFooterData(): String = "已经没有更多了"

    /**
     * Order matters: both observers are registered before the first page is requested, so the
     * first emission is not missed.
     */
    override fun initLoadMore() {

        //监听评价完成的事件
        activityViewModel.refreshCommentNumberLiveData.observe(this, Observer<HashMap<String, String>> {
            // Each update is matched by its "lesson_id" entry. For example,
            // {"lesson_id":"42","comment_count":"3","comment_submitted":"true"} sets lesson 42 to
            // a count of 3 and marks it commented. A missing count becomes 0, and a missing flag
            // or any text other than "true" (case ignored) leaves the lesson uncommented.
            for (lesson in getRecyclerAdapter().getDataList()) {
                if (it != null && lesson.lessonId == it["lesson_id"]) {
                    lesson.commentCount = if (it["comment_count"] != null) (it["comment_count"]!!).toInt() else 0
                    lesson.setCommented(it["comment_submitted"] != null && it["comment_submitted"]!!.toBoolean())
                }
            }

            // The whole list is redrawn because the loop does not record which row changed.
            getRecyclerAdapter().notifyDataSetChanged()
        })

        // LiveData replays its latest value to a new observer, so the page held now is captured
        // here and compared by reference below.
        val storedPage = viewModel.liveLessonsLiveData.value
        viewModel.liveLessonsLiveData.observe(this, Observer {
            // Each emitted page is appended to the adapter. A null emission and the page already
            // held when observing starts are ignored.
            if (it != null && it !== storedPage) getRecyclerAdapter().addData(it.list)
        })

        // The course id comes from the activity model, so all fragments under the same activity
        // load the same course.
        viewModel.loadFirstPageLiveLesson(activityViewModel.courseId)
    }

    override fun loadMoreCallBack() {
        viewModel.loadNextPageLiveLesson()
    }

    override fun createRecyclerAdapter(): MultiTypeRecyclerViewAdapter<LiveLessonEntity.LiveLesson, String, String>
            = object : MultiTypeRecyclerViewAdapter<LiveLessonEntity.LiveLesson, String, String>(getRecyclerView(), R.layout.frag_live_lesson_item) {
        override fun bindHeader(headerHolder: BaseViewHolder, view: View, data: String, position: Int) {

        }

        // Rows are recycled, so every view is set on each bind, including the time text cleared to
        // null, so that nothing from a previous lesson remains.
        override fun bindItem(itemHolder: BaseViewHolder, view: View, data: LiveLessonEntity.LiveLesson, position: Int) {
            //课节所在列表所属索引
            view.run {
                findViewById<TextView>(R.id.lesson_item_index_txt)!!.apply { text = data.index.toString() }

                //课节名称
                findViewById<TextView>(R.id.lesson_item_title_txt)!!.apply { text = data.title }

                //讲师名称
                findViewById<TextView>(R.id.lesson_item_name_txt)!!.apply { text = data.teacherName }

                //课节日期
                findViewById<TextView>(R.id.lesson_item_date_txt)!!.apply { text = CountDownFormatter.formatTimeRange(data.begin, data.finish, 1) }

                //课节时间
                findViewById<TextView>(R.id.lesson_item_time_txt)!!.apply { text = null }

                //课程状态标识
                val canClick: Boolean = LessonStatusHelper.canPlay(data.begin)
                // Comment text is black when LessonStatusHelper.canPlay accepts the start time and
                // gray otherwise; the same flag enables the button.
                val colorResId = if (canClick) R.color.black_323232 else R.color.gray_cc

                //评价
                findViewById<TextView>(R.id.lesson_item_commnet_txt)!!.apply {
                    // The text is cleared and the background set to drawable level 2 before the
                    // block below writes the label for this lesson.
                    text = ""
                    background.level = 2
                }
                findViewById<TextView>(R.id.lesson_item_commnet_txt)!!.apply {
                    text = if (data.isCommented) "已评价" else "去评价"
                    setTextColor(ViewHelper.getColor(activity!!, colorResId))
                    isClickable = canClick
                    isEnabled = canClick
                }
                // The count is appended in 10dp text and capped at 99, so 7 shows "(7)" and 150
                // shows "(99+)".
                if (data.commentCount > 0) {
                    findViewById<TextView>(R.id.lesson_item_commnet_txt)!!.apply {
                        TextBadgeHelper.appendStyledText(this,
                                ViewHelper.getColor(activity!!, colorResId),
                                DisplayUtils.dpToPx(activity, 10f),
                                "(" + (if (data.commentCount > 99) "99+" else data.commentCount) + ")")
                    }
                }

                //控制已学图标的显示
                findViewById<ImageView>(R.id.lesson_item_learned_iv)!!.apply {
                    // The learned icon follows viewModel.isLessonDownloaded for this lesson.
                    ViewHelper.setVisible(this, viewModel.isLessonDownloaded(data))
                }

                //当前状态
                findViewById<TextView>(R.id.lesson_item_status_txt)!!.apply {
                    // Status 0, 1 and 2 each set the matching text, color and background level;
                    // any other value leaves the view as it was last bound.
                    when (LessonStatusHelper.resolveStatus(data.begin, data.finish)) {
                        0 -> {
                            text = LessonStatusHelper.getStatusText(0)
                            setTextColor(ViewHelper.getColor(context, R.color.orange1))
                            background.level = 0
                        }
                        1 -> {
                            text = LessonStatusHelper.getStatusText(1)
                            setTextColor(ViewHelper.getColor(context, R.color.yellow_ffdd00))
                            background.level = 1
                        }
                        2 -> {
                            text = LessonStatusHelper.getStatusText(2)
                            setTextColor(ViewHelper.getColor(context, R.color.gray_cc))
                            background.level = 2
                        }
                    }
                }


                //整体点击状态
                ViewHelper.setClickListener(findViewById<ConstraintLayout>(R.id.live_lesson_item)) {
                    // Only lessons in status 0 react to a tap; the block check then runs on the
                    // tapped view.
                    if (LessonStatusHelper.resolveStatus(data.begin, data.finish) != 0) return@setClickListener

                    //课节不可进入时不执行下一步操作
                    if (CommonHelpers.LessonBlockChecker.isBlocked(it)) return@setClickListener


                    //埋点：点击列表中的直播课
                    MobclickAgent.onEvent(activity, "MyCourse_LiveAndPlayback_clickLessonItem", "Live")

                    // On a mobile (3G) connection, playback starts only if mobile data was already
                    // allowed; otherwise a dialog asks first. On Wi-Fi, playback starts directly,
                    // and any other network state does nothing.
                    val model: BaseNetStateModel = BaseNetStateModel.create()
                    when (model.getNetState()) {
                        IBaseNetStateModel.NET_STATE.NET_STATE_3G -> {
                            if (SettingsModel.getInstance().isMobileDataAllowed) {
                                gotoLivePlay(data)
                            } else {
                                val dialog = CommonConfirmTipDialog(activity)
                                dialog.show()
                                dialog.setTitle(activity!!.getString(R.string.dialog_net_state_title))
                                dialog.setContent(activity!!.getString(R.string.dialog_net_state_content))
                                dialog.setConfirmTxt(R.string.allow)
                                dialog.setClickListener(object : CommonConfirmTipDialog.OnDialogClickListener {
                                    override fun confirmClick() {
                                        // Confirming stores the permission, so later taps on a
                                        // mobile connection skip the dialog.
                                        SettingsModel.getInstance().isMobileDataAllowed = true
                                        gotoLivePlay(data)
                                    }

                                    override fun cancleClick() {
                                        dialog.dismiss()
                                    }
                                })
                            }
                        }
                        IBaseNetStateModel.NET_STATE.NET_STATE_WIFI -> gotoLivePlay(data)
                        else -> {
                        }
                    }
                }

                //评价状态
                ViewHelper.setClickListener(findViewById<TextView>(R.id.lesson_item_commnet_txt)) {
                    // Comments open only while server time is strictly between begin and finish.
                    // With begin 1000 and finish 2000, a server time of 1500 opens the screen,
                    // while 1000 or 2000 does nothing.
                    if (viewModel.serverTime > data.begin && viewModel.serverTime < data.finish) {

                        // The analytics parameters carry the course id, the lesson id and the
                        // lesson's current status text.
                        val commentParams: MutableMap<String, Any> = EventParams.build(courseId = data.courseId, lessonId = data.lessonId) as MutableMap<String, Any>

                        commentParams.put("Lesson_status", LessonStatusHelper.getStatusText(LessonStatusHelper.resolveStatus(data.begin, data.finish)))
                        Analytics.onEvent(activity, "CourseEvaluation_Click", commentParams)

                        CommentActivity.start(activity, data.courseId, data.lessonId, 3)
                    }
                }
            }
        }

        override fun bindFooter(footerHolder: BaseViewHolder, view: View, data: String, position: Int) {
            // Footer clicks and state are handled by the base fragment's default binding.
            bindDefaultFooterEvent(view, data)
        }
    }

    private fun gotoLivePlay(lesson: LiveLessonEntity.LiveLesson) {
        // Playback is started in "live" mode for the tapped lesson.
        LessonPlayer.play(activity, lesson, "live")
    }

    /**
     * The messages and image passed in are ignored; this fixed text and drawable always replace
     * them.
     */
    override fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        super.showEmptyPage(arrayListOf("课都讲完了，去回放课表看看吧"), R.drawable.img_livelist_noclass)
    }

    /**
     * After the base empty view is shown, the activity model receives true on
     * autoSwitchPlayBackLiveData, and setValue must run on the main thread. The empty view is then
     * built with no messages and the default logo.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        activityViewModel.autoSwitchPlayBackLiveData.setValue(true)

        val list: ArrayList<String> = ArrayList()
        createEmptyView(list, getDefaultLogoResId())
    }
}
