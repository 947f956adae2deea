/*
 * Binds the header row of a check-in list: it fills three count labels from a DayCount, hooks the
 * calendar so each requested month loads that month's LiveData and redraws the calendar when it
 * emits, and opens the full record page from the header link. onBindHeaderEvent drives all of this
 * and ignores header data that is not a DaySignListEntity. Only one month subscription is kept at
 * a time, held in monthData and monthObserver.
 */
package com.zenletia.galtabex.daysign.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.galtabex.library.base.holder.BindingHolder
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel as ListViewModel
import com.sch.calendar.CalendarView
import com.zenletia.galtabex.R
import com.zenletia.galtabex.challenge.SignMonthCalendarHelper
import com.zenletia.galtabex.challenge.activitydata.ActivityDataAdapter
import com.zenletia.common.util.LiveEventBus
import com.zenletia.galtabex.daysign.TargetAllSignListActivity
import com.zenletia.galtabex.daysign.bean.DayCount
import com.zenletia.galtabex.daysign.bean.DaySignListEntity
import com.zenletia.galtabex.daysign.bean.DaySignMonthEntity
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.tracker.config.AppEvent

class DaySignListAdapter(rv: RecyclerView,
                         viewModel: ListViewModel,
                         loadMoreCallBack: () -> Unit) :
        ActivityDataAdapter<Any, String>(rv, viewModel, loadMoreCallBack) {

    private val adapterContext: Context? get() = recyclerView.context

    //日历view操作支持类
    private val signMonthCalendarUtils by lazy {
        SignMonthCalendarHelper()
    }

    //日历view绑定与liveData的联动
    private val bindUtil by lazy {
        CalendarViewBindUtil()
    }

    //当前观察的月份数据及其观察者
    private var monthData: LiveData<DaySignMonthEntity>? = null
    private var monthObserver: Observer<DaySignMonthEntity>? = null

    private fun initCalendar(calendarView: CalendarView) {
        // The callback runs for each month the calendar asks for, and a null from loadMonthData
        // keeps the current subscription. Otherwise the previous observer is detached from the
        // previous LiveData before the new pair is stored, so an earlier month's emission cannot
        // overwrite the calendar. The observe call casts the context to LifecycleOwner and throws
        // ClassCastException if it is not one.
        bindUtil.bindCalendarView(calendarView, loadCheckInDataFun = { year, month ->
            val yyyyMM = year + month
            val userId = LiveEventBus.getUserId()
            val data = signMonthCalendarUtils.loadMonthData(yyyyMM, userId)
                    ?: return@bindCalendarView

            monthObserver?.let { monthData?.removeObserver(it) }
            monthData = data
            val observer = Observer<DaySignMonthEntity> {
                // Null emissions are skipped, so the calendar keeps the last month it drew.
                it ?: return@Observer
                // The update is queued on the view's message queue rather than run inside the
                // observer, then notifyDataSetChanged redraws every day cell from the rebuilt
                // data.
                calendarView.post {
                    //修改月份数据源
                    calendarView.vagueAdapter?.setData(signMonthCalendarUtils.buildMonthData(yyyyMM, it))

                    //刷新日历月份数据
                    calendarView.vagueAdapter?.notifyDataSetChanged()
                }
            }
            monthObserver = observer
            data.observe(adapterContext as LifecycleOwner, observer)
        })

    }

    //日历上面的顶部数据
    private fun initTopView(view: View, count: DayCount) {
        // Each !! throws if the header layout lacks that id; a DayCount with maxStep 12, lateStep
        // 3 and total 40 shows 12, 3 and 40.
        val maxContinuityDay = view.findViewById<TextView>(R.id.list_max_continuity_day)!!
        maxContinuityDay.text = count.maxStep.toString()

        val continuityDay = view.findViewById<TextView>(R.id.list_continuity_day)!!
        continuityDay.text = count.lateStep.toString()

        val totalDay = view.findViewById<TextView>(R.id.list_total_day)!!
        totalDay.text = count.total.toString()

        val pageHeaderTitle = view.findViewById<TextView>(R.id.page_header_list_title)
        // The list title and the all-records link show only when rvDatas has items, so an empty
        // list shows just the counts and the calendar.
        ViewUtils.setVisible(pageHeaderTitle, !rvDatas.isEmpty())

        val dayworkGotoAllList = view.findViewById<TextView>(R.id.daysign_goto_all_list)
        ViewUtils.setVisible(dayworkGotoAllList, !rvDatas.isEmpty())


    }


    override fun onBindHeaderEvent(headerHolder: BindingHolder, view: View, data: Any, position: Int) {
        // Returning before super means nothing in the header is bound for other data types.
        if (data !is DaySignListEntity) return

        super.onBindHeaderEvent(headerHolder, view, data, position)


        initTopView(view, data.dayCount)

        val calendarView = view.findViewById<CalendarView>(R.id.calendar_view)!!

        initCalendar(calendarView)

        val dayworkGotoAllList = view.findViewById<TextView>(R.id.daysign_goto_all_list)!!
        dayworkGotoAllList.setOnClickListener {
            // Page info is sent only when the context is a PageInfoProvider, otherwise null; the
            // page opens either way.
            EventTracker.trackEvent((adapterContext as? PageInfoProvider)?.pageInfo(), AppEvent.morePunchInRecordClick)
            TargetAllSignListActivity.goto()
        }
    }
}
