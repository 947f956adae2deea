/*
 * Builds the account tab: it shows the user's avatar and nickname, a today's-lecture block run by
 * LectureLogic, and a list of entries that open other pages. User data and episodes are reloaded
 * on view creation, each time the tab becomes visible, and, for episodes, when a material-download
 * broadcast arrives. Entries needing an account go through runIfLoggedIn, which shows the tourist
 * login instead. Entries needing a course id go through checkTiCourse, which loads user data first
 * when the shared view model has no course yet, then passes the current tiCourse to the click
 * handler.
 */
package com.vallenix.android.galtabex.tab.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo
import com.vallenix.android.galtabex.KcConfigUtil
import com.vallenix.android.galtabex.business.CetTiCourseLogic
import com.vallenix.android.galtabex.business.page.KcFragment
import com.vallenix.android.galtabex.databinding.KcMineFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AdConfigProvider
import unnamed.ActivityUtil2
import unnamed.AvatarLoader
import unnamed.BroadcastRegistry
import unnamed.DensityUtils
import unnamed.RouteNavigator
import unnamed.AnswerParamBuilder
import unnamed.ApiRequest
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.TiCourseUrls
import unnamed.TitleHelper
import unnamed.TouristLoginManager
import unnamed.UriRouter
import unnamed.UserInfoHolder
import unnamed.UserSession
import unnamed.ViewOutlines
import unnamed.ViewUtils3

class KcMineFragment : KcFragment(){
    @ViewBinding
    lateinit var binding: KcMineFragmentBinding

    private val lectureLogic = LectureLogic()
    /**
     * The view model is obtained from the activity's ViewModelProvider, so other fragments in the
     * same activity share the same UserInfoHolder; lazy creation defers the lookup until
     * fbActivity is first needed.
     */
    private val accountViewModel: UserInfoHolder by lazy {
        ViewModelProvider(fbActivity).get(UserInfoHolder::class.java)
    }
    /**
     * Read once at construction, then refreshed in the loadUserData callback and in checkTiCourse,
     * so it can change while the fragment is alive.
     */
    private var tiCourse = AdConfigProvider.getTiCourse()

    /**
     * Each time the tab becomes visible, both user data and episodes are requested again.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            loadUserData()
            lectureLogic.loadEpisodes(viewLifecycleOwner)
        }
    }

    /**
     * A courseId above 0 counts as already loaded, so tiCourse is reread straight away; otherwise
     * user data is fetched and the callback runs inside its completion, after tiCourse has been
     * refreshed there. Tourists never reach the callback.
     */
    private fun checkTiCourse(callback: (tiCourse: String) -> Unit) {
        // Tourists have to log in first
        if (UserSession.getInstance().isTourist) {
            TouristLoginManager.showLogin(fbActivity)
            return
        }
        if (accountViewModel.userInfo.courseId > 0) {
            tiCourse = AdConfigProvider.getTiCourse()
            callback(tiCourse)
        } else {
            loadUserData { callback(tiCourse) }
        }
    }

    /**
     * Tourists get the login prompt and the action is dropped, not queued for after login.
     */
    private fun runIfLoggedIn(action: () -> Unit) {
        if (UserSession.getInstance().isTourist) {
            TouristLoginManager.showLogin(fbActivity)
        } else {
            action()
        }
    }

    private fun setupDebugButton() {
        // The corner radius is given in dp and converted to pixels, so it scales with screen
        // density.
        ViewOutlines.setCornerRadius(binding.debugButton, DensityUtils.dp(20f))
        binding.debugButton.visibility = View.GONE
        binding.debugButton.isEnabled = false
        binding.debugButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("kcdebug:/server/type")))
        }
    }

    override fun getBroadcastRegistry(): BroadcastRegistry {
        // Registers this fragment for the material-download action on top of whatever the parent
        // registry already holds.
        return super.getBroadcastRegistry().add("action_download_material_succ", this)
    }

    override fun onBroadcast(intent: Intent?) {
        // A null intent has a null action and falls through to the parent handler.
        when (intent?.action) {
            "action_download_material_succ" -> {
                lectureLogic.loadEpisodes(viewLifecycleOwner)
            }
            else -> {
                super.onBroadcast(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TitleHelper.fitStatusBar(fbActivity, binding.avatarPanel)
        setupDebugButton()
        ViewUtils3.setVisibleOrGone(binding.couponView.bottomLine, false)
        ViewUtils3.setVisibleOrGone(binding.settingView.bottomLine, false)
        // LectureLogic receives the tiCourse value held at this moment; later reassignments of the
        // field don't reach it through this call.
        lectureLogic.setBinding(fbActivity, tiCourse, binding.todayLecture)
        lectureLogic.loadEpisodes(viewLifecycleOwner)
        binding.downloadView.setOnClickListener(::onCacheHomeClick)
        binding.exerciseHistoryView.setOnClickListener(::onExerciseHistoryClick)
        binding.settingView.setOnClickListener(::onSettingClick)
        binding.feedbackView.setOnClickListener(::onFeedbackClick)
        binding.videoHistoryView.setOnClickListener(::onEpisodeHistoryClick)
        binding.couponView.setOnClickListener(::onCouponsClick)
        binding.orderListView.setOnClickListener(::onPayOrdersClick)
        binding.customerServiceView.setOnClickListener(::onKefuClick)
        // The customer service entry starts hidden and appears only once the loaded config has
        // showCustomerService equal to 1; if the config never arrives, it stays hidden.
        ViewUtils3.setVisibleOrGone(binding.customerServiceView, false)
        KcConfigUtil.loadKcConfig(viewLifecycleOwner) {
            ViewUtils3.setVisibleOrGone(binding.customerServiceView, it.showCustomerService == 1)
        }
    }

    private fun showUserInfo(userInfo: UserInfo) {
        AvatarLoader.load(binding.avatarView, userInfo.headImg)
        binding.userNameView.text = userInfo.nickName
    }

    private fun onCacheHomeClick(view: View) {
        checkTiCourse {
            // The {tiCourse} placeholder in the path template is filled from the course value
            // given to the callback.
            val url = TiCourseUrls.buildCourseUrl("/{tiCourse}/kc/cache/home", it)
            UriRouter.open(fbActivity, url)
        }
    }

    private fun onExerciseHistoryClick(view: View) {
        checkTiCourse {
            val url = TiCourseUrls.buildCourseUrl("/{tiCourse}/exercise/history", it)
            // Typing the host as Any lets one when choose the matching Router call for an
            // Activity, Fragment or View; a host of any other type, or one that fails its check,
            // opens nothing.
            val host: Any = fbActivity
            val builder = ApiRequest.Builder().setUrl(url)
            // Opens the page from whichever kind of host is given, unless that host is no longer usable
            when (host) {
                is Activity -> if (!ActivityUtil2.isActivityDestroyed(host)) {
                    Router.getInstance().open(
                        host,
                        AnswerParamBuilder(builder)
                            .addParam("disableCollection", true)
                            .addParam("disableNote", true)
                            .build()
                    )
                }
                is Fragment -> if (!ActivityUtil2.isFragmentInvalid(host)) {
                    Router.getInstance().openFromFragment(
                        host,
                        AnswerParamBuilder(builder)
                            .addParam("disableCollection", true)
                            .addParam("disableNote", true)
                            .build()
                    )
                }
                is View -> if (!ActivityUtil2.isViewInvalid(host)) {
                    Router.getInstance().open(
                        host.context,
                        AnswerParamBuilder(builder)
                            .addParam("disableCollection", true)
                            .addParam("disableNote", true)
                            .build()
                    )
                }
            }

        }
    }

    private fun onSettingClick(view: View) {
        runIfLoggedIn {
            UriRouter.open(fbActivity, "/kc/settings")
        }
    }


    private fun onFeedbackClick(view: View) {
        runIfLoggedIn {
            UriRouter.open(fbActivity, "/user/feedback")
        }
    }

    private fun onEpisodeHistoryClick(view: View) {
        runIfLoggedIn {
            RouteNavigator.openEpisodeHistory(fbActivity)
        }
    }

    private fun onCouponsClick(view: View) {
        runIfLoggedIn {
            RouteNavigator.openCoupons(fbActivity)
        }
    }

    private fun onPayOrdersClick(view: View) {
        runIfLoggedIn {
            RouteNavigator.openPayOrders(fbActivity)
        }
    }

    private fun onKefuClick(view: View) {
        runIfLoggedIn {
            RouteNavigator.openKefuChat(fbActivity)
        }
    }

    /**
     * The default empty end lets visibility reloads call this without a follow-up action.
     */
    private fun loadUserData(end: () -> Unit = {}) {
        // The callback stores the result in the shared view model before end runs, so
        // checkTiCourse sees the fresh course; the header is updated last.
        CetTiCourseLogic.loadUserData(viewLifecycleOwner) {
            tiCourse = AdConfigProvider.getTiCourse()
            accountViewModel.userInfo = it
            end.invoke()
            showUserInfo(it)
        }
    }

}
