/*
 * Shows one day's lessons, passed in as a serializable list under the "extra" argument, and starts
 * playback when a row is tapped. The adapter is built lazily on its first read in delayInit, which
 * attaches it to the recycler view and then hands it the lesson list. Each row binding works out
 * the lesson status from its begin and finish times, styles the status label, and installs a click
 * handler. The handler ignores lessons that cannot play yet, then branches on network state. Wi-Fi
 * plays at once, no network shows a toast, and mobile data either plays or first asks the user in
 * a confirm dialog.
 */
package com.zenletia.galtabex.main.mycourse.todaylesson.ui

import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.galtabex.library.base.adapter.CacheViewHolder
import com.galtabex.library.base.adapter.SimpleRecyclerViewAdapter
import com.galtabex.library.base.kc.ui.AbsListFragment
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.viewmodel.NullViewModel
import com.umeng.analytics.MobclickAgent
import com.zenletia.common.network.BaseNetStateModel
import com.zenletia.common.network.IBaseNetStateModel
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import com.zenletia.galtabex.main.mycourse.util.LessonStatusHelper
import com.zenletia.galtabex.play.LessonPlayer
import com.zenletia.galtabex.setting.model.SettingsModel
import com.zenletia.galtabex.util.ToastUtils

class DayStampLessonFragment : AbsListFragment<NullViewModel>() {

    //region Adapter
    private val lessonAdapterDelegate = lazy {
        // The binder runs once per bound row, so the status and isLive values captured by the
        // click handler below are the ones from bind time.
        SimpleRecyclerViewAdapter<Lesson>(getRecyclerView(), R.layout.fragment_mycourse_day_lesson_item_layout) { viewHolder: CacheViewHolder, view: View, lesson: Lesson, position: Int ->

            val lessonStatus = LessonStatusHelper.resolveStatus(lesson.begin, lesson.finish)
            val statusText = LessonStatusHelper.getStatusText(lessonStatus)
            val isLive = LessonStatusHelper.isLive(lesson.begin, lesson.finish)

            (viewHolder.findCachedViewById(R.id.day_lesson_status_tv) as TextView).run {
                text = statusText
                // Picks the drawable level of the label background: level 0 for a live lesson,
                // level 2 otherwise.
                background.level = if (isLive) 0 else 2
                setTextColor(ViewUtils.getColor(activity!!,
                        if (isLive) R.color.orange1 else R.color.gray_cc))
            }

            (viewHolder.findCachedViewById(R.id.day_lesson_title_tv) as TextView).text = lesson.title
            (viewHolder.findCachedViewById(R.id.day_lesson_teacher_name_tv) as TextView).text = lesson.teacherName

            ViewUtils.setOnClick(viewHolder.itemView) {
                // 不可以上课=未开始，直接返回
                if (!LessonStatusHelper.canPlay(lesson.begin)) {
                    return@setOnClick
                }

                val netStateModel = BaseNetStateModel.create()

                // A fresh net-state model is created on every tap, so the state is read at click
                // time. Any state not listed in this when does nothing.
                when (netStateModel.getNetState()) {
                    IBaseNetStateModel.NET_STATE.NET_STATE_WIFI -> {
                        gotoOnlinePlay(lesson, isLive)
                    }
                    IBaseNetStateModel.NET_STATE.NET_STATE_NONE -> ToastUtils.show(KcApplicationDelegate.sApp.context, R.string.net_disable, false)
                    IBaseNetStateModel.NET_STATE.NET_STATE_3G -> {
                        // Once the stored flag is true, mobile-data taps skip the dialog entirely.
                        if (SettingsModel.getInstance().isMobileDataAllowed) {
                            // 非WIFI网络但是使用流量观看的设置，直接观看
                            gotoOnlinePlay(lesson, isLive)
                        } else {
                            val dialog = CommonConfirmTipDialog(activity!!)
                            dialog.show()
                            dialog.setTitle(activity!!.getString(R.string.dialog_net_state_title))
                            dialog.setContent(activity!!.getString(R.string.dialog_net_state_content))
                            dialog.setConfirmTxt(R.string.allow)
                            dialog.setClickListener(object : CommonConfirmTipDialog.OnDialogClickListener {
                                override fun confirmClick() {
                                    // Confirming persists the permission, so later taps on mobile
                                    // data go straight to playback.
                                    SettingsModel.getInstance().isMobileDataAllowed = true
                                    MobclickAgent.onEvent(activity, "MyCourse_LiveAndPlayback_clickNetworkSwitch", "Yes")
                                    gotoOnlinePlay(lesson, isLive)
                                }

                                // Cancelling only records the "No" event and closes the dialog;
                                // nothing is played.
                                override fun cancleClick() {
                                    MobclickAgent.onEvent(activity, "MyCourse_LiveAndPlayback_clickNetworkSwitch", "No")
                                    dialog.dismiss()
                                }
                            })
                        }

                    }
                }

            }

        }

    }

    /**
     * Reading this property is what triggers construction of the lazy adapter.
     */
    private val lessonAdapter get() = lessonAdapterDelegate.value
    //endregion
    //region Logic Code
    private val dayLessons get() = arguments!!.getSerializable("extra") as ArrayList<Lesson>

    /**
     * The mode string depends only on isLive: true gives "Live", false gives "Playback".
     */
    private fun gotoOnlinePlay(lesson: Lesson, isLive: Boolean) {
        LessonPlayer.play(activity, lesson, if (isLive) "Live" else "Playback")
    }
    //endregion
    //region LifeCycle

    override fun createViewModel(): NullViewModel {
        return ViewModelProviders.of(this).get(NullViewModel::class.java)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)

        getRecyclerView().run {
            adapter = lessonAdapter
        }

        // The adapter must already be attached, as done just above, before the data is set.
        lessonAdapter.setData(dayLessons)
    }

    /**
     * Returns false to switch off the base class's automatic observing of page LiveData.
     */
    override fun isAutoObservePageLiveData(): Boolean = false
    //endregion
}
