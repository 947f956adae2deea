/*
 * Builds a list section that shows two side-by-side cards for one keypoint report: one for
 * fallibility wrong questions and one for stubborn wrong questions. init fills the section header,
 * puts a LinearLayout into the content container and adds both cards with equal weight and a
 * spacer between them. createCard inflates and colours each card, shows its question count and
 * hides the practice button when there are no questions. A click launches the wrong-question route
 * through resultLauncher and submits an analytics event. When that launch returns any result,
 * refreshCallback receives the same keypointReport so the caller can reload it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import com.vallenix.android.ti.R
import com.vallenix.android.ti.databinding.TiErrorReportRecommendCardBinding
import com.vallenix.android.ti.databinding.TiSectionLayoutBinding
import com.vallenix.android.ti.errorreport.KeypointReport
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ErrorReportRecommendHolder(
    parent: ViewGroup,
    private val keypointReport: KeypointReport,
    private val tiCourse: String,
    private val refreshCallback: (KeypointReport) -> Unit,
    private val resultLauncher: ResultLauncher
) :
    BindingViewHolder<TiSectionLayoutBinding>(parent, TiSectionLayoutBinding::class.java) {
    init {
        binding.name.text = "特别关注"
        binding.icon.setImageResource(R.drawable.ti_error_report_recommend_icon)
        binding.desc.visibility = View.GONE
        // A LinearLayout without a set orientation is horizontal, which places the two cards side
        // by side.
        val layout = LinearLayout(parent.context)
        layout.setPadding(12f.dp(), 23f.dp(), 12f.dp(), 20f.dp())
        binding.contentContainer.addView(layout)
        val blueBgDrawable = R.drawable.ti_error_report_recommend_bg_1
        val blueTextColor = 0xFF414859.toInt()
        // Passed as practiceBtnColor, so it colours both the count text and the practice button
        // fill, not the card title.
        val blueErrorCount = parent.resources.getColor(R.color.fb_blue)
        val fallibilityView = createCard(
            "选择易错项错题",
            "全站易错题",
            keypointReport.fallibilityWrongQuestionIds,
            layout,
            blueBgDrawable,
            blueTextColor,
            blueErrorCount
        )
        // Zero width with weight 1 on both cards splits the row's free width evenly between them.
        layout.addView(fallibilityView.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = 1f })
        // Empty view used as a fixed 10dp horizontal gap between the cards.
        layout.addView(View(parent.context), LinearLayout.LayoutParams(10f.dp(), 0))
        val yellowBgDrawable = R.drawable.ti_error_report_recommend_bg_2
        val yellowTextColor = 0xFF534237.toInt()
        val yellowErrorCount = parent.resources.getColor(R.color.fb_yellow)
        val stubbornView = createCard(
            "顽固错题",
            "做错两次以上",
            keypointReport.stubbornWrongQuestionIds,
            layout,
            yellowBgDrawable,
            yellowTextColor,
            yellowErrorCount
        )
        layout.addView(stubbornView.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = 1f })
    }

    @SensorsDataInstrumented
    private fun onEntryClick(
        questionIds: List<Long>?,
        typeName: String,
        v: View
    ) {
        // The route carries this card's question ids, which may be null, together with the
        // keypoint id and name.
        resultLauncher.launch(
            v.context, buildWrongQuestionRouteRaw(
                tiCourse, keypointReport.keypointId, keypointReport.name, questionIds
            )
        ) { onLaunchResult(it) }
        AnalyticsEventBuilder
            .obtain()
            .putCourseSet()
            .putString("first_kaodian", keypointReport.name)
            .putString("entry_type", typeName)
            .submitRaw("fb_mistake_recommend_click")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The result's content is ignored; every return triggers a refresh.
     */
    private fun onLaunchResult(it: ActivityResult) {
        refreshCallback(keypointReport)
    }

    private fun createCard(
        typeName: String,
        typeDesc: String,
        questionIds: List<Long>?,
        root: ViewGroup,
        bgRes: Int,
        wrongNumColor: Int,
        practiceBtnColor: Int,
    ): TiErrorReportRecommendCardBinding {
        // Not attached here, because init adds the root itself with weighted layout params.
        val card = TiErrorReportRecommendCardBinding.inflate(LayoutInflater.from(root.context), root, false)
        card.root.apply {
            setBackgroundResource(bgRes)
        }
        card.name.apply {
            text = typeName
            setTextColor(wrongNumColor)
        }
        card.errorTitle.apply {
            text = typeDesc
            setTextColor(wrongNumColor)
        }
        card.error.apply {
            // A null list is shown as 0.
            text = "${questionIds?.size ?: 0}道"
        }
        // INVISIBLE rather than GONE keeps the button's space, so an empty card keeps the same
        // height as its neighbour.
        card.practice.visibility = if ((questionIds?.size ?: 0) == 0) View.INVISIBLE else View.VISIBLE
        // Each card's listener captures its own list and type name, so clicks report which card
        // was used.
        card.practice.setOnClickListener { onEntryClick(questionIds, typeName, it) }
        card.error.setTextColor(practiceBtnColor)
        card.practice.setFillColor(practiceBtnColor)
        return card
    }
}
