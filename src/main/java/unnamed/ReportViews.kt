package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.question.common.report.view.SolutionBar

/**
 * Report page header: the background moves up with the cards, and the title bar's background
 * fades in over the first title-bar height of scrolling.
 */
fun RecyclerView.bindTitleFade(bgView: View, titleBarWrapper: View) {
    titleBarWrapper.background?.mutate()?.alpha = 0
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var scrolled = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrolled = (scrolled + dy).coerceAtLeast(0)
            bgView.translationY = -scrolled.toFloat()
            val height = titleBarWrapper.height.coerceAtLeast(1)
            titleBarWrapper.background?.alpha = (255 * scrolled.coerceAtMost(height) / height)
        }
    })
}

/**
 * The report's bottom bar: "全部解析" opens the solution page, and "错题解析" (shown only when
 * some answer is wrong) opens it with onlyError. Each click submits the report click event that
 * [eventSupplier] builds, with the button's name.
 */
fun ViewGroup.bindReportActions(
    tikuPrefix: String,
    hasWrongAnswer: Boolean,
    solutionPageBuilder: Provider4<ApiRequest.Builder>,
    eventSupplier: () -> AnalyticsEventBuilder
) {
    val bar = SolutionBar(context)
    val openAll = View.OnClickListener {
        Router.getInstance().open(it.context, solutionPageBuilder.get().build())
        eventSupplier().putString("button_name", "全部解析").submitRaw("fb_exercise_report_click")
    }
    val openWrong = View.OnClickListener {
        Router.getInstance().open(it.context, solutionPageBuilder.get().putParam("onlyError", true).build())
        eventSupplier().putString("button_name", "错题解析").submitRaw("fb_exercise_report_click")
    }
    if (hasWrongAnswer) {
        bar.setButtons("全部解析", "错题解析", openAll, openWrong)
    } else {
        bar.setButtons(null, "全部解析", null, openAll)
    }
    addView(bar)
}
