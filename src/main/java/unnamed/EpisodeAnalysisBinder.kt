/*
 * Binds one episode row of a rights page and routes its taps. bind sets the title, picks a play,
 * audition or pay image by membership and audition rights, loads the rounded cover, shows the
 * average score, and wires click listeners. Each private handler opens a route, then reports the
 * click to Sensors analytics. The rating bar, subtitle and icon all lead to the same episode
 * comment list through openEpisode, while the left image builds a solution or search request whose
 * auth type depends on the course prefix and the view's selected state.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundCornerTransform
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.rights.RightsUtils
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.utils.RouterUtils
import com.vallenix.android.question.common.data.QuestionAuth
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object EpisodeAnalysisBinder {
    /**
     * Opens the comment list for the episode, passing the member flag and a fixed false.
     */
    fun openEpisode(context: Context, userEpisodeTiku: Rights.UserEpisodeTiku, userMemberState: UserMemberState) {
        CourseRouter.openEpisodeCommentList(context, userEpisodeTiku.userEpisode, userMemberState.isMember, false)
    }

    fun showScore(analysisView: QuestionItemViews, score: Float) {
        analysisView.ratingBar.setScore(score)
        // The score gets one decimal place and the 分 suffix, so 4.5f is shown as "4.5分".
        analysisView.subtitle.text = String.format("%.1f分", score)
    }

    /**
     * @param large item 是否是大的类型
     */
    fun bind(context: Context, large: Boolean, analysisView: QuestionItemViews, userEpisodeTiku: Rights.UserEpisodeTiku, userMemberState: UserMemberState) {
        // The title is shown only when the view is selected and the episode title is non-empty; in
        // every other case it is hidden.
        analysisView.isSelected.let{
            if(it){
                userEpisodeTiku.userEpisode.title.let {
                    if (it.isNullOrEmpty())
                        analysisView.title.visibility = View.GONE
                    else {
                        analysisView.title.text = userEpisodeTiku.userEpisode.title
                        analysisView.title.visibility = View.VISIBLE
                    }
                }
            }else {
                analysisView.title.visibility = View.GONE
            }
        }

        // Members and users with audition rights get a click listener on arrow, but non-members
        // get it on rightImage, so a pay tap comes from a different view than a play tap.
        if (userMemberState.isMember) {
            analysisView.rightImage.setImageResource(
                    if (large) R.drawable.vip_rights_video_play_large else R.drawable.vip_rights_video_play_small
            )
            analysisView.arrow.setOnClickListener {
                playVideo(context, userEpisodeTiku, analysisView.arrow)
            }
        } else if (userEpisodeTiku.hasAudition) {
            analysisView.rightImage.setImageResource(
                    if (large) R.drawable.vip_rights_video_audition_large else R.drawable.vip_rights_video_audition_small
            )
            analysisView.arrow.setOnClickListener {
                playAudition(context, userEpisodeTiku, analysisView.arrow)
            }
        } else {
            analysisView.rightImage.setImageResource(
                    if (large) R.drawable.vip_rights_video_pay_large else R.drawable.vip_rights_video_pay_small
            )
            analysisView.rightImage.setOnClickListener {
                payForVideo(context, userMemberState, analysisView.rightImage)
            }
        }

        // The corner radius is 8dp for large items and 6dp for small ones, converted to pixels
        // before it is passed to Glide's rounded-corner transform.
        val cornerSize = if (large) DensityUtils.dp2px(8f) else DensityUtils.dp2px(6f)
        // The cover is loaded into arrow, the same view that carries the play or audition click
        // listener.
        Glide.with(analysisView.arrow)
                .load(userEpisodeTiku.coverIcon)
                .apply(RequestOptions.bitmapTransform(RoundCornerTransform(cornerSize)))
                .into(analysisView.arrow)

        // episodeStat must be non-null, because the !! throws a NullPointerException if it is
        // missing.
        val episodeStat = userEpisodeTiku.userEpisode.episodeStat!!
        showScore(analysisView, episodeStat.fiveGradeAvgScore)
        // These three listeners run different handlers, but all of them call openEpisode, so they
        // open the same screen and differ only in which view is reported to analytics.
        analysisView.ratingBar.setOnClickListener {
            openCorrection(context, userEpisodeTiku, userMemberState, it)
        }
        analysisView.subtitle.setOnClickListener {
            openAnalysis(context, userEpisodeTiku, userMemberState, it)
        }
        analysisView.icon.setOnClickListener {
            openReview(context, userEpisodeTiku, userMemberState, it)
        }
        analysisView.leftImage.setOnClickListener {
            openSolutionPage(userEpisodeTiku, analysisView, context, it)
        }
    }

    /**
     * 答案解析页
     */
    @SensorsDataInstrumented
    private fun openSolutionPage(rights: Rights.UserEpisodeTiku, analysisView: QuestionItemViews, context: Context, it: View) {
        // authType stays 5 for the paper-solution routes and is changed to 10 for the search
        // routes used when the view is not selected.
        var authType = 5
        val builder: ApiRequest.Builder
        // TextUtils.equals accepts a null prefix, which simply takes the non-shenlun branch; for
        // example, shenlun with tikuId 42 gives "/shenlun/paper/42/solution" when selected and
        // "/shenlun/search/question/42" otherwise.
        if (TextUtils.equals(rights.tikuPrefix, "shenlun")) { //申论
            if (analysisView.isSelected) {
                builder = ApiRequest.Builder().setUrl(String.format("/shenlun/paper/%s/solution", rights.tikuId))
            } else {
                builder = ApiRequest.Builder().setUrl(String.format("/%s/search/question/%s", rights.tikuPrefix, rights.tikuId))
                authType = 10
            }
        } else {
            if (analysisView.isSelected) {
                builder = ApiRequest.Builder().setUrl(String.format("/%s/paper/%s/solution", rights.tikuPrefix, rights.tikuId))
            } else {
                // For other prefixes, the unselected case puts the id in the questionId parameter
                // rather than in the path.
                builder = ApiRequest.Builder().setUrl(String.format("/%s/search/solution", rights.tikuPrefix))
                        .putParam("questionId", rights.tikuId)
                authType = 10
            }
        }
        // The auth object uses whichever authType the branches left in place and is attached to
        // whichever builder they chose.
        val questionAuth = QuestionAuth(authType, rights.tikuId, rights.encodeCheckInfo)
        builder.putParam("questionAuth", questionAuth)
        Router.getInstance().open(context, builder.build())
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * openAnalysis, openReview and openCorrection have identical bodies; each exists so the tapped
     * view can be tracked separately.
     */
    @SensorsDataInstrumented
    private fun openAnalysis(context: Context, rights: Rights.UserEpisodeTiku, member: UserMemberState, v: View) {
        openEpisode(context, rights, member)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun openReview(context: Context, rights: Rights.UserEpisodeTiku, member: UserMemberState, v: View) {
        openEpisode(context, rights, member)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun openCorrection(context: Context, rights: Rights.UserEpisodeTiku, member: UserMemberState, v: View) {
        openEpisode(context, rights, member)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun payForVideo(context: Context, member: UserMemberState, v: View) {
        // Opens member payment for the user's current member type, with an empty string as the
        // last argument.
        RightsUtils.openMemberPay(context, member.memberType, "")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun playAudition(context: Context, rights: Rights.UserEpisodeTiku, v: View) {
        // playAudition and playVideo open the same episode player; bind decides which one is wired
        // up.
        RouterUtils.openEpisodePlay(context, rights.userEpisode.kePrefix, rights.userEpisode)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun playVideo(context: Context, rights: Rights.UserEpisodeTiku, v: View) {
        RouterUtils.openEpisodePlay(context, rights.userEpisode.kePrefix, rights.userEpisode)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
