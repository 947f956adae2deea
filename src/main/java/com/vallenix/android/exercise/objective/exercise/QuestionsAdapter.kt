/*
 * Supplies the pages of a ViewPager2 from a chapter suite: a chapter header, a question view or,
 * after the last suite page, an answer card. bindViewPager must be called to hand over the pager.
 * It stores the pager for later callbacks, wires the material-group popups, sets itself as
 * adapter, uploads marks and registers a page listener. On each page change the question id for
 * the new position goes to the favorite, notice, mark and learn-time helpers, and an exposure
 * check on the pager is scheduled. Question pages index into the questions list through the suite,
 * so the list and the suite must agree.
 */
package com.vallenix.android.exercise.objective.exercise

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.exercise.objective.exercise.questiongroup.MaterialQuestionGroupsConnector
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopQuestionsGroupUI
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.log.exposure.ViewExposureManager
import unnamed.ChapterItemView
import unnamed.ChapterQuestionSuite2
import unnamed.ExerciseBarController
import unnamed.LifecycleViewPagerAdapter
import unnamed.QuestionComposerDelegate
import unnamed.QuestionCreators
import unnamed.SheetTypes2
import unnamed.UserScopedIntStore
import unnamed.ViewPagerSyncHelper
import unnamed.fakeDragToEnd

class QuestionsAdapter(
    val chapterQuestionSuite: ChapterQuestionSuite2,
    private val questions: MutableList<Question>,
    private val exercise: Exercise,
    private val answerCardUI: AnswerCardUI,
    val questionCreatorFactory: QuestionCreators,
    val questionUIComposer: QuestionComposerDelegate,
    private val favoriteUI: FavoriteUI,
    val noticeUI: ExerciseBarController,
    val markUI: MarkUI,
    val questionStateSyncer: QuestionStateSyncer,
    val learnTimeCollecter: LearnTimeCollecter,
    val materialQuestionGroupsConnector: MaterialQuestionGroupsConnector,
    val popQuestionsGroupUI: PopQuestionsGroupUI
) : LifecycleViewPagerAdapter() {

    /**
     * This is null until bindViewPager runs, so jump and fake-drag callbacks made before then do
     * nothing.
     */
    private var viewPager: ViewPager2? = null

    // one extra page for the answer card, except for examine sheets
    override fun getItemCount(): Int {
        // With 12 suite pages, an examine sheet has 12 items and any other sheet has 13.
        return if (SheetTypes2.isExamineSheet(exercise.sheet)) {
            chapterQuestionSuite.pageCount()
        } else {
            chapterQuestionSuite.pageCount() + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val container: FrameLayout = holder.itemView as FrameLayout
        // Holders are recycled, so views left from the page bound before are removed before new
        // content goes in.
        container.removeAllViews()
        // The per-holder lifecycle owner scopes the question view and its state syncing to this
        // binding.
        val lifecycleOwner = lifecycleAdapter.getHolderState(holder, i)
        // Because of getItemCount, only the single extra position on non-examine sheets reaches
        // the answer card. On examine sheets every position is below pageCount.
        if (i >= chapterQuestionSuite.pageCount()) {
            answerCardUI.attach(container, lifecycleOwner, { index ->
                val viewPager2 = viewPager
                if (viewPager2 != null) {
                    // ViewPager2 does not allow currentItem to be set during a fake drag, so a
                    // drag started by a question callback is ended first.
                    if (viewPager2.isFakeDragging) {
                        viewPager2.endFakeDrag()
                    }
                    viewPager2.currentItem = index
                }
            })
        } else if (chapterQuestionSuite.isChapter(i)) {
            ChapterItemView(chapterQuestionSuite.getChapter(i)).render(container)
        } else {
            // The suite maps a page position to a list index, because chapter pages occupy
            // positions with no question.
            val question = questions[chapterQuestionSuite.getQuestionIndex(i)]
            val questionCreator = questionCreatorFactory.selectCreator(question)
            // The trailing callback waits 100 ms, then fake-drags the pager toward the end. The
            // pager field is read again inside the runnable, so an unbound pager is skipped.
            val questionView = questionCreator.createUi(question, lifecycleOwner, container, questionUIComposer) {
                viewPager?.postDelayed({
                    viewPager?.fakeDragToEnd()
                }, 100L)
            }
            questionView.attach(
                container,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // The syncer receives the holder's lifecycle, so state updates are tied to this page
            // binding.
            questionStateSyncer.bindQuestionView(questionView, lifecycleOwner.lifecycle)
        }
    }

    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)
        this.viewPager = viewPager
        materialQuestionGroupsConnector.attachPopupDependencies(
            adapter = this,
            questionCreatorFactory = questionCreatorFactory,
            popQuestionsGroupUI = popQuestionsGroupUI,
            viewPager = viewPager
        )
        // The adapter is set only after the popup connector already holds both the pager and this
        // adapter.
        viewPager.setAdapter(this)
        answerCardUI.uploadMarks()
        // The old position is passed along but onPageChanged does not use it. Only the new
        // position's question id drives the updates.
        ViewPagerSyncHelper { newPosition, oldPosition ->
            onPageChanged(viewPager, newPosition, oldPosition)
        }.apply {
            attachViewPager2(viewPager)
        }
    }

    private fun onPageChanged(viewPager: ViewPager2, i: Int, i2: Int) {
        val questionId = chapterQuestionSuite.getQuestionId(i)
        favoriteUI.bindQuestionId(questionId)
        noticeUI.setPositionId(questionId)
        markUI.updateMark(questionId)
        learnTimeCollecter.switchQuestion(questionId, UserScopedIntStore.getCount())
        val sheet = exercise.sheet
        learnTimeCollecter.setSheetId2(sheet.id)
        learnTimeCollecter.setExerciseId2(exercise.id)

        ViewExposureManager.forView(viewPager).scheduleCheckSoon()
    }
}
