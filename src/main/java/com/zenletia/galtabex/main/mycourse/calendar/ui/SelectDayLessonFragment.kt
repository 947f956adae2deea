/*
 * Shows the lessons of one calendar day as a list and opens a live or playback session when a row
 * is tapped. The view model is taken from the hosting activity, so this fragment shares its state
 * with the rest of the calendar screen. Two LiveData lists from that model feed the adapter. A tap
 * goes through a block check, a playability check and a network check, which may ask to allow
 * mobile data. It then ends in onItemLesson, which picks live or playback from the item's
 * lessonState.
 */
package com.zenletia.galtabex.main.mycourse.calendar.ui

import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.galtabex.library.base.adapter.CacheViewHolder
import com.galtabex.library.base.adapter.SimpleRecyclerViewAdapter
import com.galtabex.library.base.ext.getColor
import com.galtabex.library.base.ext.setOnClick
import com.galtabex.library.base.ext.setVisible
import com.galtabex.library.base.kc.ui.AbsListFragment
import com.zenletia.common.Analytics
import com.zenletia.common.util.CountDownFormatter
import com.blankj.utilcode.util.NetworkUtils
import com.zenletia.common.network.BaseNetStateModel
import com.zenletia.common.network.IBaseNetStateModel
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.CommonHelpers
import com.zenletia.galtabex.util.ToastUtils
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog
import com.zenletia.galtabex.lesson.daylesson.model.bean.DayLessonItem
import com.zenletia.galtabex.main.mycourse.util.LessonStatusHelper
import com.zenletia.galtabex.main.mycourse.calendar.vm.CourseCalendarViewModel
import com.zenletia.galtabex.play.LessonPlayer
import com.zenletia.galtabex.setting.model.SettingsModel
import android.widget.TextView

class SelectDayLessonFragment : AbsListFragment<CourseCalendarViewModel>() {


    /**
     * Built lazily because getRecyclerView() only works once the view exists. The binder fills
     * each row and works out a status label, text colour and background drawable level from the
     * lesson's begin and finish times.
     */
    private val dayLessonAdapterDelegate = lazy {
        SimpleRecyclerViewAdapter<DayLessonItem>(getRecyclerView(), R.layout.activity_course_calendar_select_day_layout) { holder: CacheViewHolder, itemView: View, item: DayLessonItem, position: Int ->
            (holder.findCachedViewById(R.id.select_day_lesson_time_tv) as TextView).text = CountDownFormatter.format(item.begin, "HH:mm")
            (holder.findCachedViewById(R.id.select_day_course_title_tv) as TextView).text = item.courseTitle
            (holder.findCachedViewById(R.id.select_day_lesson_name_tv) as TextView).text = item.title
            (holder.findCachedViewById(R.id.select_day_teacher_name_tv) as TextView).text = item.teacherName
            // These defaults apply to the -1 (finished) case and to any other value resolveStatus
            // might return: light gray text at background level 3.
            var lessonStatus = ""
            var lessonLevel = 3
            var lessonTextColor = R.color.light_gray_a8a8a8
            // -1: finished, 0: living, 1 and 2: not started yet
            when (LessonStatusHelper.resolveStatus(item.begin, item.finish)) {
                // Not started yet, for example a lesson beginning tomorrow. It gets gray_cc text
                // and background level 2.
                1, 2 -> {
                    lessonStatus = "未开课"
                    lessonTextColor = R.color.gray_cc
                    lessonLevel = 2
                }
                -1 -> {
                    lessonStatus = "看回放"
                }
                // Live now, shown with orange text and background level 0.
                0 -> {
                    lessonStatus = "正在直播"
                    lessonTextColor = R.color.orange1
                    lessonLevel = 0

                }
            }

            (holder.findCachedViewById(R.id.select_day_lesson_statue_tv) as TextView).text = lessonStatus
            (holder.findCachedViewById(R.id.select_day_lesson_statue_tv) as TextView).setTextColor(getColor(activity, lessonTextColor))

            (holder.findCachedViewById(R.id.select_day_lesson_statue_tv) as TextView).background.level = lessonLevel

            (holder.findCachedViewById(R.id.select_day_lesson_learn_tv) as TextView).setVisible(getViewModel().hasLearn(item))

            // The listener is set again on every bind, so a recycled row always acts on the item
            // it currently shows.
            itemView.setOnClick {
                itemClickListener(itemView, item)
            }

        }
    }


    /**
     * Created once and reused for every tap. The activity!! call throws if the fragment is
     * detached when the dialog is first needed.
     */
    private val comfirmDialogDelegate = lazy {
        CommonConfirmTipDialog(activity!!)
    }

    /**
     * Scoped to the activity, so the selected date and lesson lists are the same instance the rest
     * of the calendar uses.
     */
    override fun createViewModel(): CourseCalendarViewModel {
        return ViewModelProviders.of(activity!!).get(CourseCalendarViewModel::class.java)
    }


    /**
     * Returns silently when the row is blocked, the item is null, or LessonStatusHelper says the
     * lesson cannot be played yet.
     */
    private fun itemClickListener(itemView: View, item: DayLessonItem?) {

        if (CommonHelpers.LessonBlockChecker.isBlocked(itemView)) {
            return
        }
        if (item == null || !LessonStatusHelper.canPlay(item.begin)) {
            return
        }

        // Only the 3G, WIFI and NONE states are handled. Any other state falls through and nothing
        // happens.
        val netStateModel = BaseNetStateModel.create()
        val state = netStateModel.getNetState();
        when (state) {
            // On mobile data the lesson opens at once if the user has already allowed it.
            // Otherwise the confirm dialog asks first.
            IBaseNetStateModel.NET_STATE.NET_STATE_3G -> {
                if (SettingsModel.getInstance().isMobileDataAllowed) {
                    onItemLesson(item)
                } else {
                    val title = KcApplicationDelegate.sApp.getAppContext().getString(R.string.dialog_net_state_title)
                    val content = KcApplicationDelegate.sApp.getAppContext().getString(R.string.dialog_net_state_content)
                    comfirmDialog.show()
                    comfirmDialog.setTitle(title)
                    comfirmDialog.setContent(content)
                    comfirmDialog.setConfirmTxt(R.string.allow)
                    // A new listener replaces the old one on each tap, so confirming plays the
                    // item tapped most recently.
                    comfirmDialog.setClickListener(object : CommonConfirmTipDialog.OnDialogClickListener {
                        override fun confirmClick() {
                            // The choice is saved, so later taps on mobile data skip this dialog.
                            SettingsModel.getInstance().isMobileDataAllowed = true
                            onItemLesson(item)
                        }

                        override fun cancleClick() {
                            Analytics.onEvent(activity, "MyCourse_LiveAndPlayback_clickNetworkSwitch", "No")
                            comfirmDialog.dismiss()
                        }
                    })
                }
            }
            IBaseNetStateModel.NET_STATE.NET_STATE_WIFI -> {
                onItemLesson(item)
            }
            IBaseNetStateModel.NET_STATE.NET_STATE_NONE -> ToastUtils.show(KcApplicationDelegate.sApp.getAppContext(), R.string.net_disable, false)
        }

    }

    /**
     * Connectivity is checked again, because the network may have dropped while the dialog was
     * open.
     */
    private fun onItemLesson(item: DayLessonItem) {

        if (!NetworkUtils.isConnected()) return

        val itemSectionEnum = item.lessonState
        when (itemSectionEnum) {
            DayLessonItem.LessonState.PLAY_BACK -> {
                Analytics.onEvent(activity, "MyCourse_Todaycourse_clickback")
                gotoPlayBack(item)
            }
            DayLessonItem.LessonState.PLAYING -> {
                //正在直播
                Analytics.onEvent(activity, "MyCourse_Todaycourse_clickLive")
                gotoOnlinePlay(item)
            }
            // Enters the live room only when fewer than MIN_GET_IN_TIME ms remain before begin. If
            // begin is 8 minutes away, 480000 < 600000 and it enters. At 15 minutes away nothing
            // happens. A begin time already in the past also gives a negative value and enters.
            DayLessonItem.LessonState.WAIT_FOR_PLAY -> {
                //等待开课处理
                if (item.begin - System.currentTimeMillis() < MIN_GET_IN_TIME) {
                    //进入直播间
                    gotoOnlinePlay(item)
                }


            }
        }
    }


    /**
     * The "live" tag tells LessonPlayer which mode was clicked. The item passed is the same for
     * both modes.
     */
    private fun gotoOnlinePlay(item: DayLessonItem) {

        val clickStatus = "live"
        LessonPlayer.play(activity, item, clickStatus)

    }

    private fun gotoPlayBack(item: DayLessonItem) {

        val clickStatus = "playback"
        LessonPlayer.play(activity, item, clickStatus)

    }


    /**
     * The adapter is attached before observing, so the first emission has somewhere to go. Both
     * LiveData sources replace the whole list, so whichever emits last decides what is shown.
     */
    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        getRecyclerView().setBackgroundColor(getColor(activity, R.color.bg_white))
        getRecyclerView().adapter = dayLessonAdapter
        getViewModel().dayLessonListFromMonthListLiveData.observe(this, androidx.lifecycle.Observer<ArrayList<DayLessonItem>> {
            resetAdapterDatas(it)

        })

        getViewModel().dayLessonListFromDateTimeLiveData.observe(this, androidx.lifecycle.Observer<ArrayList<DayLessonItem>> {
            resetAdapterDatas(it)
        })
    }

    /**
     * Rebinds all rows on resume, because the status labels and learned marks depend on the
     * current time and view model state.
     */
    override fun onResume() {
        super.onResume()
        dayLessonAdapter.notifyDataSetChanged()
    }

    /**
     * A null or empty list returns early. The previous rows and page state stay as they were, and
     * the empty page is not shown from here.
     */
    private fun resetAdapterDatas(lessons: ArrayList<DayLessonItem>?) {
        if (lessons.isNullOrEmpty()) {
            return
        }
        dayLessonAdapter.setData(lessons)

        showContentPage()
    }

    override fun showEmptyView() {
        super.showEmptyView()
        showEmptyPage(arrayListOf("今天没有课，去复习一下上过的课吧"), R.drawable.img_livelist_noclass)
    }

    /**
     * The caller's listener is replaced. Retrying shows the loading page and reloads the currently
     * selected date through the view model.
     */
    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        super.showErrorPage(View.OnClickListener {
            showLoadingPage()
            getViewModel().switchMonthDateTime(getViewModel().getSelectDateTime())
        }, errorMsgs, errorImgRes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val dayLessonAdapter by dayLessonAdapterDelegate
    private val comfirmDialog by comfirmDialogDelegate


    companion object {

        /**
         * 10 × 60 × 1000 = 600000 ms, the ten-minute window before begin in which a waiting lesson
         * can be entered.
         */
        private val MIN_GET_IN_TIME: Long = 10 * 60 * 1000 //最小提供拉流时间 10分钟
    }

}
