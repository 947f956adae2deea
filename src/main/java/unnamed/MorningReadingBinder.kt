/*
 * Fills a morning-reading audio card from a Rights entry and the user's membership. It stamps
 * membership and trial flags onto the article, shows title, cover, singer and issue date, and then
 * attaches open and play click handlers. When the article has no audio nothing after that check
 * runs, so the card keeps its old text and gets no listeners.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.article.ArticleHelper
import com.vallenix.android.module.vip.article.data.ArticleListBean
import com.vallenix.android.module.vip.radio.RadioUtil
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.utils.VipEventUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MorningReadingBinder{
 fun bindMorningReading(
    rights: Rights,
    userMemberState: UserMemberState,
    audioContent: TextView,
    audition: ImageView,
    bodyLayout: View,
    audioPlayBtn: ImageView,
    audioTitle: TextView,
    avatar: ImageView
) {
    val morningReading = rights.getContentData(Rights.MorningReading::class.java)
    val articleListBean: ArticleListBean = morningReading.userMorningReading
    // Audition shows only for non-members on trial articles; these flags are written onto the
    // ArticleListBean that the click handlers later pass on.
    articleListBean.localHasAudition = shouldShowAudition(articleListBean, userMemberState)
    articleListBean.isLocalMember = userMemberState.isMember
    articleListBean.localMemberType = userMemberState.memberType
    val articleSummary = articleListBean.articleSummary
    val audio = articleSummary.audio ?: return
    audioTitle.text = audio.name
    Glide.with(avatar)
        .load(audio.coverURL)
        .apply(RequestOptions().circleCrop())
        .into(avatar)
    // issueTime is read as epoch milliseconds and shown as year.month.day separated by dots.
    val format = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    val issueTime = format.format(Date(articleSummary.issueTime))
    audioContent.text = String.format(Locale.getDefault(), "%s  %s", audio.singer, issueTime)
    // INVISIBLE keeps the badge's space so the layout does not shift.
    audition.visibility = if (articleListBean.localHasAudition) View.VISIBLE else View.INVISIBLE
    bindClickListeners(articleListBean, userMemberState, rights, bodyLayout, audioPlayBtn)
}

fun shouldShowAudition(articleListBean: ArticleListBean?, userMember: UserMemberState?): Boolean {
    return if (articleListBean == null || userMember == null) {
        false
    } else !userMember.isMember && articleListBean.isTrial
}

fun bindClickListeners(
    morningRead: ArticleListBean,
    userMember: UserMemberState,
    contentRights: Rights,
    audioArticle: View,
    audioPlayBtn: ImageView
) {
    val loc = RadioUtil.parseDisplayLoc(contentRights.getJumpPath())
    // Without a display location no listeners are set, so the views keep whatever click handlers
    // they had before.
    if (loc == null || loc.isEmpty()) {
        return
    }
    // Integer.parseInt throws NumberFormatException if the location is not a plain integer.
    val numLoc = Integer.parseInt(loc)
    morningRead.articleSummary.localDisplayLoc = numLoc
    morningRead.articleSummary.localMemberType = userMember.memberType
    audioArticle.setOnClickListener {
        ArticleHelper.openArticleWithRights(it.context, morningRead, numLoc, contentRights)
        AudioRepeatPlayManager.getInstance().removeArticle(morningRead.articleSummary)
    }
    // Playing also records a tracking event tagged with the page name.
    audioPlayBtn.setOnClickListener {
        ArticlePlayer.getInstance().play(it.context, morningRead.articleSummary)
        VipEventUtils.trackMorningRead(morningRead, "会员中心页")
    }
}

}
