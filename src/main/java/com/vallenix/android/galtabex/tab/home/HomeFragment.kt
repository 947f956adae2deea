/*
 * Builds a home screen with a rotating image banner, up to two image buttons and a horizontal list
 * of lecture items, and refetches all of them each time the fragment becomes visible. Becoming
 * visible first loads user data. Its callback stores the user info in UserInfoHolder, refreshes
 * tiCourse and its label, and only then starts the home and lecture requests, so both requests see
 * the new tiCourse. Tapping the course label opens interest editing with the user's survey group
 * of type 0, reloading user data first when the cached info has no surveys.
 */
package com.vallenix.android.galtabex.tab.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.business.cet.common.exercise.account.data.InterestItemGroup
import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo
import com.vallenix.android.business.cet.common.utils.CetImageLoader
import com.vallenix.android.galtabex.business.CetTiCourseLogic
import com.vallenix.android.galtabex.business.page.KcFragment
import com.vallenix.android.galtabex.data.HomeBanner
import com.vallenix.android.galtabex.databinding.KcHomeFragmentBinding
import com.vallenix.android.galtabex.tab.home.data.CetHomeBannerData
import com.vallenix.android.galtabex.tab.home.data.CetHomeButtonData
import com.vallenix.android.galtabex.tab.home.data.CetHomeData
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.ui.BannerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AdConfigProvider
import unnamed.AnalyticsEventBuilder
import unnamed.BannerApi
import unnamed.BrowserRouter
import unnamed.CetApi
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.HomeBannerAdapter2
import unnamed.ItemOffsetDecoration2
import unnamed.ListeningRouter
import unnamed.SelectedIndexViewModel
import unnamed.UserInfoHolder
import unnamed.TouchAreaUtils
import unnamed.ViewUtils3

class HomeFragment : KcFragment() {

    @ViewBinding
    lateinit var binding: KcHomeFragmentBinding

    /**
     * Created once per fragment instance and attached to lectureView in onViewCreated;
     * loadLectureData only swaps its banners, so the list keeps the same adapter across reloads.
     */
    private val lectureAdapter = HomeBannerAdapter2()
    /**
     * Both view models come from ViewModelProvider(fbActivity), so they are shared with anything
     * else using that owner, and the lazy access needs fbActivity to be available.
     */
    private val accountViewModel: UserInfoHolder by lazy {
        ViewModelProvider(fbActivity).get(UserInfoHolder::class.java)
    }
    private val homeViewModel: SelectedIndexViewModel by lazy {
        ViewModelProvider(fbActivity).get(SelectedIndexViewModel::class.java)
    }

    /**
     * Only a change to visible triggers work; hiding the fragment leaves the displayed data as it
     * is.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            CetTiCourseLogic.loadUserData(viewLifecycleOwner) { userInfo ->
                accountViewModel.userInfo = userInfo
                // tiCourse must be updated before loadCetHomeData, because CetApi(tiCourse) reads
                // it when the request is built.
                tiCourse = AdConfigProvider.getTiCourse()
                binding.tiCourseView.text = AdConfigProvider.getTiCourseName()
                binding.tiCourseView.postInvalidate()
                ViewUtils3.setVisibleOrGone(binding.tiCourseView, true)
                loadCetHomeData()
                loadLectureData()
            }
        }
    }

    /**
     * 从列表查找需要的一条数据
     */
    private fun findGroupByType(userInfo: UserInfo, groupType: Int): InterestItemGroup? {
        val groupList = userInfo.userGoalSurveys
        // Returns the first group whose goalSurveyType matches, so later duplicates are ignored;
        // an empty list or no match returns null.
        if (CollectionUtils.isNotEmpty(groupList)) {
            for (group in groupList) {
                if (group.goalSurveyType == groupType) {
                    return group
                }
            }
        }
        return null
    }

    private fun initBannerView() {
        binding.bannerView.setRatio(690, 326)
        // The indicator dots get the same 6 dp focused width, normal width and height.
        binding.bannerView.setSwitchInterval(5000)
        binding.bannerIndicator.setFocusWid(DensityUtils.dp2px(6f))
        binding.bannerIndicator.setNormalWid(DensityUtils.dp2px(6f))
        binding.bannerIndicator.setHei(DensityUtils.dp2px(6f))
    }

    private fun loadCetHomeData() {
        CetApi(tiCourse)
            .fetchHome()
            .subscribe(object : BaseApiObserver<BaseRsp<CetHomeData>>(viewLifecycleOwner) {

                override fun onApiData(rsp: BaseRsp<CetHomeData>) {
                    // A null body becomes an empty CetHomeData and null lists become empty lists,
                    // so showBanners and showButtons always receive a list.
                    val data = rsp.data ?: CetHomeData()
                    val banners : List<CetHomeBannerData> = data.banners ?: arrayListOf()
                    val buttons: List<CetHomeButtonData> = data.buttons ?: arrayListOf()
                    showBanners(banners)
                    showButtons(buttons)
                }

                override fun onHttpError(errorCode: Int, e: Throwable?) {
                }
            })
    }

    private fun loadLectureData() {
        BannerApi()
            .fetchBanners()
            .subscribe(object : BaseApiObserver<BaseRsp<List<HomeBanner>>>(viewLifecycleOwner) {

                override fun onApiData(rsp: BaseRsp<List<HomeBanner>>) {
                    // The panel is made visible whenever a response arrives, even if the list is
                    // empty.
                    lectureAdapter.setBanners(rsp.data)
                    ViewUtils3.setVisibleOrGone(binding.lecturePanel, true)
                }

                override fun onHttpError(errorCode: Int, e: Throwable?) {
                }
            })
    }

    private fun onClickTiCourseView() {
        val localUserInfo = accountViewModel.userInfo
        // With no surveys cached, a dialog is shown while user data reloads, and the editor opens
        // from the fresh info; otherwise it opens at once with the cached info.
        if (CollectionUtils.isEmpty(localUserInfo.userGoalSurveys)) {
            // 选择不同考试
            dialogManager.show2(fbActivity, "")
            CetTiCourseLogic
                .loadUserData(viewLifecycleOwner) { userInfo ->
                    tiCourse = AdConfigProvider.getTiCourse()
                    accountViewModel.userInfo = userInfo
                    dialogManager.dismissCurrent()
                    showGoalSurvey(userInfo)
                }
        } else {
            showGoalSurvey(localUserInfo)
        }
        // The switch event is submitted right away in both branches, before any reload completes.
        AnalyticsEventBuilder.obtain()
            .submitRaw("galtabex_home_target_switch")
    }

    private fun showBanners(banners: List<CetHomeBannerData>) {
        // The binder and the click handler both index into the captured banners list, so positions
        // refer to this call's data.
        val adapter = BannerView.ItemBinder { view, position ->
            val imageUrl = banners[position].imgUrl
            CetImageLoader.load(view, imageUrl)
        }
        binding.bannerView.setData(banners.size, adapter) { index ->
            val data = banners[index]
            BrowserRouter.openUrl(fbActivity, data.urlRoute)
            AnalyticsEventBuilder.obtain()
                .putString("banner_name", data.name)
                .submitRaw("galtabex_home_banner_click")
        }
        binding.bannerIndicator.bind(binding.bannerView)
        // The indicator shows only for more than one banner; with exactly one banner it is hidden.
        ViewUtils3.setVisibleOrGone(binding.bannerIndicator, banners.size > 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBannerView()
        binding.lectureView.layoutManager = LinearLayoutManager(
            fbActivity, LinearLayoutManager.HORIZONTAL, false
        )
        binding.lectureView.adapter = lectureAdapter
        binding.lectureView.addItemDecoration(ItemOffsetDecoration2())
        // The "more" icon's touch area is expanded by 40 dp, and the course label's by 20 dp, to
        // make them easier to tap.
        TouchAreaUtils.expandTouchArea(binding.moreLectureIcon, DensityUtils.dp2px(40f))
        binding.moreLectureIcon.setOnClickListener {
            // Writes 1 to the shared SelectedIndexViewModel; observers of that model decide what
            // follows.
            homeViewModel.setSelectedIndex(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 响应用户点击事件
        TouchAreaUtils.expandTouchArea(binding.tiCourseView, DensityUtils.dp2px(20f))
        binding.tiCourseView.setOnClickListener {
            onClickTiCourseView()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showButtons(buttons: List<CetHomeButtonData>) {
        val views = listOf(binding.firstExerciseView, binding.secondExerciseView)
        // Both views are hidden first so buttons from an earlier load vanish. With 3 buttons only
        // the first two are bound; with 1 button the second view stays hidden.
        views.forEach { ViewUtils3.setVisibleOrGone(it, false) }
        buttons.forEachIndexed { index, data ->
            if (index < views.size) {
                bindButton(views[index], index, data)
            }
        }
    }

    private fun bindButton(imageView: ImageView, index: Int, data: CetHomeButtonData) {
        ViewUtils3.setVisibleOrGone(imageView, true)
        CetImageLoader.loadWrapHeightImage(imageView, data.bannerImageUrl)
        imageView.setOnClickListener {
            BrowserRouter.openUrl(fbActivity, data.urlRoute)
            // The routes are checked in order, so a route containing both "/papers" and
            // "/exercise" logs only the paper event. A null route logs neither event but is still
            // passed to openUrl.
            if (data.urlRoute?.contains("/papers") == true) {
                AnalyticsEventBuilder.obtain()
                    .submitRaw("galtabex_home_paper")
            } else if (data.urlRoute?.contains("/exercise") == true) {
                AnalyticsEventBuilder.obtain()
                    .submitRaw("galtabex_home_practice")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 添加用户的选择信息，弹出选择框
     */
    private fun showGoalSurvey(userInfo: UserInfo) {
        // The group may be null when no survey has type 0, and it is passed to openInterestEdit
        // either way.
        val group = findGroupByType(userInfo, 0)
        ListeningRouter.openInterestEdit(fbActivity, tiCourse, group)
    }
}
