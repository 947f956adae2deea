/*
 * Shows one recruitment-article row in a feed or search list from an Article, and handles clicks
 * on it. bindData relies on binding, which init inflates. bindData fills the enroll status,
 * subtitle, recruit counts, favorite count, title, date, region and dividers, then installs click
 * listeners that capture the article. A click marks the article read, saves a read-history record
 * and rebinds the title so the read color shows. It also applies the comment filter and sets a
 * flag on a view model scoped to the activity.
 */
package com.vallenix.android.moment.home.feed.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.common.R
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.article.ArticleHelper
import com.vallenix.android.moment.databinding.MomentZhaokaoViewBinding
import com.vallenix.android.moment.db.ArticleReadHistory
import com.vallenix.android.moment.db.MomentDatabase
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ArticleFilterSet
import unnamed.ArticleTagHelper
import unnamed.DateTimeUtils
import unnamed.DensityUtils
import unnamed.FlagViewModel2
import unnamed.MomentTagSpans
import unnamed.UserSession
import unnamed.ViewUtils5
import androidx.core.content.res.ResourcesCompat as lpe

class ZhaokaoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Both getters hold color resource ids, not resolved colors; resources.getColor turns them
     * into colors where spans are built.
     */
    private val numColor: Int
        get() = R.color.fbui_color_subject
    private val txtColor: Int
        get() = com.vallenix.android.moment.R.color.moment_proper_job_txt

    lateinit var binding: MomentZhaokaoViewBinding;

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.init(context, inflater, attrs)
        binding = MomentZhaokaoViewBinding.inflate(inflater, this, true)
    }

    /**
     * Type 0 hides both dividers, 1 shows only the light one, 2 shows only the full one; any other
     * value leaves both as the last binding set them.
     */
    private fun setDividerType(dividerType: Int) {
        when(dividerType) {
            0 -> {
                binding.divider.visibility = View.GONE
                binding.dividerLight.visibility = View.GONE
            }
            1 -> {
                binding.divider.visibility = View.GONE
                binding.dividerLight.visibility = View.VISIBLE
            }
            2 -> {
                binding.divider.visibility = View.VISIBLE
                binding.dividerLight.visibility = View.GONE
            }
        }
    }

    fun bindData(a: Article?, filterSet: ArticleFilterSet?, isSearchResSrc: Boolean, dividerType: Int = 0, shouldShowFavoriteNum: Boolean = false) {
        // A null article returns before any view or listener is changed.
        if (a == null) {
            return
        }
        // The Boolean from the enroll-status binding is the only thing that decides the job
        // container for non-search rows.
        var showAreaCity = ArticleTagHelper.bindZhaoKaoEnrollStatus(binding.enrollStatus, a)
        if (isSearchResSrc) {
            binding.userContainer.visibility = GONE

            val showSubTitle = bindSubtitle(a)
            val showRecruitInfo = bindRecruitInfo(a)

            // Search rows show the job container when any of subtitle, recruit info or area tag
            // has content.
            if (showSubTitle || showRecruitInfo || showAreaCity) {
                binding.jobContainer.visibility = VISIBLE
            } else {
                binding.jobContainer.visibility = GONE
            }
        } else {
            binding.userContainer.visibility = VISIBLE
            if (showAreaCity) {
                binding.jobContainer.visibility = VISIBLE
            } else {
                binding.jobContainer.visibility = GONE
            }
        }

        if (shouldShowFavoriteNum) {
            // The count needs more than 10: 11 shows "11人收藏" and pulls the title to an 8dp margin,
            // while 10 hides it and uses 15dp; with the flag off the margin is left unchanged.
            if (a.favoriteNum > 10) {
                binding.favoriteNum.visibility = VISIBLE
                binding.favoriteNum.text = "${a.favoriteNum}人收藏"
                ViewUtils5.setMargin(binding.title, DensityUtils.dpToPx(8f))
            } else {
                binding.favoriteNum.visibility = GONE
                ViewUtils5.setMargin(binding.title, DensityUtils.dpToPx(15f))
            }

        } else {
            binding.favoriteNum.visibility = GONE
        }

        bindTitle(a)

        // A date of zero or less hides the date; fromArticle is called again for the text and the
        // region info.
        if (binding.regionExtraView.fromArticle(a).date <= 0) {
            binding.date.visibility = GONE
        } else {
            binding.date.visibility = VISIBLE
            binding.date.text = DateTimeUtils.formatShortDate(binding.regionExtraView.fromArticle(a).date)
        }
        binding.regionExtraView.bindInfo(binding.regionExtraView.fromArticle(a))

        // The cast requires the view to sit in an FbActivity, so every row in that activity shares
        // one FlagViewModel2.
        val flagViewModel = ViewModelProvider(binding.root.context as FbActivity).get(
            FlagViewModel2::class.java
        )
        bindActionButton(a, filterSet)
        setDividerType(dividerType)
        // Each bind replaces the listener, so it always acts on the most recently bound article.
        setOnClickListener {
            a.isRead = true
            saveReadHistory(a.id)
            bindTitle(a)
            filterSet?.commentFilter?.apply(a)
            flagViewModel.flag = true
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun bindActionButton(
        a: Article,
        filterSet: ArticleFilterSet?
    ) {
        // The feedback button exists only while a read filter is present, and its listener applies
        // that filter to this article.
        if (filterSet?.readFilter != null) {
            showActionButton()
            binding.feedback.setOnClickListener {
                filterSet.readFilter!!.apply(a)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            hideActionButton()
        }
    }

    fun hideActionButton() {
        binding.feedback.visibility = GONE
    }

    fun showActionButton() {
        binding.feedback.visibility = VISIBLE
    }

    fun bindSubtitle(a: Article) : Boolean {
        val info = ArticleTagHelper.buildMatchPositionText(a, txtColor, numColor)
        // isShow is true when there is nothing to show, so the view is hidden and the method
        // returns false.
        val isShow = info == null || info.isEmpty()
        if (isShow) {
            binding.properJob.visibility = GONE
        } else {
            binding.properJob.visibility = VISIBLE
            binding.properJob.text = info
        }
        return !isShow
    }

    fun bindRecruitInfo(a: Article) : Boolean {
        // Clearing first stops text from an earlier article from remaining when no parts are
        // appended.
        binding.recruitNum.text = ""

        val span = SpanUtils()
        val announcementArticleInfo = a.announcementArticleInfoRet
        if (announcementArticleInfo != null) {
            if (!TextUtils.isEmpty(announcementArticleInfo.recruitNumRet)) {
                // With recruitNumRet "50" and positionNum 3, the span reads "共招 50 人", a 2dp
                // space, then "3 职位", with the numbers bold in numColor.
                span.append("共招 ")
                    .setForegroundColor(resources.getColor(txtColor))
                    .append(announcementArticleInfo.recruitNumRet)
                    .setForegroundColor(resources.getColor(numColor))
                    .setBold()
                    .append(" 人")
                    .setForegroundColor(resources.getColor(txtColor))
            }
            if (announcementArticleInfo.positionNum > 0) {
                span.appendSpace(DensityUtils.dpToPx(2f))
                    .append(announcementArticleInfo.positionNum.toString())
                    .setForegroundColor(resources.getColor(numColor))
                    .setBold()
                    .append(" 职位")
                    .setForegroundColor(resources.getColor(txtColor))
            }
        }

        // The result is empty only when neither part was appended, including when the announcement
        // info is null.
        val sText = span.create()
        val show = sText.isNotEmpty()
        if (show) {
            binding.recruitNum.text = sText
            binding.recruitNum.visibility = VISIBLE
        } else {
            binding.recruitNum.visibility = GONE
        }

        return show
    }

    fun bindTitle(a: Article) {

        // Each highlight is a [start, length] pair, so [2, 3] colors characters 2 to 4; the
        // offsets count from the bare title because prefix tags are added afterwards.
        val spannableStringBuilder = SpannableStringBuilder(a.title)
        val color = resources.getColor(R.color.yellow_default)
        a.highlights?.let { highlightRanges ->
            highlightRanges.forEach {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(color),
                    it[0],
                    (it[0] + it[1]),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Order in the final text: show-type tag, then the stable tag for authorized
        // announcements, then the highlighted title.
        val titleSb = SpannableStringBuilder()
        MomentTagSpans.appendShowTypeSpan(context, a.showType, titleSb)
        val announcementArticleInfo = a.announcementArticleInfoRet
        if (announcementArticleInfo?.authorized == true) {
            MomentTagSpans.appendStableSpan(context, titleSb)
        }
        titleSb.append(spannableStringBuilder)

        binding.title.text = titleSb
        // The text color comes from isRead, which is why the click listener calls bindTitle again
        // after setting it.
        val readColor =
            lpe.getColor(resources, ArticleHelper.getReadColor(a.isRead), null)
        binding.title.setTextColor(readColor)
    }

    fun saveReadHistory(articleId: Long) {
        val userId = UserSession.getInstance().getUserId()
        // Nothing is recorded without a logged-in user id; the record is stamped with the current
        // time in milliseconds.
        if (userId != null) {
            val mRecord = ArticleReadHistory(
                0,
                articleId,
                userId,
                0,
                System.currentTimeMillis()
            )
            MomentDatabase.requireInstance().areaHistoryDao().saveReadHistory(mRecord)
        }
    }

    companion object
}
