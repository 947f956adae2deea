/*
 * Shows a user's offline-class home page: a header with the user, seat-selection state, a
 * three-column data grid and the charge teacher, plus a two-column grid of service cards. The
 * lecture emitted by the activity-scoped home view model is passed to the user view model, whose
 * seat and overall LiveData then drive rendering. The fragment keeps three pieces of state between
 * these steps: the current lectureId, a one-shot pendingRun that reloads data when the user comes
 * back from a page it opened, and a timer that re-renders the seat before its opening time.
 * Arguments are read before the observers are attached, so the starting lectureId is already set.
 */
package com.vallenix.android.module.jidiban.home.user

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.jidiban.home.OfflineJpbHomeViewModel
import com.vallenix.android.module.jidiban.services.SchoolEntryConfig
import com.vallenix.android.module.jidiban.services.SchoolSeat
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeUserFragmentBinding
import com.vallenix.android.module.jingpinban.home.mine.SwitchDialog
import com.vallenix.android.viewbinding.ViewBinding

import java.util.Date

import kotlin.math.max
import kotlin.math.min

import unnamed.ColorUtils3
import unnamed.DensityUtils
import unnamed.DateUtils2
import unnamed.ExternalNavigator
import unnamed.H5Urls
import unnamed.ImageLoader
import unnamed.OfflineServiceCardAdapter
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.ApiRequest

class OfflineHomeUserFragment : BaseFragment() {
    @ViewBinding private lateinit var binding: JpbOfflineHomeUserFragmentBinding
    private lateinit var userVM: OfflineHomeUserViewModel
    private lateinit var homeVM: OfflineJpbHomeViewModel
    private var tiCourse: String = ""
    private var keCourse: String = ""

    /**
     * Starts from the arguments and is replaced by each lecture emitted. The switch dialog and
     * every reload use the current value.
     */
    private var lectureId: Long = 0

    // Runs once on the next resume, to refresh data after returning from an opened page
    private var pendingRun: Runnable? = null

    // Pending seat re-render before the opening time; replaced whenever the seat is rendered again
    private var seatRerender: Runnable? = null

    companion object {
        /**
         * Null course strings are stored as null. They are read back as "" because getString with
         * a default also returns the default for a null value.
         */
        fun newInstance(lectureId: Long, keCourse: String?, tiCourse: String?): OfflineHomeUserFragment {
            val frag = OfflineHomeUserFragment()
            val args = Bundle()
            args.putLong("lectureId", lectureId)
            args.putString("tiCourse", tiCourse)
            args.putString("keCourse", keCourse)
            frag.arguments = args
            return frag
        }
    }

    /**
     * The seat comes from a separate LiveData and may still be null here, in which case renderSeat
     * hides the seat block.
     */
    private fun renderOverall(overall: Overall, school: SchoolSeat?) {
        renderUser(overall)
        renderSeat(school)
        renderMainData(overall)
        val teacher = overall.schoolEntryConfig?.chargeTeacherConfig
        renderTeacher(teacher)
        val services = overall.userPrimeServiceStats
        renderServices(services)
    }

    private fun renderLecture(lecture: PrimeLecture) {
        StatusBarUtils.applyWindowInsets(binding.titleBar)
        binding.actionBar.back.setOnClickListener {
            this.activity?.finish()
        }
        binding.switchLecture.setOnClickListener {
            SwitchDialog(requireActivity(), this@OfflineHomeUserFragment.dialogManager, {
                // Reloads only when a different lecture is picked, so choosing the current one
                // does nothing.
                if (it.id != lectureId) {
                    homeVM.loadHomeData(it.id, true)
                }
            }, null).loadAndShow(-1, lectureId, this@OfflineHomeUserFragment.tiCourse)
        }
        binding.barLayout.addOnOffsetChangedListener { _, i ->
            val alpha = Math.abs(i.toFloat()).div(DensityUtils.dp2px(50.0f))
            val minAlpha = min(1.0f, alpha)
            val toolBarColor = ColorUtils3.applyAlpha(Color.WHITE, minAlpha)
            binding.titleBar.setBackgroundColor(toolBarColor)
        }

        // With no notice location the notice button is hidden. Otherwise it opens the notice list
        // for that location and locationId.
        if (lecture.noticeLocation == null) {
            binding.actionBar.notice.setVisibility(View.GONE)
        } else {
            binding.actionBar.notice.setVisibility(View.VISIBLE)
            binding.actionBar.notice.setOnClickListener {
                Router.getInstance()
                    .open(
                        this,
                        ApiRequest.Builder()
                            .setUrl("/notices")
                            .putParam("location", lecture.noticeLocation.location)
                            .putParam("locationId", lecture.noticeLocation.locationId)
                            .build(),
                    )
            }
        }
    }

    private fun renderTeacher(teacher: SchoolEntryConfig.ChargeTeacherConfig?) {
        // A missing teacher hides the whole block. The phone and WeChat buttons are shown only
        // when their own value is non-blank.
        if (teacher == null) {
            binding.header.chargeTeacherViews.setVisibility(View.GONE)
            return
        }
        binding.header.chargeTeacherViews.setVisibility(View.VISIBLE)
        ImageLoader.load(binding.header.chargeTeacherAvatar, teacher.avatar)
        binding.header.chargeTeacherName.setText("专属班班-" + teacher.name)
        binding.header.chargeTeacherPhone.setVisibility(
            if (teacher.phone.isNullOrBlank().not()) View.VISIBLE else View.GONE,
        )
        binding.header.chargeTeacherWechat.setVisibility(
            if (teacher.workWechatUrl.isNullOrBlank().not()) View.VISIBLE else View.GONE,
        )
        binding.header.chargeTeacherPhone.setOnClickListener {
            ExternalNavigator.dialPhone(this.activity, teacher.phone)
        }
        binding.header.chargeTeacherWechat.setOnClickListener {
            Router.getInstance().openUrlFromFragment(this, teacher.workWechatUrl)
        }
    }

    private fun renderMainData(overall: Overall) {
        // Each cell opens a detail dialog for its category, built from the same overall snapshot.
        binding.header.mainDataList.setLayoutManager(GridLayoutManager(binding.header.mainDataList.context, 3))
        binding.header.mainDataList.setAdapter(OfflineUserMainDataAdapter(overall) { category ->
            OfflineUserMainDataDetailDialog(this@OfflineHomeUserFragment.fbActivity, overall, category).show()
        }
        )
    }

    private fun renderUser(overall: Overall) {
        binding.header.myAvatar.visibility = View.VISIBLE
        ImageLoader.load(binding.header.myAvatar, overall.user?.avatarUrl)
        binding.header.myName.text = overall.user?.nickName
        binding.header.myStudentNumber.text = "学号  " + overall.studentNumber
    }

    private fun renderSeat(school: SchoolSeat?) {
        // Any pending re-render is cancelled first, so at most one timer is queued and an older
        // seat object never overwrites a newer one.
        seatRerender?.let { binding.header.seatStatus.removeCallbacks(it) }
        seatRerender = null
        // The seat block is hidden when there is no seat data or seat selection is off.
        if (school == null || school.isEnableSelectSeat.not()) {
            binding.header.selectSeatContainer.visibility = View.GONE
            return
        }
        binding.header.selectSeatContainer.visibility = View.VISIBLE
        binding.header.seatAction.visibility = View.VISIBLE
        // Visibility and alpha are reset because an earlier render may have dimmed or hidden the
        // action.
        binding.header.seatAction.setAlpha(1.0f)
        // The branches are checked in order: seat already selected, then seat map not ready, then
        // before opening, then before closing, and finally ended. A selected seat is therefore
        // shown even after the close time.
        if (school.isSeatSelected) {
            binding.header.seatLabel.text = "我的座位"
            binding.header.seatStatus.text = school.seatStr
            binding.header.seatAction.setText("查看")
        } else if (school.isSeatMapReady.not()) {
            binding.header.seatLabel.text = "线下选座"
            binding.header.seatStatus.text = null
            binding.header.seatAction.setText("暂未开放")
            binding.header.seatAction.alpha = 0.5f
        } else if (System.currentTimeMillis() < school.openTime) {
            // 开放时间未到
            binding.header.seatLabel.text = "开放时间"
            binding.header.seatStatus.text =
                DateUtils2.getFormat("MM-dd HH:mm").format(Date(school.openTime))
            binding.header.seatAction.setText("即将开放")
            binding.header.seatAction.alpha = 0.5f

            // Re-render until the opening time is reached
            val delayTime = max(1000L, (school.openTime - System.currentTimeMillis()) / 2L)
            val rerender = Runnable {
                renderSeat(school)
            }
            seatRerender = rerender
            // The timer is posted on a view and removed on the next renderSeat call.
            binding.header.seatStatus.postDelayed(rerender, delayTime)
        } else if (System.currentTimeMillis() < school.closeTime) {
            // 开放时间 <= 当前 < closeTime, 显示 截止时间
            binding.header.seatLabel.text = "截止时间"
            binding.header.seatStatus.text =
                DateUtils2.getFormat("MM-dd HH:mm").format(Date(school.closeTime))
            binding.header.seatAction.setText("去选座")
        } else { // closeTime <= 当前, 显示 "已结束"
            binding.header.seatLabel.text = "已结束"
            binding.header.seatStatus.text = DateUtils2.getFormat("截止时间：MM-dd HH:mm").format(Date(school.closeTime))
            binding.header.seatAction.visibility = View.GONE
        }

        // The click works in every visible state, including "not yet open". It arranges a seat
        // reload for when the user returns from the web seat page.
        binding.header.selectSeatContainer.setOnClickListener {
            pendingRun = Runnable {
                userVM.loadSchoolSeat(lectureId)
            }
            Router.getInstance()
                .open(this.context, H5Urls.offlineSeatPage(school.offlineClassId))
        }
    }

    private fun renderServices(stats: List<Overall.UserPrimeServiceStat>) {
        binding.serviceList.setLayoutManager(GridLayoutManager(this.context, 2))
        // Opening a card's list page arranges a reload of the overall data on return, so the card
        // stats refresh.
        binding.serviceList.setAdapter(OfflineServiceCardAdapter(stats) {
            pendingRun = Runnable {
                userVM.loadOverall(lectureId)
            }
            Router.getInstance().open(this.context, it.buildListPageRouter(lectureId).build())
        })

        OfflineServiceCardAdapter.decorate(binding.serviceList)
    }

    override fun onResume() {
        super.onResume()
        // The queued reload runs once and is then cleared, so ordinary resumes do not reload.
        pendingRun?.run()
        pendingRun = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lectureId defaults to 0 when there are no arguments.
        arguments?.let { bundle ->
            lectureId = bundle.getLong("lectureId")
            tiCourse = bundle.getString("tiCourse", "")
            keCourse = bundle.getString("keCourse", "")
        }

        // Both view models are scoped to the activity, so they outlive this view and are shared
        // with anything else in the same activity that uses them.
        homeVM = ViewModelProvider(requireActivity()).get(OfflineJpbHomeViewModel::class.java)
        userVM = ViewModelProvider(requireActivity()).get(OfflineHomeUserViewModel::class.java)

        homeVM.getLectureLiveData().observe(viewLifecycleOwner) { lecture ->
            lectureId = lecture.id
            renderLecture(lecture)
            userVM.loadLecture(lecture)
        }
        // A seat update re-renders only the seat block, not the whole page.
        userVM.getSeatLiveData().observe(viewLifecycleOwner) { school ->
            renderSeat(school)
        }
        userVM.getOverallLiveData().observe(viewLifecycleOwner) { overall ->
            fbActivity?.dialogManager?.dismissCurrent()
            renderOverall(overall, userVM.getSeatLiveData().value)
        }
    }
}
