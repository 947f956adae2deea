/*
 * Shows a course sales page: four tabs (a web introduction and three CourseFragment pages), a
 * header with cover, price, course dates and course-type switches, and a bottom bar with buy,
 * secondary-link and contact buttons. CourseDetailViewModel's course-info LiveData drives the
 * screen; each non-null emission updates the buy and subscribe buttons, the header, the cash-back
 * share entry, and restarts a one-second countdown on the view model's handler. Tapping a course
 * type in the header calls loadCourseById, which reloads info, lessons, comments and cash-back for
 * the new id and drops the cached share dialog. A buy tap checks network, login and purchase
 * state, then waits for the pending-order LiveData to choose between the order page, a free claim
 * and BuyLessonActivity.
 */
package com.zenletia.galtabex.course.ui

import android.app.Dialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.classroom.common.NetworkUtil
import com.galtabex.library.base.kc.limit.BarViewInterface
import com.galtabex.library.base.kc.ui.AbsTabActivity
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.common.Analytics
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.common.util.CountDownFormatter
import com.zenletia.common.util.DisplayUtils
import com.zenletia.common.util.LiveEventBus
import com.zenletia.common.util.Logger
import com.zenletia.common.util.TextBadgeHelper
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import com.zenletia.galtabex.ServerClock
import com.zenletia.galtabex.account.helper.LoginNavigator
import com.zenletia.galtabex.account.model.AccountManager
import com.zenletia.galtabex.common.ui.WebViewActivity
import com.zenletia.galtabex.common.ui.WebViewFragment
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory
import com.zenletia.galtabex.common.ui.widget.dialog.SubscribeSuccessDialog
import com.zenletia.galtabex.course.vm.CourseDetailViewModel
import com.zenletia.galtabex.lesson.buy.ui.BuyLessonActivity
import com.zenletia.galtabex.lesson.lessondetail.model.bean.CashBackBehaveBean
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo
import com.zenletia.galtabex.lesson.lessondetail.presenter.CashBackViewModel
import com.zenletia.galtabex.lesson.lessondetail.ui.FreeSubscribeActivity
import com.zenletia.galtabex.lesson.order.OrderLessonActivity
import com.zenletia.galtabex.push.model.ActionExtraParser
import com.zenletia.galtabex.push.model.bean.ActionCourseExtra
import com.zenletia.galtabex.util.CourseNavigator
import com.zenletia.galtabex.util.PriceFormatter
import com.zenletia.galtabex.util.ShareEntryLauncher
import com.zenletia.galtabex.util.ToastUtils

class CourseDetailActivity : AbsTabActivity<CourseDetailViewModel>() {

    /**
     * Assigned in initBottomView from the inflated stub, so reading it before delayInit has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var courseBottomView: View

    /**
     * Stays null until the first valid cash-back bean arrives; after that the same view is reused,
     * hidden on invalid beans and on course switches, and clicked by the title-bar share button
     * when present.
     */
    private var shareEntryView: View? = null

    /**
     * Scoped to this activity and created on first access through getCashBackViewModel.
     */
    private val cashBackViewModelLazy: CashBackViewModel by lazy {
        ViewModelProviders.of(this).get(CashBackViewModel::class.java)
    }

    /**
     * Built on the first getSubscribeDialog call, using the reserve QQ group the view model holds
     * at that moment; later course switches reuse the same dialog instance. Confirm only dismisses
     * it.
     */
    private val subscribeDialogLazy: SubscribeSuccessDialog by lazy {
        FreeSubscribeActivity.showSubscribeSuccessDialog(this, getViewModel().getReserveQQGroup(), object : SubscribeSuccessDialog.OnClickListener {
            override fun onConfirm() {
                getSubscribeDialog().dismiss()
            }
        })
    }

    /** tab标题 */
    override fun createTabTitles() = arrayListOf("课程介绍", "课表大纲", "老师介绍", "评论")

    /** 生成每个tab页面对应的fragment */
    override fun createTabFragments(): ArrayList<Fragment> = arrayListOf<Fragment>(WebViewFragment(), createCourseFragment(1), createCourseFragment(2), createCourseFragment(3))

    /**
     * The type goes under "lesson_type"; tabs 1 to 3 pass 1, 2 and 3. loadCourseById casts
     * tabFragments[1] and [3] to CourseFragment, so the tab order must stay as built in
     * createTabFragments.
     */
    private fun createCourseFragment(type: Int): CourseFragment {
        val detailCourseBundle = Bundle()
        detailCourseBundle.putInt("lesson_type", type)
        val courseFragment = CourseFragment()
        courseFragment.arguments = detailCourseBundle
        return courseFragment
    }

    /** 列表头View */
    override fun createAppBarWrapper(): BarViewInterface? {
        // Header bar whose three type labels switch the page to the course at group index 0, 1 or
        // 2, matching the indexes used by updateCourseTypes.
        return object : BarViewInterface {
            /**
             * 初始化列表头View
             */
            override fun initBarView(view: View) {
                // The `!!` requires sell_lesson_head to contain all three label ids; a missing one
                // throws while the bar is initialised.
                val courseType1 = view.findViewById<TextView>(R.id.course_type1)!!
                ViewUtils.onClick(courseType1) { loadCourseById(getViewModel().getCourseIdByGroupIndex(0)) }
                val courseType2 = view.findViewById<TextView>(R.id.course_type2)!!
                ViewUtils.onClick(courseType2) { loadCourseById(getViewModel().getCourseIdByGroupIndex(1)) }
                val courseType3 = view.findViewById<TextView>(R.id.course_type3)!!
                ViewUtils.onClick(courseType3) { loadCourseById(getViewModel().getCourseIdByGroupIndex(2)) }

            }

            /**
             * 返回列表头的布局id
             */
            override fun getBarLayoutId() = R.layout.sell_lesson_head

        }
    }

    /**
     * Switches the whole page to another course id without recreating the activity.
     */
    private fun loadCourseById(courseId: String) {
        // The loading state is set before any request starts, so the page shows loading until the
        // new results arrive.
        getViewModel().pageLiveData.value = PageLiveData.LOADING
        // Clearing the cache makes the next share tap rebuild the dialog with the new course id
        // and that course's cash-back parameters.
        shareDialog = null
        shareEntryView?.let {
            ViewUtils.gone(it)
        }
        // The second argument is passed through as given.
        getViewModel().loadCourseInfoByCourseId(courseId, "2")
        (tabFragments[1] as CourseFragment).getViewModel().loadCourseLesson(courseId)
        (tabFragments[3] as CourseFragment).getViewModel().loadCourseComment(courseId)
        // Cash-back can also be reloaded later by refreshCashBack, but only when its stored course
        // id differs from the current one.
        getCashBackViewModel().loadCashBackActivityByCourseId(courseId)
    }

    override fun getViewModelClazz(): Class<CourseDetailViewModel> = CourseDetailViewModel::class.java

    /**
     * Reads the course id before the base class calls delayInit; loadCourseById and other methods
     * read it back through getCourseId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing intent extra gives "-1".
        var courseId = this.intent?.getStringExtra("course_id") ?: "-1"
        // A parsed push extra takes precedence: an extra with courseId 42 yields "42", and an
        // extra with a null courseId yields "-1" even when the intent carried an id.
        val courseExtra = ActionExtraParser.parse(this, ActionCourseExtra::class.java)
        courseExtra?.let {
            courseId = it.courseId?.toString() ?: "-1"
        }
        getViewModel().setCourseId(courseId)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        Analytics.onEvent(this, "HomePage_CourseDetails_Pv")
        setNewTitle(getTitleStr())
        getViewModel().let { model ->
            model.getCourseInfoLiveData().observe(this, Observer {
                // Null emissions leave the screen as it was.
                it?.let {
                    updateBuyButton(it)
                    // The header (cover, price, course dates, course types), the cash-back entry
                    // and the sale countdown follow each course info too.
                    loadCoverImage(it.picLarge ?: "")
                    // toInt truncates, so a price of 19.9 is shown as 19; a null price is shown as
                    // the free label.
                    updatePriceDisplay(it.price?.toInt() ?: 0)
                    setCourseDate(it)
                    updateCourseTypes(it)
                    // Cash-back reloads only when the course id changed since the last cash-back
                    // load.
                    refreshCashBack(model.getCourseId())
                    // Removing before posting keeps a single countdown loop; without it each info
                    // emission would start another loop and the text would refresh several times
                    // per second.
                    model.getHandler().removeCallbacks(countDownTask)
                    model.getHandler().post(countDownTask)
                }
            })
            // Puts the comment total into the fourth tab's custom title, e.g. a count of 8 shows
            // "评价(8)".
            model.getCommentTotalCountLiveData().observe(this, Observer { count ->
                count?.let {
                    //更新评论数量
                    tabLayout.getTabAt(3)?.customView?.let { customView ->
                        val discuss = customView.findViewById<TextView>(R.id.tablayout_custom_txt)!!
                        discuss?.text = "评价($count)"
                    }
                }
            })
            // Any emission re-enables the buy button, even a null one, and closes the loading dialog.
            // It was made unclickable and the dialog shown just before payFreeLesson is called on the free path.
            model.getPayFreeLiveData().observe(this, Observer {
                // Buy button is looked up by id, so the `!!` requires the bottom layout to be
                // inflated already.
                findViewById<TextView>(R.id.sell_lesson_buy)!!.isClickable = true
                ViewUtils.dismissLoading(this)
            })
        }
        // Reserves 52dp at the bottom of the content, where initBottomView pins the bar to the
        // parent's bottom.
        templateBodyContentView.setPadding(0, 0, 0, DisplayUtils.dp2px(this, 52F))
        initBottomView()
    }

    /**
     * Inflates the bottom bar and wires its secondary-link and contact buttons; the main buy
     * button is wired later by updateBuyButton.
     */
    private fun initBottomView() {
        // The layout must be set before inflate, and a ViewStub can be inflated only once, so this
        // must run a single time.
        mongoliaViewStub.setLayoutResource(R.layout.activity_course_detail_bottom_layout)
        courseBottomView = mongoliaViewStub.inflate()
        // The cast requires the stub's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        val lp = courseBottomView.layoutParams as RelativeLayout.LayoutParams
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        courseBottomView.layoutParams = lp
        val buyLesson = findViewById<TextView>(R.id.sell_lesson_next_buy)!!
        ViewUtils.onClick(buyLesson) {
            // Without network the tap does nothing and shows no message.
            if (NetworkUtil.isNetworkAvailable(this)) {
                Analytics.onEvent(this, "Home_CourseDetail_clickSecond")
                val replicaURI = getViewModel().getReplicaURI()
                // App-scheme links open through ACTION_VIEW; anything starting with "http" (https
                // included) opens in WebViewActivity with the secondary name as title; other
                // values are ignored.
                if (replicaURI.startsWith("galtabex://")) {
                    Analytics.onEvent(this@CourseDetailActivity, "Home_CourseDetail_clickIntroLink")
                    val uri = Uri.parse(replicaURI)
                    val inetent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(inetent)
                } else if (replicaURI.startsWith("http")) {
                    val i = Intent(this, WebViewActivity::class.java)
                    i.putExtra("url", replicaURI)
                    i.putExtra("title", getViewModel().getReplicaName())
                    startActivity(i)
                }
            }
        }
        // Contact button only opens LoginNavigator.
        val findViewById = findViewById<TextView>(R.id.sell_lesson_connect)!!
        ViewUtils.onClick(findViewById) {
            LoginNavigator.navigate(this)
        }
    }

    /**
     * Hides or shows the floating cash-back share entry according to the cash-back bean for this
     * course.
     */
    private fun refreshCashBack(courseId: String) {
        // The guard compares with the id the cash-back view model holds, so repeated info
        // emissions for the same course skip both the observer and the reload.
        if (courseId != getCashBackViewModel().courseIdLiveData.value) {
            val model = getCashBackViewModel()
            model.cashBackLiveData.observe(this, Observer<CashBackBehaveBean> { bean ->
                if (bean == null || !bean.isBehaveValid()) {
                    shareEntryView?.let {
                        ViewUtils.gone(it)
                    }
                } else {
                    if (shareEntryView == null) {
                        // Passing rootViewGroup with attachToRoot false gives the view layout
                        // params of the root's type without adding it yet; the safe cast below
                        // handles any other type.
                        shareEntryView = ViewUtils.inflate(this, R.layout.view_activity_share_entry, rootViewGroup, false)
                    }
                    shareEntryView?.let {

                        ViewUtils.visible(it)
                        val lp = it.layoutParams as? RelativeLayout.LayoutParams
                        lp?.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        lp?.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        // Places the entry at the top-right corner, 290dp from the top.
                        lp?.setMargins(0, DisplayUtils.dp2px(this, 290F), 0, 0)
                        it.layoutParams = lp
                        (it.parent as? ViewGroup)?.removeView(it)
                        rootViewGroup.addView(it)
                        // The registration bundle is the same one the buy path passes to login.
                        ShareEntryLauncher.bind(this, bean, it, createRegBundle())
                    }
                }
            })
            model.loadCashBackActivityByCourseId(courseId)
        }
    }

    /**
     * Sets the secondary button, the main buy button's state, the subscribe button and the buy
     * click handler from one course info.
     */
    private fun updateBuyButton(info: SellLessonInfo) {
        findViewById<TextView>(R.id.sell_lesson_next_buy)!!.text = info.replicaName
        // The secondary button shows only when both the link and its name are non-empty.
        ViewUtils.setVisible(findViewById(R.id.sell_lesson_next_buy)!!,
                info.replicaURI?.isNotEmpty() == true && info.replicaName?.isNotEmpty() == true)
        // An order number means purchased, which wins over every sale-window state below.
        if (!TextUtils.isEmpty(info!!.orderNo)) {//已经购买，进入教室
            findViewById<TextView>(R.id.sell_lesson_buy)!!.isClickable = true
            findViewById<TextView>(R.id.sell_lesson_buy)!!.isEnabled = true
            findViewById<TextView>(R.id.sell_lesson_buy)!!.text = "进入教室"
            findViewById<TextView>(R.id.sell_lesson_buy)!!.setBackgroundResource(R.drawable.sell_course_entry_room_bg)
            findViewById<TextView>(R.id.sell_lesson_buy)!!.setTextColor(ViewUtils.getColor(this, R.color.black))
        } else {
            // Otherwise the first match applies: before sellStart, after sellEnd, quota used up,
            // else on sale. Times are compared against ServerClock.now().
            if (ServerClock.now() < info!!.sellStart) {//即将开售
                findViewById<TextView>(R.id.sell_lesson_buy)!!.text = "即将开售"
                findViewById<TextView>(R.id.sell_lesson_buy)!!.setBackgroundResource(R.drawable.sell_course_buy_bg_press)
                findViewById<TextView>(R.id.sell_lesson_buy)!!.setTextColor(ViewUtils.getColor(this, R.color.red2))
                findViewById<TextView>(R.id.sell_lesson_buy)!!.isClickable = false
                findViewById<TextView>(R.id.sell_lesson_buy)!!.isEnabled = false
            } else if (ServerClock.now() > info!!.sellEnd) {//停售
                findViewById<TextView>(R.id.sell_lesson_buy)!!.isClickable = false
                findViewById<TextView>(R.id.sell_lesson_buy)!!.isEnabled = false
                findViewById<TextView>(R.id.sell_lesson_buy)!!.text = "已停售"
                findViewById<TextView>(R.id.sell_lesson_buy)!!.setTextColor(ViewUtils.getColor(this, R.color.white))
                findViewById<TextView>(R.id.sell_lesson_buy)!!.setBackgroundResource(R.drawable.sell_course_buy_unclick_press)
            } else if (info!!.quota!! <= info!!.usedQuota!!) {//抢完
                findViewById<TextView>(R.id.sell_lesson_buy)!!.isClickable = false
                findViewById<TextView>(R.id.sell_lesson_buy)!!.isEnabled = false
                findViewById<TextView>(R.id.sell_lesson_buy)!!.text = getString(R.string.sell_course_sold_out)
                findViewById<TextView>(R.id.sell_lesson_buy)!!.setTextColor(ViewUtils.getColor(this, R.color.white))
                findViewById<TextView>(R.id.sell_lesson_buy)!!.setBackgroundResource(R.drawable.sell_course_buy_unclick_press)
            } else {
                findViewById<TextView>(R.id.sell_lesson_buy)!!.isClickable = true
                findViewById<TextView>(R.id.sell_lesson_buy)!!.isEnabled = true
                findViewById<TextView>(R.id.sell_lesson_buy)!!.setTextColor(ViewUtils.getColor(this, R.color.white))
                // The free label appears only when the price truncates to 0; a null price gives
                // the purchase label.
                findViewById<TextView>(R.id.sell_lesson_buy)!!.text = if (info!!.price?.toInt() != 0) "立即抢购" else "免费获取"
                findViewById<TextView>(R.id.sell_lesson_buy)!!.setBackgroundResource(R.drawable.sell_course_buy_bg)
            }
        }
        if (TextUtils.isEmpty(info!!.orderNo)) {//未购买
            // 20 * 60 * 1000 is 1,200,000 ms: with sellStart 30 minutes ahead the subscribe button
            // may show, with 10 minutes ahead it is hidden. showSubscribeButton adds its own
            // checks.
            if (ServerClock.now() < info.sellStart - 20 * 60 * 1000) {//距离开售 > 20 min
                showSubscribeButton(info)
            } else {
                hideSubscribeButton()
            }
        } else {
            hideSubscribeButton()
        }
        // The listener is replaced on every info emission, so it always acts on the most recent
        // info.
        ViewUtils.onClick(findViewById<TextView>(R.id.sell_lesson_buy)!!) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                // Taps are ignored while the application's current activity is a
                // BuyLessonActivity.
                if ((KcApplicationDelegate.sApp.getCurrentActivity() is BuyLessonActivity)) {
                    return@onClick
                }
                // Logged-out users go to login with the registration bundle and the tap ends
                // there.
                if (!AccountManager.getInstance().isLoggedIn()) {//未登录
                    ActivityNavigator.toLogin(this, createRegBundle())
                    return@onClick
                }
                //判断是否购买
                if (enterClassroomIfPurchased(info)) {
                    return@onClick
                }
                // The choice is made when the pending-order LiveData delivers a value: true opens
                // the order page for goodsId; otherwise a price of exactly 0.0 claims for free;
                // otherwise needAddress 1 or 0 opens BuyLessonActivity with request code 1, and
                // any other needAddress does nothing.
                LiveEventBus.getPendingOrderLiveData().observe(this, Observer<Boolean> { t ->
                    if (t == true) {
                        OrderLessonActivity.start(this, info!!.goodsId)
                    } else if (info!!.price != null && info!!.price == 0.0) {
                        // The button stays unclickable, and the loading dialog open, until
                        // payFreeLiveData emits.
                        findViewById<TextView>(R.id.sell_lesson_buy)!!.isClickable = false
                        ViewUtils.showLoading(this, R.string.dialog_loading_message)
                        getViewModel().payFreeLesson(info!!.goodsNo)
                        Analytics.onEvent(this, "HomePage_CourseDetails_clickFree")
                    } else {
                        if (info!!.needAddress == 1) {
                            Analytics.onEvent(this@CourseDetailActivity, "HomePage_CourseDetails_clickBuy")
                            val bundle = Bundle()
                            bundle.putSerializable("sell_lesson", info!!)
                            ActivityNavigator.startForResult(this@CourseDetailActivity, BuyLessonActivity::class.java, bundle, 1)
                        } else if (info!!.needAddress == 0) {
                            Analytics.onEvent(this@CourseDetailActivity, "HomePage_CourseDetails_clickBuy")
                            val bundle = Bundle()
                            bundle.putSerializable("sell_lesson", info!!)
                            // The no_address flag is the only difference from the needAddress 1
                            // branch.
                            bundle.putBoolean("no_address", true)
                            ActivityNavigator.startForResult(this@CourseDetailActivity, BuyLessonActivity::class.java, bundle, 1)
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns true whenever an order number exists, including when only the expiry toast is shown,
     * so the buy handler stops in both cases.
     */
    private fun enterClassroomIfPurchased(info: SellLessonInfo): Boolean {
        if (!TextUtils.isEmpty(info.orderNo)) {
            Logger.debug(TAG, "SellLessonInfo")
            // An expirationDate of 0 or less means no expiry; e.g. expirationDate 1000 with stime
            // 1500 is expired.
            if (info.expirationDate > 0L && info.stime > info.expirationDate) {
                ToastUtils.show(KcApplicationDelegate.sApp.getContext(), "课程已经到期啦")
            } else {
                // Builds the Course from the info fields plus the view model's current course id.
                val course = Course()
                course.courseId = getViewModel().getCourseId()
                course.title = info.title
                course.qqGroup = info.qqGroup
                course.expirationDate = info.expirationDate
                course.courseBegin = info.courseBegin
                course.courseFinish = info.courseFinish
                course.lessonCount = info.lessonCount

                // Switches to the mall tab first, then opens the course.
                ActivityNavigator.switchTab(this, R.id.mallTab)
                CourseNavigator.openCourse(this, course)
                Analytics.onEvent(this, "HomePage_CourseDetails_clickEnter")
            }
            return true
        }
        return false
    }

    /**
     * Passed to login from the buy path and to ShareEntryLauncher for the cash-back entry.
     */
    private fun createRegBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("reg_from", "11")
        return bundle
    }

    /**
     * Hides only a visible button, and does so in a posted runnable, so the change applies after
     * the current message finishes.
     */
    private fun hideSubscribeButton() {
        if (findViewById<TextView>(R.id.sell_lesson_subscribe)!!.visibility == View.VISIBLE) {
            findViewById<TextView>(R.id.sell_lesson_subscribe)!!.post { findViewById<TextView>(R.id.sell_lesson_subscribe)!!.visibility = View.GONE }

        }
    }

    /**
     * Shows the button only when sellStart is after the info's stime and reserveType is 1;
     * otherwise its visibility and listener are left as they were.
     */
    private fun showSubscribeButton(b: SellLessonInfo) {
        if (b.sellStart > b.stime) {
            if (b.reserveType != null && b.reserveType == 1) {
                ViewUtils.visible(findViewById(R.id.sell_lesson_subscribe)!!)
                // Not reserved: the tap opens FreeSubscribeActivity with request code 1, passing
                // the course id and the reserve QQ group, or an empty string when that group is
                // empty or null.
                if (b.hasReserved != 1) {//没有预约
                    findViewById<TextView>(R.id.sell_lesson_subscribe)!!.text = "免费预约"
                    findViewById<TextView>(R.id.sell_lesson_subscribe)!!.setBackgroundResource(R.drawable.sell_course_not_subscribe_bg)
                    findViewById<TextView>(R.id.sell_lesson_subscribe)!!.setOnClickListener {
                        val subscribeFreeIntent = Intent()
                        subscribeFreeIntent.putExtra("course_id", b.courseId)
                        subscribeFreeIntent.putExtra("subscribe_qq",
                                if (TextUtils.isEmpty(b.reserveQQGroup)) "" else b.reserveQQGroup)
                        subscribeFreeIntent.setClass(this, FreeSubscribeActivity::class.java)
                        startActivityForResult(subscribeFreeIntent, 1)
                        Analytics.onEvent(this, "HomePage_CourseDetails_cilckBook")
                    }
                } else {
                    // Already reserved: the tap reuses the lazily built success dialog with a
                    // fixed tip.
                    findViewById<TextView>(R.id.sell_lesson_subscribe)!!.text = "已预约"
                    findViewById<TextView>(R.id.sell_lesson_subscribe)!!.setBackgroundResource(R.drawable.sell_course_has_subscribe_bg)
                    findViewById<TextView>(R.id.sell_lesson_subscribe)!!.setOnClickListener {
                        getSubscribeDialog().setSubscribeSuccessTip("您已经预约这个课啦")
                        getSubscribeDialog().show()
                        Analytics.onEvent(this, "HomePage_CourseDetails_cilckBook", "AlreadyBooked")
                    }
                }
            }
        }
    }

    /**
     * Rebuilt from scratch on each countdown tick; it follows the same order as updateBuyButton
     * but has no purchased case.
     */
    private fun updateSaleCountdown(info: SellLessonInfo) {
        // Cleared first because appendStyledText appends to the existing text.
        findViewById<TextView>(R.id.sell_lesson_stop_date)!!.text = ""
        if (ServerClock.now() < info.sellStart) {//没有开始
            // When ServerClock.now() is not positive, the dash placeholder is shown instead of a
            // formatted countdown.
            if (ServerClock.now() > 0) {
                findViewById<TextView>(R.id.sell_lesson_stop_date)!!.text = "距离开售: "
                TextBadgeHelper.appendStyledText(findViewById<TextView>(R.id.sell_lesson_stop_date)!!, ViewUtils.getColor(this, R.color.sell_lesson_header_price_txt_bg),
                        DisplayUtils.sp2px(this, 12F),
                        CountDownFormatter.formatCountDown(ServerClock.now(), info.sellStart, true))
            } else {
                findViewById<TextView>(R.id.sell_lesson_stop_date)!!.text = "距离开售: --:--:--"
            }
        } else {
            if (ServerClock.now() > info.sellEnd) {
                findViewById<TextView>(R.id.sell_lesson_stop_date)!!.text = "已停售"
            } else {
                // Same non-null quota requirement as in updateBuyButton.
                if (info.quota!! <= info.usedQuota!!) {
                    findViewById<TextView>(R.id.sell_lesson_stop_date)!!.text = getString(R.string.sell_course_sold_out)
                } else {
                    if (ServerClock.now() > 0) {
                        findViewById<TextView>(R.id.sell_lesson_stop_date)!!.text = "距离停售: "
                        TextBadgeHelper.appendStyledText(findViewById<TextView>(R.id.sell_lesson_stop_date)!!, ViewUtils.getColor(this, R.color.sell_lesson_header_price_txt_bg),
                                DisplayUtils.sp2px(this, 12F),
                                CountDownFormatter.formatCountDown(ServerClock.now(), info.sellEnd, true))
                    } else {
                        findViewById<TextView>(R.id.sell_lesson_stop_date)!!.text = "距离停售: --:--:--"
                    }
                }
            }
        }
    }


    /**
     * Lesson dates and count are formatted in one call into the header date line.
     */
    private fun setCourseDate(info: SellLessonInfo) {
        val st = info.courseBegin
        val et = info.courseFinish
        val count = info.lessonCount
        findViewById<TextView>(R.id.sell_lesson_date)!!.text = CountDownFormatter.formatCourseDate(st, et, count)

    }

    /**
     * The grid shows when the info has any type; labels 0 to 2 use the same indexes as the header
     * click handlers.
     */
    private fun updateCourseTypes(info: SellLessonInfo) {
        ViewUtils.setVisible(findViewById<GridLayout>(R.id.course_types_grid)!!, info.hasType())
        updateCourseTypeView(findViewById(R.id.course_type1)!!, info, 0)
        updateCourseTypeView(findViewById(R.id.course_type2)!!, info, 1)
        updateCourseTypeView(findViewById(R.id.course_type3)!!, info, 2)
    }

    /**
     * The name is read only when hasCurrType is true, which guards the `!!` and the index into
     * courseGroup; the background is set in every case.
     */
    private fun updateCourseTypeView(view: TextView, info: SellLessonInfo, type: Int = 0) {
        ViewUtils.setVisible(view, info.hasCurrType(type))
        val s = if (info.hasCurrType(type)) {
            info.courseGroup!![type].name
        } else ""
        view.text = s
        view.setBackgroundResource(info.getBackground(type))
    }

    //显示价格
    private fun updatePriceDisplay(price: Int) {
        // Fills both the header price and the bottom-bar price, each cleared first since the
        // helper appends. The header uses 16/22 sp and the bar 14/17 sp; e.g. 199 becomes "RMB "
        // followed by PriceFormatter.format(199.0).
        findViewById<TextView>(R.id.sell_lesson_header_price)!!.text = ""
        if (price == 0) {
            TextBadgeHelper.appendStyledText(findViewById<TextView>(R.id.sell_lesson_header_price)!!, ViewUtils.getColor(this, R.color.sell_lesson_header_price_txt_bg),
                    DisplayUtils.sp2px(this, 17F),
                    "限量免费")
        } else {
            TextBadgeHelper.appendStyledText(findViewById<TextView>(R.id.sell_lesson_header_price)!!, ViewUtils.getColor(this, R.color.sell_lesson_header_price_txt_bg),
                    DisplayUtils.sp2px(this, 16F),
                    "RMB ")
            TextBadgeHelper.appendStyledText(findViewById<TextView>(R.id.sell_lesson_header_price)!!, ViewUtils.getColor(this, R.color.sell_lesson_header_price_txt_bg),
                    DisplayUtils.sp2px(this, 22F),
                    PriceFormatter.format(price.toDouble()))
        }

        findViewById<TextView>(R.id.sell_lesson_price)!!.text = ""
        if (price == 0) {
            TextBadgeHelper.appendStyledText(findViewById<TextView>(R.id.sell_lesson_price)!!, ViewUtils.getColor(this, R.color.sell_lesson_header_price_txt_bg),
                    DisplayUtils.sp2px(this, 17F),
                    "限量免费")
        } else {
            TextBadgeHelper.appendStyledText(findViewById<TextView>(R.id.sell_lesson_price)!!, ViewUtils.getColor(this, R.color.sell_lesson_header_price_txt_bg),
                    DisplayUtils.sp2px(this, 14F),
                    "RMB ")
            TextBadgeHelper.appendStyledText(findViewById<TextView>(R.id.sell_lesson_price)!!, ViewUtils.getColor(this, R.color.sell_lesson_header_price_txt_bg),
                    DisplayUtils.sp2px(this, 17F),
                    PriceFormatter.format(price.toDouble()))
        }

    }

    /**
     * An empty string reaches here when the info has no large picture.
     */
    private fun loadCoverImage(src: String = "") {
        val image = findViewById<SimpleDraweeView>(R.id.sell_lesson_img)!!
        image.setImageURI(src)
    }

    // 每秒刷新开售/停售倒计时
    private val countDownTask = object : Runnable {
        // Refreshes from the latest info and reposts itself after 1000 ms; it keeps ticking while
        // the info is null. Only the removeCallbacks calls stop it.
        override fun run() {
            getViewModel().getCourseInfoLiveData().value?.let { updateSaleCountdown(it) }
            getViewModel().getHandler().postDelayed(this, 1000)
        }
    }

    /**
     * Removes the pending tick, since the runnable refers to this activity and would otherwise
     * keep being reposted after destruction.
     */
    override fun onDestroy() {
        getViewModel().getHandler().removeCallbacks(countDownTask)
        super.onDestroy()
    }

    /**
     * Cached share dialog for the current course; loadCourseById sets it back to null.
     */
    private var shareDialog: Dialog? = null

    /**
     * Turns the title bar's text slot into a share icon and returns the share tap handler.
     */
    override fun createTxtListener(txtText: TextView): View.OnClickListener? {
        txtText.text = ""
        ViewUtils.setDrawables(txtText, R.drawable.btn_navigation_bar_share)

        return View.OnClickListener {
            // When the cash-back share is valid and the entry view exists, the tap is delegated to
            // the entry's own click handler.
            if (getCashBackViewModel().isCashBackShareValid() && shareEntryView != null) {
                shareEntryView?.performClick()
            } else {
                // The dialog is built once per course and cached. Cash-back query parameters are added only
                // if they are valid when it is first created.
                if (shareDialog == null) {
                    val appBehavor = getViewModel().getCourseId()
                    // E.g. course id "123" gives "app_coursedetail_123".
                    val appCode = "app_coursedetail_" + appBehavor
                    var shareUrl = ShareDialogFactory.buildCourseShareUrl(getViewModel().getCourseId())
                    if (getCashBackViewModel().isCashBackShareValid()) {
                        shareUrl += "?shareActId=${getCashBackViewModel().getCashBackActivityId()}&shareActReferee=${LiveEventBus.getUserId()}"
                    }
                    shareDialog = ShareDialogFactory.createShareDialog(this@CourseDetailActivity, getViewModel().getCourseTitle(), appCode, shareUrl, getViewModel().getWsType())
                }
                shareDialog?.show()
                Analytics.onEvent(this@CourseDetailActivity, "HomePage_CourseDetails_clickShare")
            }
        }
    }

    /**
     * With four tabs, a limit of 3 keeps every page alive from any position, so the lesson and
     * comment fragments reached in loadCourseById stay created.
     */
    override val offscreenPageLimit: Int
        get() = 3

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        // The given listener is ignored; retry reloads the current course through loadCourseById.
        super.showErrorPage(View.OnClickListener { loadCourseById(getViewModel().getCourseId()) }, errorMsgs, errorImgRes)
    }

    override fun getTitleStr(): String? {
        return "课程详情"
    }

    private fun getCashBackViewModel() = cashBackViewModelLazy

    private fun getSubscribeDialog() = subscribeDialogLazy
    /**
     * Left empty so the base class's show and hide title calls have no effect here.
     */
    override fun showTitle() {
    }

    override fun hideTitle() {
    }

    /**
     * Always reports the normal page style to the base class.
     */
    override fun isVipNotNormalPageStyle(): Boolean {
        return false
    }
}
