/*
 * Shows a membership promotion dialog for one content module. In onCreate, the dialog type picks
 * the title, the illustration and the description. It also wires the root, close and "know" views
 * to dismiss the dialog. Tapping "know" first opens the "/member/pay" route with memberType and a
 * source key from buildRightPopKey, then logs a click statistic, then dismisses. Subclasses can
 * override extraText, rightPopKey, navigateToPay and clickKnowStatistics to change the text, the
 * source key, the navigation or the logging.
 */
package com.vallenix.android.business.vip

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.business.vip.databinding.VipKnowMemberBinding
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsTracker
import unnamed.MemberRepository
import unnamed.Router
import unnamed.ApiRequest
import java.util.Locale

open class KnowMemberDialog(
    private val fbActivity: FbActivity,
    private var memberType: Int,
    private val type: Int
) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {
    @ViewBinding
    lateinit var binding: VipKnowMemberBinding

    // Dialog type to the log id reported when the member is looked up after a click
    private val typeToMoreAboutMemberLogId: Map<Int, Long> = object : HashMap<Int, Long>() {
        init {
            put(2, 40011509L)
            put(3, 40011512L)
            put(4, 40011515L)
            put(6, 40011518L)
            put(8, 10013305L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A memberType of zero or less falls back to 2. This runs before any click can happen, so
        // navigateToPay and rightPopKey always see the corrected value.
        memberType = if (memberType > 0) memberType else 2
        binding.root.setOnClickListener { view: View -> onRootClick(view) }
        binding.close.setOnClickListener { view: View -> onCloseClick(view) }
        var title = ""
        // Types not matched below keep this default image and an empty title.
        var image = R.drawable.vip_know_member
        // Title and illustration per dialog type
        when (type) {
            2 -> title = "每日晨读"
            4 -> title = "会员课程"
            3 -> {
                title = "会员周报"
                image = R.drawable.vip_know_member_weekreport
            }
            8 -> title = "考点演练"
            6 -> title = "考情分析"
            10 -> title = "时政打卡"
            1 -> {
                title = "会员电子书"
                image = R.drawable.vip_know_member_ebook
            }
            16 -> title = "备考电台"
            17 -> {
                title = "会员直播课"
                image = R.drawable.vip_know_member_live_lecture
            }
            18 -> {
                title = "规范词积累"
                image = R.drawable.vip_know_member_shenlun_standard_word
            }
        }
        binding.title.text = title
        // Only type 16 gets its own description text; every other type uses the shared one.
        val descRes = if (type == 16) {
            R.string.vip_radio_right_desc
        } else {
            R.string.vip_right_desc
        }
        var desc = fbActivity.getString(descRes)
        // A non-empty extraText replaces the whole description. Otherwise the title is prefixed,
        // so type 3 shows its weekly report title followed by the shared rights text. An unmatched
        // type shows the shared text alone.
        desc = if (extraText.isEmpty()) title + desc else extraText
        binding.desc.text = desc
        binding.topImg.setImageResource(image)
        binding.know.setOnClickListener { view: View -> onMoreAboutClick(view) }
    }

    private fun onRootClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onMoreAboutClick(view: View) {
        // Navigation runs before dismiss, so the dialog's context is still attached when the route
        // is opened.
        navigateToPay()
        clickKnowStatistics()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * This is computed on each read, so it reflects memberType after the fallback in onCreate.
     */
    protected open val rightPopKey: String?
        protected get() = buildRightPopKey(memberType, type)

    protected open val extraText: String
        protected get() = ""

    protected open fun navigateToPay() {
        val urlBuilder = ApiRequest.Builder()
            .setUrl("/member/pay")
            .putParam("memberType", memberType)
            .putParam("fb_source", rightPopKey)
        Router.getInstance().open(context, urlBuilder.build())
    }

    protected open fun clickKnowStatistics() {
        // Only types 2, 3, 4, 6 and 8 have a log id; any other type logs nothing.
        val logId = typeToMoreAboutMemberLogId[type]
        if (logId != null) {
            // The member name is fetched asynchronously, so the log may be sent after the dialog
            // is already dismissed.
            MemberRepository.getInstance().fetchMemberNameByType(memberType)
                .subscribe(object : BaseObserver<String>() {
                    override fun onData(t: String) {
                        AnalyticsTracker.trackById(logId, "memberType", t)
                    }
                })
        }
    }

    /**
     * Returns a key only for module types 2, 3, 6 and 8; any other type gives null. For example,
     * memberType 5 with module 3 gives "memberreport_rightpop_5".
     */
    fun buildRightPopKey(memberType: Int, moduleType: Int): String? {
        var rightPopKey: String? = null
        when (moduleType) {
            8 -> rightPopKey =
                String.format(Locale.getDefault(), "dailyexercise_popup__%d", memberType)
            2 -> rightPopKey =
                String.format(Locale.getDefault(), "dailyreading_rightpop_%d", memberType)
            3 -> rightPopKey =
                String.format(Locale.getDefault(), "memberreport_rightpop_%d", memberType)
            6 -> rightPopKey =
                String.format(Locale.getDefault(), "memberstate_rightpop_%d", memberType)
        }
        return rightPopKey
    }
}
