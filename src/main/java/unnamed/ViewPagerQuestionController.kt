package unnamed

import androidx.viewpager2.widget.ViewPager2

/**
 * Moves the cet English exercise pager by question index. Its pages are the chapter titles and
 * question suites of the session's ChapterSuiteList, so a question index turns into the page of
 * its suite; the session's currentIndex follows, as the suite pages and CetEnglishPositionState
 * read it. The container answers its host calls (course, question ids, current index) from here.
 */
class ViewPagerQuestionController(
    private val viewPager: ViewPager2,
    private val session: ExerciseSession
) {

    init {
        // A suite page shown by a swipe makes its first question current, unless the current one
        // is already in it (a jump lands there).
        ViewPagerBinder { position, _ ->
            val suite = session.myChapterQuestionSuite.getSuite(position) ?: return@ViewPagerBinder
            val current = session.currentIndex.value ?: -1
            if (current < suite.startIndexOfTotal || current >= suite.startIndexOfTotal + suite.questionCount) {
                session.currentIndex.value = suite.startIndexOfTotal
            }
        }.attachViewPager2(viewPager)
    }

    val questionSuiteProvider: QuestionSuiteProvider
        get() = session

    val tiCourse: String
        get() = session.tiCourse

    val questionIds: List<Long>
        get() = session.myChapterQuestionSuite.ids

    val currentIndex: Int
        get() = session.currentIndex.value ?: 0

    fun switchQuestion(index: Int) {
        val page = session.myChapterQuestionSuite.findSuitePosition(index).first
        viewPager.setCurrentItem(page, false)
        session.currentIndex.value = index
        // The suite holding the question turns its own page to it (and clears this jump).
        session.totalCount.value = index
    }

    /** Past the last question the pager moves on a page (the answer card after the suites). */
    fun advanceToNextQuestion() {
        val next = currentIndex + 1
        if (next < questionIds.size) {
            switchQuestion(next)
        } else {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }
}
