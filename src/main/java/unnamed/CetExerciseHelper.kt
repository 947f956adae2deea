/*
 * Wires CET English exercise screens to their suites and solutions. bindViewPager keeps the action
 * bar's scratch and favorite buttons in step with the pager: one Consumer runs on every later page
 * selection and once at bind time. bindTabLayout installs a tab creator whose tabs show a red
 * error icon when that question's solution mode is SOLUTION_WRONG. scrollToSolution moves a
 * solution list to the first expandable card carrying one of two fixed titles.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.app.ui.titlebar.ActionBar
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishExpandableCardRender
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.split.question.common.view.QuestionIndexView
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.ui.tablayout.TabView
import androidx.core.util.Consumer as Consumer3

object CetExerciseHelper {
    private fun updateBarVisibility(
        suites: List<QuestionSuite>,
        scratch: View?, favorite: View?,
        params: CetExerciseParams, position: Int
    ) {
        // An out-of-range position or an empty suite counts as not category one, so both buttons
        // stay visible; only the suite's first question is tested.
        val categoryOne = position < suites.size
                && suites[position].questionCount != 0
                && QuestionHelper.isCategoryOne(suites[position].questions[0])
        val visibility = if (categoryOne) View.GONE else View.VISIBLE
        scratch?.visibility = visibility
        favorite?.visibility = visibility
        // disableCollection wins over the category check, so the favorite button is hidden even on
        // pages where it would otherwise show.
        if (params.disableCollection) {
            favorite?.visibility = View.GONE
        }
    }

    /**
     * Builds a FrameLayout holding a label and an 11dp icon, sets it as the tab's custom view, and
     * returns a TabView whose callback restyles the label, padding and icon each time the tab is
     * updated.
     */
    private fun createTabView(
        context: Context,
        tabLayout: TabLayout,
        questionSuite: QuestionSuite,
        exerciseSolution: QuestionSuiteView,
        tab: TabLayout.Tab?
    ): TabView {
        val container = FrameLayout(context)
        val tabText = TextView(context)
        tabText.id = android.R.id.text1
        tabText.gravity = Gravity.CENTER
        container.addView(tabText)
        ViewUtils5.setTopMargin(tabText, DimenUtils.dpToPx(3))
        val image = ImageView(context)
        container.addView(image)
        ViewUtils5.setLayoutSize(image, DimenUtils.dpToPx(11), DimenUtils.dpToPx(11))
        // The icon shares the FrameLayout with the label, so this 29dp left margin places it over
        // the label's area as a corner badge.
        ViewUtils5.setLeftMargin(image, DimenUtils.dpToPx(29))
        tab?.setCustomView(container)
        return TabView(tabLayout,
                { value: TabLayout.Tab?, oldValue: TextView, icon: ImageView?, selected: Boolean ->
                    oldValue.setTextColor(
                        context
                            .resources.getColor(
                                if (selected)
                                    R.color.fb_black
                                else R.color.fb_gray
                            )
                    )

                    // A null tab gives index -1, which later maps to question id 0L.
                    val index = value?.position ?: -1
                    val oldView = value?.view
                    if (oldView != null) {
                        // The first tab gets 8dp of left padding and every other tab 7dp; right
                        // padding is 7dp; top and bottom padding are kept.
                        oldView.setPadding(
                            if (index == 0)
                                DimenUtils.dpToPx(8f)
                            else
                                DimenUtils.dpToPx(7f),
                            oldView.paddingTop,
                            DimenUtils.dpToPx(7f),
                            oldView.paddingBottom
                        )
                    }

                    // Tabs past questionCount are looked up with id 0L instead of throwing; for
                    // example, index 4 in a 4-question suite uses 0L.
                    val questionId =
                        if (index >= 0 && index < questionSuite.questionCount)
                            questionSuite.questions[index].id
                        else 0L
                    val solution = exerciseSolution.getSolution(questionId)
                    val userAnswer = exerciseSolution.getUserAnswer(questionId)
                    // Resource 0 clears the icon, so a tab that stops being wrong loses the badge
                    // when it is next updated.
                    image.setImageResource(
                        if (QuestionModeHelper.getMode(
                                solution,
                                userAnswer?.answer,
                                exerciseSolution.getExtra(questionId)
                            ) == QuestionIndexView.Mode.SOLUTION_WRONG
                        ) {
                            R.drawable.cet_english_exercise_ic_listen_answer_error
                        } else {
                            0
                        }
                    )
                })
    }

    @JvmStatic
    fun scrollToSolution(recyclerView: RecyclerView, renders: List<BaseItemView>) {
        // Non-card renders cast to null, and null is never in titles, so only
        // EnglishExpandableCardRender items can match; returns -1 when none do.
        fun indexOfRenderTitle(renders: List<BaseItemView>, titles: Array<String>): Int {
            for (index in renders.indices) {
                val render = renders[index] as? EnglishExpandableCardRender
                if (render?.title in titles) {
                    return index
                }
            }
            return -1
        }

        // 滚动到第一个范文或译文卡片
        val scrollIndex = indexOfRenderTitle(renders, arrayOf("写作范文", "全文译文"))

        // With no matching card the list keeps its current scroll position.
        if (scrollIndex >= 0) {
            recyclerView.scrollToPosition(scrollIndex)
        }
    }

    fun bindViewPager(
        viewPager: ViewPager,
        actionBar: ActionBar,
        questionSuites: List<QuestionSuite>,
        exerciseParams: CetExerciseParams
    ) {
        val view = actionBar.findViewById<View>(R.id.question_bar_scratch)
        val favoriteView = actionBar.findViewById<View>(R.id.question_bar_favorite)
        // The same Consumer serves both the page listener and the initial call below, so both
        // apply identical visibility rules.
        val barUpdater = Consumer3<Int> { position ->
            updateBarVisibility(
                questionSuites, view, favoriteView, exerciseParams, position
            )
        }

        viewPager.addOnPageChangeListener(PageChangeListener(barUpdater))
        // Page listeners fire only on later selections, so the current page's state is applied
        // here once.
        barUpdater.accept(viewPager.currentItem)
    }

    fun bindTabLayout(
        tabLayout: TabLayout,
        questionSuite: QuestionSuite,
        exerciseSolution: QuestionSuiteView
    ) {
        val context = tabLayout.context
        // Each created tab captures this suite and solution view; its icon reflects their data
        // whenever the TabView callback runs.
        tabLayout.setTabCreator { tab: TabLayout.Tab? ->
            createTabView(context, tabLayout, questionSuite, exerciseSolution, tab)
        }
    }
}
