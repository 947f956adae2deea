/*
 * Shows the weekly-report member right in one of two states, chosen by membership. Non-members see
 * a buy button and a description, and tapping the background opens a membership dialog when the
 * host activity is an FbActivity. Members see either the report's date range or a no-data message,
 * and tapping opens the course's weekly-report page through Router and tracks an analytics event.
 * formatDateRange builds the date label from the report's start and end timestamps. inflateContent
 * must run before bindRights, since it creates the lateinit binding.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.vip.KnowMemberDialog
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.databinding.VipRightsWeeklyReportBinding
import com.vallenix.android.module.vip.rights.data.Rights
import java.util.Calendar
import java.util.Locale
import unnamed.ActivityUtils
import unnamed.ApiRequest
import unnamed.AnalyticsTracker
import unnamed.Router

class WeeklyReportViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    lateinit var binding: VipRightsWeeklyReportBinding
    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipRightsWeeklyReportBinding.inflate(inflater, this, true)
    }

    // Formats as "y.M.d-M.d", adding the end year only when it differs from the start year.
    fun formatDateRange(startTime: Long, endTime: Long): String {
        // Both calendars use the device's default time zone, so the same timestamps can show
        // different days on different devices. Calendar months are zero-based, hence the +1, and
        // no zero padding is added. For a start on the 29th of month 12 and an end on the 4th of
        // month 1 in the next year, the result is startYear.12.29-endYear.1.4.
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = startTime
        val startYear = startCalendar[Calendar.YEAR]
        val startSb = StringBuilder()
        startSb.append(startYear).append(".")
            .append(startCalendar[Calendar.MONTH] + 1).append(".")
            .append(startCalendar[Calendar.DATE]).append("-")
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = endTime
        val endYear = endCalendar[Calendar.YEAR]
        if (startYear != endYear) {
            startSb.append(endCalendar[Calendar.YEAR]).append(".")
        }
        startSb.append(endCalendar[Calendar.MONTH] + 1).append(".")
            .append(endCalendar[Calendar.DATE])
        return startSb.toString()
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val weeklyReportSummary = rights.getContentData(Rights.WeeklyReport::class.java).report
        // All three visibilities come from isMember: non-members see the buy button and
        // description, members see only the status label.
        binding.buyNow.visibility = if (!userMemberState.isMember) View.VISIBLE else View.GONE
        binding.desc.visibility = if (!userMemberState.isMember) View.VISIBLE else View.GONE
        binding.status.visibility = if (!userMemberState.isMember) View.GONE else View.VISIBLE
        // The background's click listener is replaced on each bind, so a view rebound after the
        // membership changes takes on the other behaviour.
        if (!userMemberState.isMember) {
            binding.name.text = "加入会员，查看个人的周报数据"
            binding.bg.setOnClickListener { v ->
                val activity = ActivityUtils.getActivity(context)
                if (activity is FbActivity) {
                    // The dialog needs an FbActivity; if the context resolves to any other
                    // activity, the tap does nothing.
                    val dialog = KnowMemberDialog(activity, userMemberState.memberType, 3)
                    dialog.show()
                }
            }
        } else {
            // The start and end times are formatted only when a report exists; otherwise a fixed
            // two-line message is shown.
            if (weeklyReportSummary.isHasReport) {
                // The raw string contains a real line break, so the date range and the text after
                // it sit on separate lines.
                val name = """${formatDateRange(
                    weeklyReportSummary.startTime,
                    weeklyReportSummary.endTime
                )}
会员周报"""
                binding.name.text = name
                binding.status.text = "已更新"
            } else {
                binding.name.text = "你还没有做题数据\n暂无会员周报"
                binding.status.text = "暂无更新"
            }
            // Members get this listener whether or not a report exists, so the page opens even in
            // the no-data state.
            binding.bg.setOnClickListener {
                val builder = ApiRequest.Builder()
                // For example, a course prefix of abc gives the path /abc/member/weekly-reports.
                builder.setUrl(String.format(Locale.CHINESE, "/%s/member/weekly-reports", weeklyReportSummary.tikuCoursePrefix))
                        .putParam("source", "会员中心")
                Router.instance().open(
                    context, builder.build()
                )

                // Runs after the route is opened and tags the event with the rights' member type
                // name.
                AnalyticsTracker.trackById(40011510L, "memberType", rights.getMemberTypeName())
            }
        }
    }
}
