/*
 * Binds an exam-announcement article into a list row: enrolment status, matched position text,
 * recruit counts, favourite count, title, date and region. Each helper reports whether it showed
 * anything. The shared job container is hidden only when none of the three showed anything.
 * Clicking the row passes the article to the filter set's comment filter.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.common.R
import com.vallenix.android.moment.article.ArticleHelper
import com.vallenix.android.moment.databinding.MomentZhaokaoImportantExamItemViewBinding
import androidx.core.content.res.ResourcesCompat as lpe

class ImportantExamViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentZhaokaoImportantExamItemViewBinding>(
        parent,
        MomentZhaokaoImportantExamItemViewBinding::class.java
    ) {

    fun bind(article: Article?, filterSet: ArticleFilterSet?) {
        // A null article leaves the row as it was last bound, because no view is reset.
        article ?: return
        //招考助手风格：招考状态、岗位 or 职位数量、热度、日期和定位、用户信息可能删除
        // 1-- bind enroll-status
        var isShowStatus =
            ArticleTagHelper.bindZhaoKaoEnrollStatus(binding.enrollStatus, article)
        // 2-- bind relate user
        binding.userContainer.visibility = View.GONE
        // 3-- bind sub-title
        var isShowTxt = bindSubtitle(article)
        //招考信息
        var isShowRecruitInfo = bindRecruitInfo(article)
        if (!isShowTxt && !isShowRecruitInfo && !isShowStatus) {
            //都不显示，就不需要父容器了
            binding.jobContainer.visibility = View.GONE
        } else {
            binding.jobContainer.visibility = View.VISIBLE
        }

        // Counts above 10 are shown, so 11 gives "11人收藏", while 10 or fewer hides the label.
        if (article.favoriteNum > 10) {
            binding.favoriteNum.visibility = View.VISIBLE
            binding.favoriteNum.text = "${article.favoriteNum}人收藏"
        } else {
            binding.favoriteNum.visibility = View.GONE
        }

        // 5-- bind title
        bindTitle(article)
        // 6-- bind date
        if (binding.regionExtraView.fromArticle(article).date <= 0) {
            // A date of zero or less hides the field. The region view's fromArticle result is read
            // again for the text and for the region info.
            binding.date.visibility = View.GONE
        } else {
            binding.date.visibility = View.VISIBLE
            binding.date.text =
                DateTimeUtils.formatShortDate(binding.regionExtraView.fromArticle(article).date)
        }
        // 7-- bind position
        binding.regionExtraView.bindInfo(binding.regionExtraView.fromArticle(article))

        binding.root.setOnClickListener {
            // With no filter set or no comment filter, a click does nothing.
            filterSet?.commentFilter?.apply(article)
        }

    }


    private fun bindSubtitle(article: Article): Boolean {
        // The colour resource ids, not resolved colours, are handed to the text builder.
        val properJobColor: Int = getProperJobColor()
        val subjectColor: Int = getSubjectColor()
        val txt =
            ArticleTagHelper.buildMatchPositionText(article, properJobColor, subjectColor)
        // Null or empty text hides the label and returns false.
        val isHasJob = !txt.isNullOrEmpty()
        if (isHasJob) {
            binding.properJob.visibility = View.VISIBLE
            binding.properJob.text = txt
        } else {
            binding.properJob.visibility = View.GONE
        }
        return isHasJob
    }

    /**
     * 招考信息
     */
    private fun bindRecruitInfo(article: Article): Boolean {
        val resources = binding.root.resources
        // Cleared first because a recycled row may still hold text from a previous article.
        binding.recruitNum.text = ""
        val spanUtils = SpanUtils()
        article.announcementArticleInfoRet?.let { info ->
            //共招
            if (!TextUtils.isEmpty(info.recruitNumRet)) {
                // Builds "共招", the bold count and "人". The count uses the subject colour and the
                // words use the job colour. An empty recruitNumRet skips this part.
                spanUtils.append("共招")
                    .setForegroundColor(resources.getColor(getProperJobColor()))
                    .append(info.recruitNumRet).setForegroundColor(resources.getColor(getSubjectColor())).setBold()
                    .append("人").setForegroundColor(resources.getColor(getProperJobColor()))
            }
            //岗位
            if (info.positionNum > 0) {
                // Adds a 2dp gap, the bold position count and "职位", but only when the count is
                // above zero. For example, recruitNumRet "20" and 3 positions give 共招20人, a gap,
                // then 3职位.
                spanUtils.appendSpace(DensityUtils.dp(2f))
                    .append(info.positionNum.toString()).setForegroundColor(resources.getColor(getSubjectColor())).setBold()
                    .append("职位").setForegroundColor(resources.getColor(getProperJobColor()))
            }
        }
        var isExsited = false
        val txt = spanUtils.create()
        // If nothing was appended the text is empty, which hides the label and returns false.
        if (txt.length <= 0) {
            //不存在，就不会显示
            binding.recruitNum.visibility = View.GONE
        } else {
            binding.recruitNum.text = txt
            binding.recruitNum.visibility = View.VISIBLE
            isExsited = true
        }
        return isExsited
    }

    /**
     * 设置标题的颜色 高亮
     */
    private fun bindTitle(article: Article) {
        val resources = binding.root.resources
        val title = SpannableStringBuilder(article.title)
        val yellowColor = resources.getColor(R.color.yellow_default)
        if (article.highlights != null) {
            // Each highlight is read as start and length, so [4, 2] colours characters 4 and 5 of
            // the title.
            for (highlight in article.highlights) {
                title.setSpan(
                    ForegroundColorSpan(yellowColor),
                    highlight[0],
                    highlight[0] + highlight[1],
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The show-type tag, plus a stable tag when the announcement is authorized, go before the
        // title in one builder.
        val prefixSp = SpannableStringBuilder()
        MomentTagSpans.appendShowTypeSpan(binding.root.context, article.showType, prefixSp)

        val ret = article?.announcementArticleInfoRet
        if (ret?.authorized == true) {
            MomentTagSpans.appendStableSpan(binding.root.context, prefixSp)
        }

        prefixSp.append(title)
        binding.title.text = prefixSp
        // The text colour depends on whether the article has been read. A null theme is passed to
        // the resource lookup.
        binding.title.setTextColor(
            lpe.getColor(
                resources,
                ArticleHelper.getReadColor(article.isRead),
                null
            )
        )
    }

    /**
     * Returns a colour resource id. Callers resolve it through Resources where a colour value is
     * needed.
     */
    private fun getSubjectColor(): Int {
        return R.color.fbui_color_subject
    }

    private fun getProperJobColor(): Int {
        return com.vallenix.android.moment.R.color.moment_proper_job_txt
    }

}
