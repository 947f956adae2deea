/*
 * Serves the pages of a ViewPager2 for a CET English exercise. The pages are chapter intro pages,
 * question-suite pages and, when answers are shown, a trailing answer-card page. Page positions
 * are resolved by a ChapterSuiteList built from the sheet's chapters, the question ids and the
 * suites. bindViewPager must be called to attach the pager. It pushes every page change into the
 * session's questionIndexData. It also observes currentIndex to retarget the favorite, notice and
 * mark controls to the current question id.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.split.exercise.objective.solution.NoticeUI
import unnamed.ChapterQuestionNavigator
import unnamed.ChapterSuiteList
import unnamed.ChapterRenderer
import unnamed.ExerciseSession
import unnamed.ExerciseState
import unnamed.ExerciseViewModelFactory2
import unnamed.LifecycleViewPagerAdapter
import unnamed.MarkController
import unnamed.PageLifecycleObserver
import unnamed.SuiteViewFactory
import unnamed.ViewPagerBinder

class CetEnglishQuestionsAdapter(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val questionSuites: List<QuestionSuite>,
    private val answerCardUI: CetAnswerCardUI,
    private val favoriteUI: FavoriteUI,
    private val noticeUI: NoticeUI,
    private val markUI: MarkController,
    private val baseActivity: BaseActivity,
    private val bridgeExerciseViewModelFactory: ExerciseViewModelFactory2,
    private val questionSuiteViewCreator: SuiteViewFactory,
    private val exerciseFeatures: ExerciseState,
    private val questionSwitch: ChapterQuestionNavigator,
    private val questionStateSyncer: CetQuestionStateSyncer,
) : LifecycleViewPagerAdapter() {
    /**
     * Created once per adapter from the activity, so every page and observer here shares the same
     * session.
     */
    private val exerciseViewModel: ExerciseSession =
        bridgeExerciseViewModelFactory.createViewModel(baseActivity)

    /**
     * Resolves a pager position to either a chapter or a suite; its count is the number of
     * non-answer-card pages.
     */
    private val chapterSuite = ChapterSuiteList(
        exercise.sheet.chapters,
        exercise.sheet.questionIds,
        questionSuites
    )

    /**
     * Null until bindViewPager runs.
     */
    private var viewPager: ViewPager2? = null

    override fun getItemCount(): Int {
        // The answer card is an extra last page only when isShowAnswer is set. For example, a
        // count of 12 gives 13 pages, and position 12 is the answer card.
        return chapterSuite.count + if (exerciseFeatures.isShowAnswer) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pageLayout = holder.itemView as FrameLayout
        // Holders are recycled, so the previous page's views must be cleared or they would stay
        // stacked under the new ones.
        pageLayout.removeAllViews()
        val lifecycleOwner = lifecycleAdapter.getHolderState(holder, position)
        // Positions at or past count exist only when the answer-card page was added. Tapping a
        // question on the card jumps the pager to it through questionSwitch.
        if (position >= chapterSuite.count) {
            answerCardUI.createView(pageLayout, lifecycleOwner, {
                questionSwitch.jumpToQuestion(it)
            })
        } else {
            if (chapterSuite.isChapter(position)) {
                // The non-null assertion relies on isChapter having just confirmed that this
                // position holds a chapter.
                val chapter = chapterSuite.getChapter(position)!!
                ChapterRenderer(chapter).render(pageLayout)
            } else {
                val suite = chapterSuite.getSuite(position)
                val baseQuestionSuiteFragment =
                    questionSuiteViewCreator.createSuiteView(suite)
                baseQuestionSuiteFragment.initialize(
                    baseActivity,
                    lifecycleOwner,
                    pageLayout,
                    tiCourse,
                    suite.index,
                    suite,
                    chapterSuite
                )
                // The syncer is bound to a lifecycle that follows the suite's own view, not the
                // recycled holder's lifecycle.
                val lifecycle = PageLifecycleObserver(baseQuestionSuiteFragment.view).lifecycle
                questionStateSyncer.bindQuestionView(baseQuestionSuiteFragment, lifecycle)
            }
        }
    }

    override fun bindViewPager(viewPager: ViewPager2) {
        // The base class is bound first, then the pager is stored, and only then is this adapter
        // installed on it.
        super.bindViewPager(viewPager)
        this.viewPager = viewPager
        viewPager.adapter = this

        // The index is written only when it is unset or differs, so re-selecting the same page
        // triggers no redundant LiveData update.
        ViewPagerBinder { pos, _ ->
            if (exerciseViewModel.questionIndexData
                    .value == null || exerciseViewModel.questionIndexData.value != pos
            ) {
                exerciseViewModel.questionIndexData.value = pos
            }
        }.attachViewPager2(viewPager)

        // The observer lives as long as the activity's lifecycle. The value is asserted non-null
        // and mapped to a question id through chapterSuite.
        exerciseViewModel.currentIndex.observe(baseActivity, { value: Int? ->
            val id = chapterSuite.getId(value!!)
            favoriteUI.bindToQuestionId(id)
            noticeUI.updateNotice(id)
            // In review mode the mark control is updated with 0 instead of the current question
            // id.
            if (exerciseFeatures.isReviewMode) {
                markUI.update(0)
            } else {
                markUI.update(id)
            }
        });
    }

}
