/*
 * Shows the Mine page: the user's name and avatar, an unread notice badge, a resume completion
 * banner and three favorite counts. Each of these is loaded by its own API call and written into
 * the binding when the response arrives. onViewCreated wires the clicks and starts the first
 * loads, and onResume reloads the banner and the favorite counts. The parent adapter injects the
 * scroll and back-to-home callbacks through the setters; without them, back finishes the hosting
 * activity.
 */
package com.vallenix.android.moment.home.zhaokao

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.UserInfo
import com.vallenix.android.business.moment.bean.UserMainPageInfo
import com.vallenix.android.moment.databinding.MomentZhaokaoMineFragmentBinding
import com.vallenix.android.moment.home.zhaokao.data.ExamNotifyUnreadNum
import com.vallenix.android.moment.home.zhaokao.data.ResumeBannerInfo
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoFavoriteStat
import com.vallenix.android.moment.post.homepage.UserHomeViewModel
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ApiClient
import unnamed.AvatarLoader
import unnamed.Router
import unnamed.ApiRequest
import unnamed.UserSession

open class ZhaokaoMineFragment : BaseFragment() {

    @ViewBinding lateinit var binding: MomentZhaokaoMineFragmentBinding
    private var homeListScrollCallback: ((Int) -> Unit)? = null
    /**
     * By default this finishes the host activity; if it is set to null, the back button does
     * nothing.
     */
    private var backToHomeCallback: (() -> Unit)? = { activity?.finish() }

    companion object

    fun setHomeListScrollCallback(callback: ((Int) -> Unit)?) {
        homeListScrollCallback = callback
    }

    fun setBackToHomeCallback(callback: (() -> Unit)?) {
        backToHomeCallback = callback
    }

    /**
     * Steps run in order: observe user info, load the badge count, wire clicks, bind the utilities
     * to the host activity, then load the banner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUserInfo()
        binding.backToHome.setOnClickListener { v -> onBackToHomeClick(v) }
        loadExamNotifyUnreadNum()
        binding.notice.setOnClickListener { v -> onExamNotifyClick(v) }
        binding.zhaokaoUtilsContainer.bind(fbActivity)
        binding.noMoreRecommend.setOnClickListener { v -> onNoRecommendClick(v) }
        loadResumeBanner()
    }

    @SensorsDataInstrumented
    private fun onBackToHomeClick(v: View) {
        // If the callback is null, the tap does nothing except the tracking call.
        backToHomeCallback?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onExamNotifyClick(v: View) {
        // Opens the notice page for a result. Any result, whatever its code, triggers a reload of
        // the badge count.
        fbActivity.helper.startForResult(
            fbActivity,
            ApiRequest.Builder().setUrl("/moment/examNotify/home").build()
        ) { result ->
            onExamNotifyResult(result)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onNoRecommendClick(v: View) {
        Router.getInstance().openPath(fbActivity, "/moment/position/norecommend")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onExamNotifyResult(result: ActivityResult) {
        loadExamNotifyUnreadNum()
    }

    /**
     * Hides the badge when the count is zero or less, and caps counts above 99 at "99"; e.g. 150
     * shows "99" and 42 shows "42". This observer is tied to viewLifecycleOwner.
     */
    private fun loadExamNotifyUnreadNum() {
        ApiClient.getApi().getUnreadRemindNum().subscribe(
            object : BaseRspObserver<ExamNotifyUnreadNum>(
                viewLifecycleOwner
            ) {
                override fun onRspData(data: ExamNotifyUnreadNum) {
                    if (data.totalNumContent > 0) {
                        binding.noticeCount.setText(
                            if (data.totalNumContent > 99) "99" else
                                data.totalNumContent.toString()
                        )
                        binding.noticeCount.visibility = View.VISIBLE
                    } else {
                        binding.noticeCount.visibility = View.GONE
                    }
                }

            }
        )
    }

    /**
     * Refreshes the banner and the favorite counts on every resume, in addition to the loads
     * started from onViewCreated and bindUserInfo.
     */
    override fun onResume() {
        super.onResume()
        loadResumeBanner()
        loadFavoriteStats()
    }

    /**
     * Creates a new view model for the current user each time the view is created. It observes the
     * page data with the view lifecycle and ignores null results. loadUserHome starts the fetch
     * only after the observer is registered.
     */
    private fun observeUserInfo() {
        val viewModel = UserHomeViewModel(UserSession.getInstance().getUserId())
        viewModel.userMainPageData.observe(viewLifecycleOwner) { info: UserMainPageInfo? ->
            if (info != null) {
                bindUserInfo(info.userInfo)
            }
        }
        viewModel.loadUserHome()
    }

    /**
     * Hides the banner only at exactly 100. Any other value, e.g. 60, shows it with progress 60.
     */
    private fun loadResumeBanner() {
        ApiClient.getApi().getResumeBanner().subscribe(object : BaseRspObserver<ResumeBannerInfo>() {
            override fun onRspData(data: ResumeBannerInfo) {
                if (data.completionValue == 100) {
                    binding.resumeUpdate.visibility = View.GONE
                } else {
                    binding.resumeUpdate.visibility = View.VISIBLE
                    binding.resumeUpdate.updateProgress(data.completionValue)
                }
            }
        })
    }

    /**
     * Runs on each non-null emission, so each one also reloads the favorite counts and sets the
     * three click listeners again.
     */
    private fun bindUserInfo(userInfo: UserInfo) {
        loadFavoriteStats()
        binding.name.setText(userInfo.displayName)
        AvatarLoader.load(userInfo, binding.avatar)
        binding.gonggaoCollectView.setOnClickListener { v -> onFavoriteFirstClick(v) }
        binding.positionCollectView.setOnClickListener { v -> onFavoriteSecondClick(v) }
        binding.departmentCollectView.setOnClickListener { v -> onFavoriteThirdClick(v) }
    }

    /**
     * Any count above 9999 is shown as "9999+"; e.g. 12000 becomes "9999+" while 9999 stays
     * "9999".
     */
    private fun loadFavoriteStats() {
        ApiClient.getApi().getFavoriteStat().subscribe(object : BaseRspObserver<ZhaokaoFavoriteStat>() {
            override fun onRspData(data: ZhaokaoFavoriteStat) {
                binding.gonggaoCollectNum.text = if (data.announcementNum > 9999) "9999+" else data.announcementNum.toString()
                binding.positionCollectNum.text = if (data.positionNum > 9999) "9999+" else data.positionNum.toString()
                binding.departmentCollectNum.text = if (data.departmentNum > 9999) "9999+" else data.departmentNum.toString()
            }
        })
    }

    @SensorsDataInstrumented
    private fun onFavoriteFirstClick(v: View) {
        // Opens the favorites page with selectItemPositon 0. The other two handlers differ only in
        // passing 1 and 2, for the position and department views.
        Router.getInstance().open(
            context,
            ApiRequest.Builder().setUrl("/moment/zhaoKao/favorite")
                .putParam("selectItemPositon", 0)
                .build()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onFavoriteSecondClick(v: View) {
        Router.getInstance().open(
            context,
            ApiRequest.Builder().setUrl("/moment/zhaoKao/favorite")
                .putParam("selectItemPositon", 1)
                .build()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onFavoriteThirdClick(v: View) {
        Router.getInstance().open(
            context,
            ApiRequest.Builder().setUrl("/moment/zhaoKao/favorite")
                .putParam("selectItemPositon", 2)
                .build()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
