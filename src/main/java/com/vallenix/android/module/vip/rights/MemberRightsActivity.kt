/*
 * Shows a member-rights page where each course group of member types is a page in a pager that
 * cannot be swiped. onCreate first settles the starting member type, then loads the trial-member
 * map and the member groups in parallel. Once both arrive, it builds the pager and title, listens
 * for audio, and observes the page index from a shared ViewModel. Every change of page index, and
 * the activity's destruction, reports enter and leave statistics built from the cached member
 * states. That cache is cleared on destroy and whenever a member-status sync broadcast arrives.
 * Home popups are requested for the starting type, and a teacher-encourage request goes out once
 * for each newly selected type.
 */
package com.vallenix.android.module.vip.rights

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.auido.AudioPlayer
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.Audio
import com.vallenix.android.business.vip.data.MemberInfo
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipMemberRightsActivityBinding
import com.vallenix.android.module.vip.rights.data.HomePopupBean
import com.vallenix.android.module.vip.rights.data.MemberGroup
import com.vallenix.android.module.vip.rights.teacherencourage.EncourageDialogHelper
import com.vallenix.android.module.vip.rights.widget.RightsMemberExpiredDialog
import com.vallenix.android.module.vip.utils.VipEventUtils
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.ApiObserverNew
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AnalyticsTracker
import unnamed.ApiProvider
import unnamed.BroadcastRegistry
import unnamed.CollectionUtils
import io.reactivex.functions.Consumer as Consumer2
import unnamed.DensityUtils
import unnamed.JsonUtil2
import unnamed.MemberGroupDialog
import unnamed.MemberRepository
import unnamed.MemberStateCache
import io.reactivex.Observable as Observable3
import unnamed.PageIndexViewModel
import unnamed.SpCache
import unnamed.StatisticsLogger
import unnamed.UserSession
import unnamed.WindowStyleUtils
import unnamed.ActivityHelper

@Route(value = ["/member/rights", "/{coursePrefix}/member/center", "/{coursePrefix2}/member", "/member/center"])
class MemberRightsActivity : BaseActivity(), AudioPlayer.PlaybackListener {

    @ViewBinding
    lateinit var binding: VipMemberRightsActivityBinding

    /**
     * fbSource is passed to every page fragment, the expired dialog and each statistics event.
     */
    @RequestParam("fb_source")
    private var fbSource: String? = null
    /**
     * Only Gravity.BOTTOM changes behaviour, making the page slide in from the bottom; any other
     * value keeps the default transition.
     */
    @RequestParam
    private var slideGravity = Gravity.NO_GRAVITY
    @PathVariable
    private var coursePrefix: String? = null
    @PathVariable
    private var coursePrefix2: String? = null
    /**
     * A value of 0 or less means no type was given, so resolveInitMemberType looks for one
     * elsewhere; onMemberTypeChanged overwrites it with the resolved type.
     */
    @RequestParam("memberType")
    private var initMemberType = 0
    @RequestParam("memberRight")
    private var initMemberRight = 0
    @RequestParam
    private var autoDrawMember = false
    @RequestParam
    private var tiCourse: String? = null
    @RequestParam("wayType")
    private var wayType = 0
    /**
     * memberTypes is a comma-separated list, and its first all-digit entry becomes the starting
     * type.
     */
    @RequestParam
    private var memberTypes: String? = null

    /**
     * viewModel is assigned in onMemberTypeChanged and observed only after the data has loaded
     * successfully.
     */
    private lateinit var viewModel: PageIndexViewModel

    /**
     * typeTrailMember and memberGroups are assigned inside the zip combiner, so the pager, title
     * clicks and page listener may only touch them after loadMemberData reports success.
     */
    private lateinit var typeTrailMember: Map<Int, TrailMember>
    private lateinit var memberGroups: List<MemberGroup>

    /**
     * The dialog is created on the first title click and then reused, so the initial selection
     * mark is applied only once.
     */
    private var memberGroupDialog: MemberGroupDialog? = null

    private lateinit var floatingAudioViewManager: FloatingAudioViewManager

    /**
     * lastMemberType holds the type reported most recently, passed as preMemberType so the type
     * being left gets its leave event.
     */
    private var lastMemberType = 0
    private var selectedMemberType = 0
    /**
     * Member types whose teacher encouragement has already been requested; the starting type is
     * added in initViewPager because requestHomePopup already covers it.
     */
    private val selectedMemberTypes = HashSet<Int>()

    override fun applyStatusBarStyle() {
        WindowStyleUtils.immersive(window)
        WindowStyleUtils.setStatusBarColor(window, 0)
    }

    override fun getPageId(): String {
        return "vip.center"
    }

    override fun getBroadcastRegistry(): BroadcastRegistry {
        return super.getBroadcastRegistry().register("sync.member.status", this)
    }

    /**
     * On a member-status sync, logs the starting type's member name and clears the member state
     * cache.
     */
    override fun onBroadcast(intent: Intent) {
        if (intent.action == "sync.member.status") {
            MemberRepository.getInstance().fetchMemberNameByType(initMemberType)
                .subscribe(object : ApiObserverNew<String>(this) {
                    override fun onData(memberName: String) {
                        AnalyticsTracker.trackById(10012921L, "member_type", memberName)
                    }
                })
            releaseMemberStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (slideGravity == Gravity.BOTTOM) {
            ActivityHelper.setupSlideFromBottom(this)
        }
        // The callback may run synchronously or only after a network lookup, so everything after
        // it in onCreate can run before any data is loaded.
        resolveInitMemberType { onMemberTypeChanged(it) }

        initAudioManager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isDestroy=true makes reportDataStatistics send only the leave event for the type
        // currently selected.
        reportDataStatistics(selectedMemberType, lastMemberType, isDestroy = true)
        AudioPlayer.getInstance().removeListener(this)

        releaseMemberStatus()
    }

    private fun onMemberTypeChanged(mt: Int) {
        initMemberType = mt
        // The ViewModel is scoped to this activity, so other components that request it through
        // this activity share the same pageIndex.
        viewModel = ViewModelProvider(this).get(PageIndexViewModel::class.java)

        // The loading dialog shown here is dismissed in onDataLoaded whether loading succeeded or
        // failed.
        dialogManager.show2(this@MemberRightsActivity, "")

        loadMemberData {
            onDataLoaded(it)
        }
    }

    private fun onDataLoaded(suc: Boolean) {
        dialogManager.dismissCurrent()

        if (suc) {
            initViewPager()
            bindTitleClick()
            AudioPlayer.getInstance().addListener(this)

            // Observing starts only after initViewPager has possibly reported the starting type
            // and set lastMemberType, so the first emission is compared against that value.
            observeSelectedMemberType()
        }
    }

    private fun observeSelectedMemberType() {
        // For each emitted type, this reports entering it and leaving the previous one, then
        // remembers it as the previous type.
        viewModel.pageIndex.observe(this) { selectMemberType ->
            selectedMemberType = selectMemberType
            reportDataStatistics(selectedMemberType, lastMemberType, isDestroy = false)
            lastMemberType = selectedMemberType
            // 每个会员类型只请求一次老师鼓励
            if (!selectedMemberTypes.contains(selectedMemberType)) {
                requestTeacherEncourage(selectedMemberType)
                selectedMemberTypes.add(selectedMemberType)
            }
        }
    }

    private fun loadMemberData(callback: Consumer2<Boolean>) {
        // zip emits only after both requests succeed; the combiner stores both results as a side
        // effect and emits true. A failure of either request reaches onHttpError and reports
        // false.
        Observable3.zip(
            MemberRepository.getInstance().fetchMemberMap(),
            ApiProvider.getApi().getMemberGroups(),
        ) { m, g ->
            typeTrailMember = m
            memberGroups = g.data

            true
        }.subscribe(object : BaseObserver<Boolean>(this) {
            override fun onHttpError(code: Int, e: Throwable?) {
                super.onHttpError(code, e)
                callback.accept(false)
            }

            override fun onData(data: Boolean) {
                callback.accept(data)
            }
        })
    }

    private fun initAudioManager() {
        floatingAudioViewManager = FloatingAudioViewManager()
        floatingAudioViewManager.attachDefault(this, lifecycle, binding.floatingAudioView)
    }

    private fun resolveInitMemberType(callback: Consumer2<Int>) {
        // Priority order: a positive memberType parameter, then the first numeric memberTypes
        // entry, then a prefix lookup using tiCourse, coursePrefix and coursePrefix2 in that
        // order. If none of these applies, the current initMemberType is passed on unchanged.
        if (initMemberType > 0) {
            callback.accept(initMemberType)
            return
        }

        val mts = memberTypes
        if (!mts.isNullOrEmpty()) {
            for (mt in mts.split(",")) {
                // TextUtils.isDigitsOnly returns true for an empty string, which is why empty
                // entries are rejected first; for "abc,,12,5" the result is 12.
                if (mt.isNotEmpty() && TextUtils.isDigitsOnly(mt)) {
                    callback.accept(mt.toInt())
                    return
                }
            }
        }

        // 将 essay 前缀转换为 shenlun
        if ("essay" == coursePrefix2) {
            // The rename happens before the prefix is chosen, so a lookup through coursePrefix2
            // uses "shenlun".
            coursePrefix2 = "shenlun"
        }

        var prefix = tiCourse
        if (prefix.isNullOrEmpty()) {
            prefix = coursePrefix
        }

        if (prefix.isNullOrEmpty()) {
            prefix = coursePrefix2
        }
        if (prefix.isNullOrEmpty()) {
            callback.accept(initMemberType)
            return
        }

        // Looks the member type up by prefix; an HTTP error falls back to initMemberType.
        MemberRepository.getInstance().fetchMemberByPrefix(prefix)
            .subscribe(object : BaseObserver<MemberInfo>() {
                override fun onHttpError(code: Int, exception: Throwable?) {
                    callback.accept(initMemberType)
                }

                override fun onData(data: MemberInfo) {
                    callback.accept(data.memberType)
                }
            })
    }

    private fun initViewPager() {
        // With paging disabled, the page changes only through currentItem, as set here or in
        // selectGroup.
        binding.viewPager.setPagingEnabled(false)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the title in step with the selected group.
            override fun onPageSelected(position: Int) {
                binding.title.text = memberGroups[position].courseName
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Every page receives the starting member type and right, not a type taken from its own
        // group.
        binding.viewPager.adapter = MemberGroupPagerAdapter(
            supportFragmentManager,
            initMemberType,
            initMemberRight,
            autoDrawMember,
            fbSource,
            memberGroups,
            typeTrailMember,
        )

        // 匹配tab
        val initMemberTypeGroupIndex = findGroupIndex(initMemberType, memberGroups)
        // Page 0 is already current, so currentItem is set only for a later group.
        if (initMemberTypeGroupIndex > 0) {
            binding.viewPager.currentItem = initMemberTypeGroupIndex
        }

        // findGroupIndex returns 0 when no group contains the type, so an unknown type opens the
        // first group.
        val memberGroup = memberGroups[initMemberTypeGroupIndex]
        setCourseTitle(memberGroup.courseName)

        // Enter statistics and lastMemberType are set here only when the starting group is at
        // index 0.
        val pageChanged = initMemberTypeGroupIndex > 0
        if (!pageChanged) {
            reportDataStatistics(initMemberType, 0, isDestroy = false)
            lastMemberType = initMemberType
        }

        requestHomePopup(initMemberType)
        // Marks the starting type so the observer skips a second encourage request for it.
        selectedMemberTypes.add(initMemberType)
    }

    private fun showRightsSelectTip() {
        // The tip is shown at most once, because of the stored preference flag. It runs from a
        // posted runnable, which is why it also checks for a finishing or destroyed activity.
        if (isFinishing || isDestroyed || SpCache.getValue(
                "host.member.rights.pref",
                "vip_has_show_rights_select_tip",
                false
            )
        ) {
            return
        }

        val popupWindow = PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        val dp16 = DensityUtils.dp2px(16f)
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.vip_rights_title_padding_horizontal)
        // xOff is the title's right edge minus half of 16dp and the horizontal padding. For
        // example, with width 600, 16dp = 48 and padding 30, xOff = 546, and subtracting 342 for a
        // 114dp content width gives 204.
        val xOff = (binding.title.width - dp16 / 2) - paddingHorizontal
        val contentWidth = DensityUtils.dp2px(114f)
        popupWindow.contentView = View.inflate(this, R.layout.vip_rights_select_pop, null)
        popupWindow.showAsDropDown(binding.title, xOff - contentWidth, 0, 0)
        // The flag is written only after the popup is shown, so an early return leaves the tip
        // eligible next time.
        SpCache.putValue(
            "host.member.rights.pref",
            "vip_has_show_rights_select_tip",
            true
        )
    }

    private fun bindTitleClick() {
        binding.title.visibility = View.VISIBLE
        binding.title.setOnClickListener { onGroupButtonClick(it) }
    }

    private fun onGroupButtonClick(v: View) {
        if (memberGroupDialog == null) {
            // The group holding the starting type is marked selected before the dialog is first
            // built; the current page is not consulted.
            findGroupIndex(initMemberType, memberGroups).apply {
                memberGroups[this].isSelected = true
            }
            memberGroupDialog = MemberGroupDialog(this, memberGroups) {
                selectGroup(it)
            }
        }
        memberGroupDialog?.show()
    }

    private fun selectGroup(memberGroup: MemberGroup) {
        // 修改tab，定位viewPager
        binding.viewPager.currentItem = memberGroups.indexOf(memberGroup)
    }

    private fun setCourseTitle(courseName: String) {
        binding.title.text = courseName

        // Posting delays the tip until after layout, so binding.title.width is measured when xOff
        // is computed.
        binding.title.post { showRightsSelectTip() }
    }

    private fun findGroupIndex(memberType: Int, memberGroups: List<MemberGroup>): Int {
        // Picks the first group whose memberConfigs include the type. With groups [A{1,2}, B{3}]
        // and type 3 the index is 1, and with type 9 it is 0.
        var defaultGroup = memberGroups.find { group ->
            group.memberConfigs
                .map {
                    it.memberType
                }
                .contains(memberType)
        }
        memberGroups.indexOf(defaultGroup).apply {
            return if (this < 0) 0 else this
        }
    }

    /**
     * popType 2 with a teacher encouragement shows the encourage dialog. popType 1 shows the
     * expired dialog only when some types expire in exactly one day and today's flag for this user
     * is unset; the flag is stored before the dialog is shown.
     */
    private fun requestHomePopup(memberType: Int) {
        val homePopupRequest = ApiProvider.getApi().getHomePopup(memberType)
        homePopupRequest.subscribe(object : BaseApiObserver<BaseRsp<HomePopupBean>>(this) {
            override fun onApiData(data: BaseRsp<HomePopupBean>) {
                data.data?.apply {
                    if (popType == 2 && teacherEncourage != null) {
                        EncourageDialogHelper().showTodayEncourage(
                            this@MemberRightsActivity,
                            teacherEncourage.activityId,
                            memberType
                        )
                    } else if (!SpCache.getValue(
                            "host.member.rights.pref",
                            expiredDialogTimeKey,
                            false
                        ) && popType == 1 && memberExpireContent != null
                        && !CollectionUtils.isEmpty(memberExpireContent.expiringMemberTypes)
                        && memberExpireContent.expiringDay == 1
                    ) {
                        // 目前只支持一天内过期的
                        SpCache.putValue(
                            "host.member.rights.pref",
                            expiredDialogTimeKey,
                            true
                        )
                        showMemberExpiredDialog(memberExpireContent)
                    }
                }
            }
        })
    }

    private fun requestTeacherEncourage(memberType: Int) {
        // Uses the same home-popup request but acts only on popType 2, never on the expired
        // dialog.
        val homePopupRequest = ApiProvider.getApi().getHomePopup(memberType)
        homePopupRequest.subscribe(object : BaseApiObserver<BaseRsp<HomePopupBean>>(this) {
            override fun onApiData(data: BaseRsp<HomePopupBean>) {
                data.data?.apply {
                    if (popType == 2 && teacherEncourage != null) {
                        EncourageDialogHelper().showTodayEncourage(
                            this@MemberRightsActivity,
                            teacherEncourage.activityId,
                            memberType
                        )
                    }
                }
            }
        })
    }

    private fun showMemberExpiredDialog(content: HomePopupBean.MemberExpireContent?) {
        // Does nothing without content or expiring member types.
        if (content == null || content.expiringMemberTypes.isEmpty()) return

        // The dialog receives the starting member type along with the expiring ones.
        RightsMemberExpiredDialog(this, dialogManager, fbSource).apply {
            setExpiredInfo(
                content.memberSaleCenterId,
                content.expiringDay,
                content.expiringMemberTypes,
                initMemberType
            )
            show()
        }

        // Logs that the expired dialog was shown, using the starting type's member name.
        MemberRepository.getInstance().fetchMemberNameByType(initMemberType)
            .subscribe(object : ApiObserverNew<String>(this) {
                override fun onData(memberName: String) {
                    AnalyticsTracker.trackById(10012919L, "member_type", memberName)
                }
            })
    }

    private fun reportDataStatistics(memberType: Int, preMemberType: Int, isDestroy: Boolean) {
        MemberStateCache.getInstance().fetchStates()
            .subscribe(object : ApiObserverNew<Collection<UserMemberState>>() {
                override fun onData(states: Collection<UserMemberState>) {
                    // If no cached state matches memberType, nothing is reported at all.
                    val state = states.firstOrNull { it.memberType == memberType } ?: return
                    val userType = MemberRepository.getInstance().describeMemberState(state)
                    val isMember = state.isMember

                    // On destroy, only the leave event (first=false) is sent for the selected
                    // type.
                    if (isDestroy) {
                        // isMember & userType 代表选择的商品
                        sendMemberEvent(
                            fbSource,
                            memberType,
                            isMember,
                            userType,
                            false
                        )
                        return
                    }

                    // Otherwise the enter event goes first, then a leave event for the previous
                    // type if it is positive, then the page-view event.
                    sendMemberEvent(
                        fbSource,
                        memberType,
                        isMember,
                        userType,
                        true
                    )
                    if (preMemberType > 0) {
                        // wasMember is false when the previous type has no cached state; userType
                        // still comes from the newly selected type's state.
                        val wasMember = states.any { preMemberType == it.memberType && it.isMember }
                        sendMemberEvent(
                            fbSource,
                            preMemberType,
                            wasMember,
                            userType,
                            false
                        )
                    }

                    if (!isDestroy) {
                        VipEventUtils.buildVipRightsEvent("会员中心页", state)
                            .putIntentExtras(intent)
                            .submit("fb_vip_pageview")
                    }
                }
            })
    }

    private fun sendMemberEvent(
        fbSource: String?,
        memberType: Int,
        isMember: Boolean,
        userType: String,
        first: Boolean
    ) {
        // Only enter events also send a tracker event, which first fetches the member name
        // asynchronously.
        if (first) {
            MemberRepository.getInstance().fetchMemberNameByType(memberType)
                .subscribe(object : ApiObserverNew<String>(this) {
                    override fun onData(memberName: String) {
                        AnalyticsTracker.trackById(
                            10012908L,
                            "way", wayType,
                            "user_type", userType,
                            "member_type", memberName,
                        )
                    }
                })
        }

        // "30001" marks entering a member type and "30002" marks leaving it.
        val eventId = if (first) "30001" else "30002"
        val extra = HashMap<String, String?>()
        extra["status"] = if (isMember) "1" else "0"
        extra["fb_source"] = fbSource
        extra["member_type"] = "$memberType"
        // status, fb_source and member_type are serialized before the map is cleared and reused
        // for the second payload, so this order must stay.
        val extra2Str = JsonUtil2.toJsonString(extra)

        extra.clear()
        extra["ts"] = System.currentTimeMillis().toString() + ""
        // page_id combines the type number with a fixed prefix, for example memberright_12.
        extra["page_id"] = "memberright_$memberType"
        extra["event_id"] = eventId
        StatisticsLogger.sendToAliLog("", extra, extra2Str)
    }

    private fun releaseMemberStatus() {
        // Clearing here affects every user of the shared MemberStateCache instance.
        MemberStateCache.getInstance().clear()
    }

    override fun onProgress(progress: Int, duration: Int) {
    }

    override fun onPaused(audio: Audio) {
    }

    override fun onPlaybackEnded(audioWrapper: Article) {
    }

    override fun onAudioChanged(audio: Audio) {
        val manager = floatingAudioViewManager

        // The playback callback may arrive off the main thread, so the view restore runs on the UI
        // thread.
        runOnUiThread {
            manager.restore()
        }
    }

    /**
     * Creates one MemberRightsGroupFragment per member group. Each fragment gets the shared
     * parameters, its own group, and the trial members for that group's member types.
     */
    private class MemberGroupPagerAdapter(
        fm: FragmentManager,
        private val memberType: Int,
        private val memberRight: Int,
        private val autoDrawMember: Boolean,
        private val fbSource: String?,
        private val memberGroups: List<MemberGroup>,
        private val typeTrailMember: Map<Int, TrailMember>,
    ) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return memberGroups.size
        }

        override fun getItem(position: Int): Fragment {
            val fragment: MemberRightsGroupFragment = MemberRightsGroupFragment()
            fragment.arguments = buildArguments(position)
            return fragment
        }

        private fun buildArguments(position: Int): Bundle {
            val args = Bundle()
            args.putInt("memberType", memberType)
            args.putInt("memberRight", memberRight)
            args.putBoolean("autoDrawMember", autoDrawMember)
            args.putString("fbSource", fbSource)
            args.putSerializable("memberGroup", memberGroups[position])
            val groupMemberTypes: MutableList<Int> = ArrayList<Int>(memberGroups[position].memberConfigs
                .map {
                    it.memberType
                })
            // Keeps only trial members whose key is one of the group's types; with configs [3,5]
            // and map {3:a, 7:b}, only a is kept.
            val trailMembers: MutableList<TrailMember> = ArrayList<TrailMember>(typeTrailMember
                .filter {
                    groupMemberTypes.contains(it.key)
                }
                .values
            )
            // Copied into an ArrayList so it can be stored as a Serializable argument.
            args.putSerializable("trailMembers", ArrayList<TrailMember>(trailMembers))
            return args
        }
    }

    companion object {
        /**
         * The key is built once, when the companion object is first initialized, from the user id
         * and the date at that moment. It does not change later in the same process.
         */
        private val expiredDialogTimeKey = String.format(
            "key_member_expired_dialog_time_%s_%s",
            UserSession.getInstance().getUserId(),
            formatToday()
        )

        private fun formatToday(): String {
            // Month and day are written without zero padding, separated by underscores after the
            // year.
            val timeFormat = SimpleDateFormat("yyyy_M_d", Locale.getDefault())
            return timeFormat.format(Date(System.currentTimeMillis()))
        }
    }
}
