package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import kotlin.math.roundToInt

/*
 * Shared pieces of the mistake report's sections (ErrorReportKeypointViewHolder,
 * RecommendKeypointViewHolder, ErrorReportRecommendHolder).
 */

/** A section's plain notice line, shown in place of content the report has too little data for. */
fun createMessageView(context: Context, message: String): TextView {
    val view = TextView(context)
    view.text = message
    view.textSize = 13f
    view.setTextColor(0xFF8A8F99.toInt())
    view.gravity = Gravity.CENTER
    view.setPadding(0, 20f.dp(), 0, 20f.dp())
    return view
}

/** A difficulty band's limit, a site-wide correct rate between 0 and 1, as a whole percent. */
fun formatDifficultyLimit(limit: Double): String = (limit * 100).roundToInt().toString()

/**
 * The wrong practice of a keypoint's given questions: the route the mistake book's keypoint tree
 * opens for the same action (ExerciseLauncher.launchError), ids comma-separated.
 */
fun buildWrongQuestionRouteRaw(tiCourse: String, keypointId: Long, title: String?, questionIds: List<Long>?): ApiRequest =
    ApiRequest.Builder()
        .setUrl("/$tiCourse/question/wrong/practice")
        .putParam("keypointId", keypointId)
        .putParam("questionIds", LongListUtils.joinLongList(questionIds ?: emptyList()))
        .putParam("title", title)
        .build()
