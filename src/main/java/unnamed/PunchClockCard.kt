/*
 * Fills a membership rights card with the user's punch-clock task and wires its action button.
 * Bind shows the rights hint when present. It then either fills today's task panel with title,
 * date, participant count and a button label, or shows the no-task view when the rights content
 * has no activity summary. A click goes to the companion's handler. A user who has punched in
 * today and has a payload opens the report. Otherwise the detail page is requested, for a result
 * when the host activity has a helper, so the caller's callback runs on return.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.utils.RouterUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PunchClockCard {
    fun bind(
        rights: Rights,
        userMemberState: UserMemberState,
        tip: TextView,
        todayTask: View,
        noTask: View,
        punchClockTime: TextView,
        punchClockNum: TextView,
        punchClockGo: TextView,
        punchClockTitle: TextView,
        onResult: (() -> Unit)?
    ) {
        // A null or empty hint hides the tip with GONE, so it takes no space.
        if (!TextUtils.isEmpty(rights.hint)) {
            tip.text = rights.hint
            tip.visibility = View.VISIBLE
        } else {
            tip.visibility = View.GONE
        }
        val contentData = rights.getContentData(Rights.PunchClockActivity::class.java)
        // A null content object and a null summary both lead to the no-task branch.
        if (contentData?.userPunchClockActivitySummary != null) {
            todayTask.visibility = View.VISIBLE
            noTask.visibility = View.GONE
            val activity = contentData.userPunchClockActivitySummary
            // With no task title, the title view keeps whatever text it already had.
            if (!TextUtils.isEmpty(activity.taskTitle)) {
                punchClockTitle.text = activity.taskTitle
            }
            punchClockTime.text = DateTimeUtils.formatDateDots(activity.dayTime)
            val context = todayTask.context
            // The count comes before a localized string; a count of 12 shows 12 followed by that
            // string.
            punchClockNum.text = "${activity.todayPunchClockCount}${context.getString(R.string.vip_join)}"
            // The label follows today's punch-in state, and the click handler checks the same flag
            // again.
            if (activity.hasTodayPunchClock) {
                punchClockGo.text = context.getString(R.string.vip_view_report)
            } else {
                punchClockGo.text = context.getString(R.string.vip_go_punch_clock)
            }
            // Each bind replaces the listener, so the click acts on the summary from the latest
            // bind.
            punchClockGo.setOnClickListener { view ->
                onPunchClockClick(activity, userMemberState, punchClockGo, onResult, view)
            }
        } else {
            todayTask.visibility = View.GONE
            noTask.visibility = View.VISIBLE
        }
    }

    companion object {
        @SensorsDataInstrumented
        fun onPunchClockClick(
            summary: Rights.PunchClockSummary,
            userMemberState: UserMemberState,
            punchClockGo: TextView,
            onResult: (() -> Unit)?,
            view: View
        ) {
            // Both conditions are needed for the report; a user who punched in today but has no
            // payload gets the detail page.
            if (summary.hasTodayPunchClock && summary.payload != null) {
                AnalyticsLogger.trackById(10013022L)
                RouterUtils.openPayloadPunchReport(view.context, summary.payload, summary.activityId, summary.activityTaskId, true)
            } else {
                AnalyticsLogger.trackById(10013000L)
                val intent = ApiRequest.Builder()
                    .setUrl("/userMember/punchClock/detail")
                    .putParam("activityId", summary.activityId)
                    .putParam("memberType", userMemberState.memberType)
                    .build()
                // Only a BaseActivity with a helper can start for a result; any other context
                // opens the request with no callback, so onResult never runs in that case.
                val activity = punchClockGo.context as? BaseActivity
                val helper = activity?.helper
                if (helper != null) {
                    helper.startForResult(punchClockGo.context, intent) { result ->
                        invokeOnResult(onResult, result)
                    }
                } else {
                    Router.getInstance().open(punchClockGo.context, intent)
                }
            }
            // Click tracking runs after either branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * The ActivityResult is ignored, so onResult runs on any result, and a null callback does
         * nothing.
         */
        fun invokeOnResult(onResult: (() -> Unit)?, result: ActivityResult) {
            onResult?.invoke()
        }
    }
}
