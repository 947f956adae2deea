/*
 * Base header for a post item. bindPost fills the avatar, VIP icon, name and name color, time line
 * and auth list, then chooses between the follow button and the one-to-one booking entry and wires
 * the avatar, follow, feedback and booking clicks. Subclasses supply the views through abstract
 * properties, the shown time through getPostTimestamp, and may expose optional school-identify and
 * widget views. Click handling lives in companion functions that call the matching PostActionSet
 * action or open a route, then report the click to SensorsDataAutoTrackHelper. showIpRegion and
 * the two flag setters are read inside bindPost, so set them before binding.
 */
package com.vallenix.android.moment.home.feed.viewholder

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.UserRelation
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.ui.FollowButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AnalyticsTracker
import unnamed.Function2
import unnamed.FollowButtonHelper
import unnamed.IdToggleRegistry
import unnamed.AvatarLoader
import unnamed.ImageViewUtils
import unnamed.MomentAuthUtils
import unnamed.PostActionSet
import unnamed.Router
import unnamed.TimeFormatter
import unnamed.TouristLoginManager
import unnamed.ApiRequest
import unnamed.UserSession
import unnamed.VipFeatureFlags

/**
 * 动态头部视图基类
 *
 */
abstract class BasePostUserInfoView : FbLinearLayout {
    /** 是否显示IP地址  */
    open var showIpRegion = false

    /**
     * Read only in the isZj branch of bindPost; when false, widgetView is left untouched.
     */
    private var isShowWidget = false

    /**
     *  是否显示校园认证icon
     */
    private var showSchoolIdentify = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Passes false for showOneToOne, so the booking entry stays hidden and the follow-button path
     * is taken.
     */
    open fun bind(post: Post?, postActionSet: PostActionSet) {
        bindPost(post, postActionSet, false)
    }

    /**
     * 绑定视图
     * @param showOneToOne 是否显示一对一预约入口
     */
    open fun bindPost(post: Post?, postActionSet: PostActionSet?, showOneToOne: Boolean) {
        // Returns before changing any view when post or its userInfo is null, and later lines
        // dereference post.userInfo directly.
        if (post == null || post.userInfo == null) return
        // Widget and school-identify views are updated only in the isZj configuration; otherwise
        // they keep whatever state they had.
        if (FbAppConfig.getInstance().isZj) {
            if (isShowWidget) {
                widgetView?.let {
                    val avatarWidgetUrl = post.userInfo?.zjWidget?.avatarWidgetUrl
                    // An empty or missing URL hides the widget, so a recycled view does not keep
                    // an old image.
                    if (avatarWidgetUrl.isNullOrEmpty()) {
                        it.setVisibility(View.GONE)
                    } else {
                        it.setVisibility(View.VISIBLE)
                        Glide.with(it).load(avatarWidgetUrl).into(it)
                    }
                }
            }
            if (!showSchoolIdentify || post.university == null) {
                schoolIdentifyView?.visibility = View.GONE
            } else {
                schoolIdentifyView?.visibility = View.VISIBLE
            }
        }

        AvatarLoader.load(post.userInfo, avatarView)
        vipIconView?.let { ImageViewUtils.setImageFromResource(it, post.userInfo.userRole) }
        nameView.text = post.userInfo.displayName

        // getColor takes a resource id, so commonNameColor must return a color resource id, not a
        // color value.
        nameView.setTextColor(
            nameView.context.resources.getColor(
                if (post.userInfo.isShowVip) {
                    R.color.moment_name_vip
                } else {
                    commonNameColor
                }
            )
        )

        // For example, with contentType 6, showIpRegion true and a non-empty ipRegion, the text is
        // the formatted time, then the article suffix, then the region suffix, in that order.
        val timeBuilder = StringBuilder()
        timeBuilder.append(TimeFormatter.format(getPostTimestamp(post)))
        if (post.contentType == 6) {
            timeBuilder.append("·发表了文章")
        }
        if (showIpRegion && !TextUtils.isEmpty(post.ipRegion)) {
            timeBuilder.append(" · " + "发布于" + post.ipRegion)
        }
        timeView.text = timeBuilder
        // Both branches set the visibility of both views, so a recycled header never shows both
        // entries. bindFollowButton may still hide the follow button afterwards.
        if (showOneToOne && post.userInfo.isOneToOneBookingEnable) {
            // 如果开启了一对一预约 则只展示一对一预约入口，隐藏关注按钮
            followButtonView?.visibility = View.GONE
            one2oneBookingView?.visibility = View.VISIBLE
            one2oneBookingView?.setOnClickListener {
                onOne2oneBookingClick(post, this, it)
            }
        } else {
            followButtonView?.visibility = View.VISIBLE
            one2oneBookingView?.visibility = View.GONE
            // With a null postActionSet, follow clicks still rebind the button but call no action.
            bindFollowButton(post, followButtonView, postActionSet?.thirdAction)
        }
        authListView?.let { MomentAuthUtils.bindAuthTypes(post.userInfo, it) }
        avatarView.setOnClickListener {
            onAvatarClick(postActionSet, post, it)
        }
        // The feedback view shows only when a primaryAction exists, and onFeedbackClick relies on
        // that to call it without a null check.
        if (postActionSet?.primaryAction != null) {
            feedbackView.visibility = View.VISIBLE
            feedbackView.setOnClickListener {
                onFeedbackClick(postActionSet, post, it)
            }
        } else {
            feedbackView.visibility = View.GONE
        }
    }

    /**
     * 获取用于展示的动态时间
     */
    abstract fun getPostTimestamp(post: Post): Long

    abstract val avatarView: ImageView

    abstract val vipIconView: ImageView?

    abstract val authListView: RecyclerView?

    abstract val nameView: TextView

    abstract val timeView: TextView

    abstract val feedbackView: View

    /**
     * 关注按钮
     */
    abstract val followButtonView: FollowButton?

    /**
     * 一对一预约入口
     */
    abstract val one2oneBookingView: View?

    private fun bindFollowButton(
        post: Post,
        button: FollowButton?,
        followPredicate: Function2<Post, Boolean>?,
    ) {
        // The follow button stays hidden unless VipFeatureFlags.isOfflineModeEnabled returns
        // true.
        if (!VipFeatureFlags.isOfflineModeEnabled) {
            // Hiding through the overridable hideFollowButton lets subclasses change what hiding
            // means.
            hideFollowButton()
            return
        }

        // A null button returns without hiding anything, since there is no view to change.
        if (button == null) {
            return
        }
        val relation = post.userRelation
        if (relation == null) {
            hideFollowButton()
            return
        }
        // A targetId of 0 never matches, so the button is hidden only for a nonzero id equal to
        // the signed-in user's id.
        if (relation.targetId != 0L && relation.targetId == UserSession.getInstance().userId.toLong()) {
            hideFollowButton()
            return
        }
        // The default relation state is applied before the visibility decision, so the button
        // content is current whenever it is shown.
        FollowButtonHelper.bindRelationDefault(button, relation)

        button.setOnClickListener {
            onFollowButtonClick(button, relation, followPredicate, post, it)
        }

        val isBlocked: Boolean = (post.userInfo != null
                && IdToggleRegistry.isEnabled(post.userInfo.userId))
        // A followed user hides the button unless the registry reports their userId as enabled. A
        // user who is not followed always sees it.
        if (relation.isFollow && !isBlocked) {
            hideFollowButton()
        } else {
            showFollowButton()
        }
    }

    /**
     * Open so subclasses can change hiding. bindFollowButton calls this method, so an override
     * applies to every hide path.
     */
    protected open fun hideFollowButton() {
        followButtonView?.visibility = View.GONE
    }

    protected fun showFollowButton() {
        followButtonView?.visibility = View.VISIBLE
    }

    /**
     * Does nothing when the subclass provides no follow button.
     */
    open fun setFollowBackgroundResource(resId: Int) {
        followButtonView?.setBackgroundResource(resId)
    }

    fun setIsShowSchoolIdentify(showSchoolIdentify: Boolean) {
        this.showSchoolIdentify = showSchoolIdentify
    }

    fun setIsShowWidget(isShowWidget: Boolean) {
        this.isShowWidget = isShowWidget
    }

    /**
     * 控制时间的显示
     */
    open fun setTimeVisibility(visibility: Int) {
        // bindPost does not touch timeView visibility, so a value set here survives rebinding.
        timeView.visibility = visibility
    }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
    }

    companion object {
        @SensorsDataInstrumented
        private fun onFollowButtonClick(
            button: FollowButton,
            relation: UserRelation,
            followPredicate: Function2<Post, Boolean>?,
            post: Post,
            v: View,
        ) {
            // When checkLoginOrShowDialog returns true, the relation and callback are skipped and
            // only the click is tracked.
            if (TouristLoginManager.checkLoginOrShowDialog(v.context)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // The button is rebound with the third argument true before followPredicate receives
            // the post.
            FollowButtonHelper.bindRelation(button, relation, true)
            followPredicate?.apply(post)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onAvatarClick(postActionSet: PostActionSet?, post: Post, view: View) {
            // Only the user's id is passed to homeAction, not the whole post.
            postActionSet?.homeAction?.apply(post.userInfo.userId)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onFeedbackClick(postActionSet: PostActionSet, post: Post, view: View) {
            postActionSet.primaryAction.apply(post)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onOne2oneBookingClick(post: Post, infoView: BasePostUserInfoView, view: View) {
            // teacherId is sent as its own parameter and also inside entrySource, for example
            // teacherId 42 gives entrySource feeds_reserve_42.
            val teacherId = post.userInfo.teacherId
            AnalyticsTracker.trackById(20017073L)
            Router.getInstance().open(
                infoView.one2oneBookingView?.context,
                ApiRequest.Builder()
                    .setUrl("/one2one/teacher/choose_time")
                    .putParam("teacherId", teacherId)
                    .putParam("entrySource", "feeds_reserve_$teacherId").build(),
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }

    /**
     * Color resource used for the name when userInfo.isShowVip is false; subclasses can override
     * it.
     */
    open val commonNameColor: Int
        get() = R.color.fbui_color_name_type2

    /**
     * Null by default, so bindPost skips this view unless a subclass supplies it.
     */
    open val schoolIdentifyView: View?
        get() = null

    /**
     * Null by default, so the widget is not loaded even when isShowWidget is true, unless a
     * subclass supplies a view.
     */
    open val widgetView: ImageView?
        get() = null
}
