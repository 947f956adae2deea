/*
 * Drives a comment action bar for one target described by commonInfo, covering the input hint,
 * comment count, like, favorite and share. It keeps the like, favorite and count state locally,
 * draws it into CommentActionsView, and on clicks calls FavorLikeRepository. On a successful
 * response it flips the state, redraws and notifies any callback that has been set. As the
 * CommentActionListener for the comment editor it receives the results of replies and submissions.
 * Tourists get a login prompt instead of like and favorite requests. The share and comment-count
 * listeners are read when rendering, so their setters must run before render to take effect.
 */
package com.vallenix.android.moment.comment

import android.view.View
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsTracker
import unnamed.CommentActionListener
import unnamed.CommentHelper
import unnamed.ValueConsumer as Consumer4
import unnamed.FavorLikeRepository
import unnamed.TouristLoginManager
import unnamed.TwoArgConsumer
import unnamed.UserSession

class CommentActionsViewHelper(
    private val fbActivity: FbActivity,
    private val commentActionsView: CommentActionsView,
    private val commonInfo: CommentHelper.CommentCommonInfo,
    private var isLike: Boolean,
    private var isFavor: Boolean,
    private var commentNum: Int,
    private val favoriteEnable: Boolean,
    private val shareEnable: Boolean
) : CommentActionListener {
    /**
     * Optional callbacks, each null until its setter runs and checked before use.
     */
    private var likeCallback: Consumer4<Boolean>? = null
    private var favoriteCallback: Consumer4<Boolean>? = null
    private var commentAddedCallback: TwoArgConsumer<Comment, Comment?>? = null
    private var shareClickListener: View.OnClickListener? = null
    private var commentNumClickListener: View.OnClickListener? = null

    /**
     * After a reply the count goes up by one and is redrawn, the callback gets both comments, and
     * the input falls back to the default hint.
     */
    override fun onCommentReplied(commentResult: Comment, comment: Comment?) {
        commentNum++
        renderCommentNum(commentNum)
        if (commentAddedCallback != null) {
            commentAddedCallback!!.accept(commentResult, comment)
        }
        showReplyInput()
    }

    /**
     * On success the input shows the reply hint for that comment with the submitted text; on
     * failure it resets to the default.
     */
    override fun onCommentSubmitted(success: Boolean, text: String?, comment: Comment?) {
        if (success) {
            showReplyInput(comment, text)
        } else {
            showReplyInput()
        }
    }

    fun setLikeCallback(likeCallback: Consumer4<Boolean>?) {
        this.likeCallback = likeCallback
    }

    fun setFavoriteCallback(favoriteCallback: Consumer4<Boolean>?) {
        this.favoriteCallback = favoriteCallback
    }

    fun setCommentAddedCallback(commentAddedCallback: TwoArgConsumer<Comment, Comment?>?) {
        this.commentAddedCallback = commentAddedCallback
    }

    fun setShareClickListener(shareClickListener: View.OnClickListener?) {
        this.shareClickListener = shareClickListener
    }

    fun setCommentNumClickListener(commentNumClickListener: View.OnClickListener?) {
        this.commentNumClickListener = commentNumClickListener
    }

    /**
     * A new CommentHelper is made on each call, with this helper as listener, so editor results
     * come back to onCommentReplied and onCommentSubmitted.
     */
    fun openCommentEditor(comment: Comment?) {
        CommentHelper(this, commonInfo).openCommentEditor(fbActivity, comment)
    }

    /**
     * A target whose sender is named "A" gives "回复：A"; without a target or sender, the string
     * resource hint is used.
     */
    private fun getHintText(targetComment: Comment?): String {
        // hint text
        return if (targetComment != null && targetComment.senderUser != null) {
            String.format("回复：%s", targetComment.senderUser.displayName)
        } else fbActivity.getString(R.string.comment_add_hint)
    }

    /**
     * Draws every action from the current state; each step replaces that action's listener.
     */
    fun render() {
        showReplyInput()
        renderCommentNum(commentNum)
        renderLike(isLike)
        renderFavorite(isFavor)
        renderShare()
    }

    private fun renderFavorite(isFavor: Boolean) {
        // Tourists always see the not-favorited state, and clicking only opens the login prompt
        // without any request.
        if (UserSession.getInstance().isTourist) {
            commentActionsView.setFavoriteAction(false) { v: View? ->
                TouristLoginManager.showLoginWithCancel(fbActivity, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            return
        }
        if (favoriteEnable) {
            // The click uses the isFavor captured at this render. Each successful toggle redraws
            // with the flipped value, so the next click starts from the new state.
            commentActionsView.setFavoriteAction(isFavor) { v: View? ->
                FavorLikeRepository.favorOrUnfavor(
                    isFavor,
                    commonInfo.targetId,
                    commonInfo.targetType,
                    commonInfo.reqId,
                    commonInfo.pageId
                ).subscribe(object : BaseRspObserver<Boolean>() {
                    override fun onRspData(success: Boolean) {
                        if (!isFavor) {
                            // The tracking event is sent only when the item becomes a favorite,
                            // not when it is removed.
                            AnalyticsTracker.trackById(30040306)
                        }
                        this@CommentActionsViewHelper.isFavor = !isFavor
                        renderFavorite(this@CommentActionsViewHelper.isFavor)
                        if (favoriteCallback != null) {
                            // The callback receives the captured value, which is the state before
                            // this toggle.
                            favoriteCallback!!.accept(isFavor)
                        }
                        AppRuntime.getInstance().sendAction("update_add_my_article")
                    }
                })
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } else {
            // When disabled, the current state is shown with no click listener.
            commentActionsView.setFavoriteAction(this.isFavor, null)
        }
    }

    /**
     * Each call, including the reset after every reply, sends the input tracking event again.
     */
    fun showReplyInput(targetComment: Comment? = null, text: String? = null) {
        val hint = getHintText(targetComment)
        commentActionsView.setInputAction(hint, text) {
            // Tourist status is checked when the input is clicked, not when it is rendered.
            if (UserSession.getInstance().isTourist) {
                TouristLoginManager.showLoginWithCancel(fbActivity, false)
                return@setInputAction
            }
            openCommentEditor(targetComment)
        }
        // 埋点：评论输入框展示
        AnalyticsTracker.trackById(30040305)
    }

    private fun renderLike(isLike: Boolean) {
        if (UserSession.getInstance().isTourist) {
            commentActionsView.setLikeAction(false) { v: View? ->
                TouristLoginManager.showLoginWithCancel(fbActivity, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            return
        }
        this.isLike = isLike
        commentActionsView.setLikeAction(isLike) { v: View? ->
            updateLike(isLike)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * The like argument is the current state; after success the stored state becomes its opposite
     * and is redrawn. For example, false leads to isLike true and a liked button, and the callback
     * gets the value passed in.
     */
    fun updateLike(like: Boolean) {
        FavorLikeRepository.likeOrUnlike(
            like, commonInfo.targetId, commonInfo.targetType,
            commonInfo.reqId, commonInfo.pageId
        )
            .subscribe(object : BaseRspObserver<Boolean>() {
                override fun onRspData(success: Boolean) {
                    isLike = !like
                    renderLike(isLike)
                    if (likeCallback != null) {
                        likeCallback!!.accept(like)
                    }
                }
            })
    }

    /**
     * Uses whatever count listener is set at the time of the call; a null listener is passed on as
     * null.
     */
    fun renderCommentNum(count: Int) {
        commentActionsView.setCommentAction(count, commentNumClickListener)
    }

    private fun renderShare() {
        // When share is disabled, null is passed so the view has no share listener, whatever
        // listener was set.
        if (shareEnable) {
            commentActionsView.setShareAction(shareClickListener)
        } else {
            commentActionsView.setShareAction(null)
        }
    }
}
