/*
 * Builds an error-report section of up to five recommended wrong-answer keypoints, all at
 * construction. Each keypoint gets a card showing its name, wrong-question count and share of easy
 * questions, plus a practice button. The button opens a wrong-question route through the result
 * launcher and logs a click event, and the launcher's callback passes the report to
 * refreshCallback. A notice is shown when there are no recommendations or fewer than five.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.ti.R
import com.vallenix.android.ti.databinding.TiErrorReportKeypointCardBinding
import com.vallenix.android.ti.databinding.TiSectionLayoutBinding
import com.vallenix.android.ti.errorreport.KeypointReport

internal class RecommendKeypointViewHolder(
    parent: ViewGroup,
    keypointReport: KeypointReport,
    private val tiCourse: String,
    private val refreshCallback: (KeypointReport) -> Unit,
    private val resultLauncher: ResultLauncher
) : BindingViewHolder<TiSectionLayoutBinding>(parent, TiSectionLayoutBinding::class.java) {

    init {
        binding.name.text = "推荐整理top5"
        binding.icon.setImageResource(R.drawable.ti_error_report_top_icon)
        binding.desc.visibility = View.VISIBLE
        binding.desc.text = "*建议你优先复习错题量较多、简单题占比较高的考点。"

        // A null or empty list shows only the notice, with no card container.
        if (CollectionUtils.isEmpty(keypointReport.recommendWrongKeypoints)) {
            binding.contentContainer.addView(createMessageView(parent.context, "你的错题较少，整理建议暂不足" + 5 + "个"))
        } else {
            val container = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                // The safe call only matters for null here, since the branch above already handles
                // an empty or null list.
                keypointReport.recommendWrongKeypoints?.forEach { recommendwrongkeypoint ->
                    val vb = TiErrorReportKeypointCardBinding.inflate(LayoutInflater.from(parent.context), this, false).also { vb ->
                        vb.name.text = recommendwrongkeypoint.keypointName
                        vb.error.text = recommendwrongkeypoint.questionCount.toString() + "道"
                        // Integer division rounds down: 3 easy out of 7 questions gives 300 / 7 =
                        // 42%.
                        vb.simpleRate.text = "${recommendwrongkeypoint.easyQuestionCount * 100 / recommendwrongkeypoint.questionCount}%"
                        vb.practice.setOnClickListener {
                            // The trailing lambda runs when the launched route returns its result,
                            // so the owner can reload the report.
                            resultLauncher.launch(
                                it.context,
                                buildWrongQuestionRouteRaw(
                                    tiCourse,
                                    recommendwrongkeypoint.keypointId,
                                    recommendwrongkeypoint.keypointName ?: "",
                                    recommendwrongkeypoint.questionIds
                                )
                            ) {
                                refreshCallback(keypointReport)
                            }
                            // The event is submitted right after the launch, on every tap.
                            AnalyticsEventBuilder.obtain()
                                .putCourseSet()
                                .putString("first_kaodian", keypointReport.name)
                                .putString("entry_type", "推荐整理top5")
                                .submitRaw("fb_mistake_recommend_click")
                        }
                    }
                    addView(vb.root)
                    // Each card gets a 10 dp margin after it is added to the container.
                    ViewUtils5.setMargin(vb.root, DensityUtils.dpToPx(10f))
                }
                setPadding(DensityUtils.dpToPx(12f), DensityUtils.dpToPx(16f), DensityUtils.dpToPx(12f), DensityUtils.dpToPx(10f))
                // Fewer than five recommendations: append a notice below the list.
                if ((keypointReport.recommendWrongKeypoints?.size ?: 0) < 5) {
                    // Only this appended notice gets extra top and bottom padding, unlike the
                    // notice used when the list is empty.
                    addView(createMessageView(parent.context, "你的错题较少，整理建议暂不足" + 5 + "个").also { view -> view.setPadding(0, DensityUtils.dpToPx(18f), 0, DensityUtils.dpToPx(22f)) })
                }
            }

            binding.contentContainer.addView(container)
        }
    }
}
