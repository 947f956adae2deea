/*
 * Shows a radio card with one audio article, its indented title and issue date, above a vertical
 * list of radio videos. initView must run before bindRights or updateVideoList, because it creates
 * the binding and the list adapter that both of them use. bindRights fills the audio row from the
 * Rights content, and wires its taps only when the jump path yields a display location. Video taps
 * go to handleVideoClick, which plays the video for members and offers a membership dialog
 * otherwise.
 */
package com.vallenix.android.module.vip.radio.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager
import com.vallenix.android.business.vip.KnowMemberDialog
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.article.ArticleHelper
import com.vallenix.android.module.vip.article.data.ArticleListBean
import com.vallenix.android.module.vip.databinding.VipCenterLayoutRadioBinding
import com.vallenix.android.module.vip.radio.RadioUtil
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.BaseView
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ActivityUtils
import unnamed.ArticlePlayer
import unnamed.CollectionUtils2
import unnamed.DimensionUtils
import unnamed.RadioVideoAdapter

class RadioViewContent : BaseView {
    private lateinit var binding: VipCenterLayoutRadioBinding
    private lateinit var radioCenterVideoAdapter: RadioVideoAdapter
    /**
     * Formats a four-digit year, month and day joined by dots, using the default locale and time
     * zone; issueTime is passed in as epoch milliseconds.
     */
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd")

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView(context: Context?, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipCenterLayoutRadioBinding.inflate(inflater, this, true)
        binding.videoContainer.layoutManager = LinearLayoutManager(context)
        radioCenterVideoAdapter = RadioVideoAdapter()
        binding.videoContainer.adapter = radioCenterVideoAdapter
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val extra = rights.getContentData(Rights.RadioStation::class.java)
        val article: ArticleListBean = extra.userBroadcastingStation
        // Audition is marked only for non-members, and membership status and type are copied onto
        // the article before any tap can use it.
        article.setLocalHasAudition(isAuditionAvailable(article, userMemberState))
        article.setLocalMember(userMemberState.isMember())
        article.setLocalMemberType(userMemberState.getMemberType())
        val summary = article.articleSummary
        // Without audio the method stops here, so the title, date and listeners from any earlier
        // bind stay in place.
        val audio = summary.audio ?: return
        // The span indents only the first title line by 45 dp converted to pixels; wrapped lines
        // start at the left edge.
        val inset = DimensionUtils.dpToPx(45)
        val spannableString = SpannableString(audio.name)
        spannableString.setSpan(LeadingMarginSpan.Standard(inset, 0), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.audioContainer.title.text = spannableString
        val dateTime = dateFormat.format(Date(summary.issueTime))
        binding.audioContainer.time.text = dateTime
        val displayLocStr = RadioUtil.parseDisplayLoc(rights.jumpPath)
        // A null or empty display location leaves the audio row without new click listeners.
        if (displayLocStr.isNullOrEmpty()) {
            return
        }
        bindClickListeners(article, userMemberState, displayLocStr.toInt(), rights)
    }

    private fun bindClickListeners(bean: ArticleListBean, userMemberState: UserMemberState, displayLoc: Int, rights: Rights) {
        // Both values are stamped onto the summary object that the two listeners below share.
        bean.articleSummary.localDisplayLoc = displayLoc
        bean.articleSummary.localMemberType = userMemberState.memberType
        // A tap on the row opens the article with its rights, removes its summary from
        // AudioRepeatPlayManager and records the tap under this element id; the play button below
        // starts playback directly instead.
        binding.audioContainer.root.setOnClickListener {
            ArticleHelper.openArticleWithRights(
                context,
                bean,
                displayLoc,
                rights
            )
            AudioRepeatPlayManager.getInstance().removeArticle(bean.articleSummary)
            RadioUtil.setElementContent(it, "vip.center_listening")
        }
        binding.audioContainer.audioPlay.setOnClickListener {
            ArticlePlayer.getInstance().play(context, bean.articleSummary)
            RadioUtil.setElementContent(it, "vip.center_listening_button")
        }
    }

    fun updateVideoList(rights: Rights, userMemberState: UserMemberState, list: List<RadioVideoItemBean>?) {
        // A null or empty list hides the recycler; otherwise the recycler is shown before the
        // items are set.
        if (CollectionUtils2.isEmpty(list)) {
            binding.videoContainer.visibility = View.GONE
            return
        }
        binding.videoContainer.visibility = View.VISIBLE
        radioCenterVideoAdapter.setClickListener {
            handleVideoClick(this, userMemberState, it)
        }
        radioCenterVideoAdapter.setItems(list)
        radioCenterVideoAdapter.notifyDataSetChanged()
    }

    private fun isAuditionAvailable(articleListBean: ArticleListBean?, userMemberState: UserMemberState?): Boolean {
        // Both arguments are non-null at the one call site, so the result reduces to whether the
        // user is not a member.
        return articleListBean != null && userMemberState != null && !userMemberState.isMember()
    }

    companion object {

        private fun handleVideoClick(radioViewContent: RadioViewContent, userMemberState: UserMemberState, radioVideoItemBean: RadioVideoItemBean) {
            // If the context is not an FbActivity, the tap does nothing; for members, that
            // activity is passed as both the second and third argument of toPlay.
            if (radioViewContent.context is FbActivity) {
                if (userMemberState.isMember){
                    val fbActivity = radioViewContent.context as FbActivity
                    RadioUtil.toPlay(
                        radioVideoItemBean,
                        fbActivity,
                        fbActivity
                    )
                }else{
                    // Non-members get a KnowMemberDialog built from their member type and 16,
                    // shown only if ActivityUtils resolves the context to an FbActivity.
                    val activity = ActivityUtils.getActivity(radioViewContent.context)
                    if (activity is FbActivity){
                        KnowMemberDialog(activity,  userMemberState.memberType, 16).show()
                    }
                }

            }
        }
    }
}
