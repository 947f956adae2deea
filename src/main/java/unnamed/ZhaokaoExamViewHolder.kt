/*
 * Binds one selected-exam list row from SelectedExamInfo: its title, the styled recruit count and
 * the enrollment window. A click logs an analytics event, then passes an Article that carries only
 * the exam id to the comment filter of an action menu.
 */
package unnamed

import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.ArticleActionHolderHelper
import com.vallenix.android.moment.databinding.MomentZhaokaoSelectExamListItemViewBinding
import com.vallenix.android.moment.home.zhaokao.data.SelectedExamInfo
import java.text.SimpleDateFormat
import java.util.Date

class ZhaokaoExamViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentZhaokaoSelectExamListItemViewBinding>(parent, MomentZhaokaoSelectExamListItemViewBinding::class.java) {
    fun bindExam(info: SelectedExamInfo?) {
        // A null info leaves the views untouched, so they keep whatever they last showed.
        if (info == null) return

        binding.title.text = info.title
        // For example, recruitNum 30 gives 招30人, with only the number enlarged to size 15 and
        // coloured.
        binding.recruitNum.text = SpanUtils()
                .append("招")
                .append("${info.recruitNum}").setFontSize(15, true).setForegroundColor(0xff3c7cfc.toInt())
                .append("人")
                .create()
        // Times are epoch milliseconds, formatted in the default time zone and locale, for example
        // "3月5日 9:00-3月20日 18:30".
        val start = Date(info.enrollStartTime)
        val end = Date(info.enrollEndTime)
        val fmt = SimpleDateFormat("M月d日 H:mm")
        binding.enrollTime.text = "${fmt.format(start)}-${fmt.format(end)}"

        binding.root.setOnClickListener { view ->
            trackExamSelect(info)

            val scs = Article()
            scs.id = info.id
            // Requires the row's context to be an FbActivity; any other context makes this cast
            // throw.
            val fbact = itemView.context as FbActivity
            val recruitActiveHolderHelper = ArticleActionHolderHelper(fbact, "vallenix.feeds.zhaokao.selected.exam")
            recruitActiveHolderHelper.buildActionMenu(null, null, false).commentFilter.apply(scs)
        }
    }

    /**
     * Logs fb_selected_exam_list_click with the exam id and title before the click action runs.
     */
    private fun trackExamSelect(info: SelectedExamInfo) {
        AnalyticsEventBuilder.obtain()
                .putNumber("recruit_id", info.id)
                .putString("exam_name", info.title)
                .submitRaw("fb_selected_exam_list_click")
    }
}
