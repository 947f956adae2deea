/*
 * Pager adapter that gives each item of the chapter question suite its own page, either a chapter
 * header or a question. For sheets that are not examine sheets, it adds one more page after them
 * for the answer card. bindViewPager must run to store the pager, install this adapter and hook a
 * page listener. On each page change, that listener points the favorite, notice and mark controls
 * and the learn-time collector at that page's question id. A question's callback can fake-drag the
 * pager to its end, and the answer card can move the pager to a page it picks.
 */
package com.vallenix.android.split.exercise.objective.exercise

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer
import com.vallenix.android.split.exercise.objective.solution.NoticeUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.split.gwy.question.exercise.question.view.SingleQuestionExerciseView
import unnamed.LifecycleViewPagerAdapter
import unnamed.ChapterQuestionSuite
import unnamed.ChapterRenderer
import unnamed.UserScopedIntStore
import unnamed.MarkController
import unnamed.QuestionCreatorRouter
import unnamed.ViewPagerBinder
import unnamed.fakeDragToEnd

class QuestionsAdapter(
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val questions: List<Question>,
    private val exercise: Exercise,
    private val answerCardUI: AnswerCardUI,
    private val questionCreatorRouter: QuestionCreatorRouter,
    private val questionUIComposer: QuestionUIComposer,
    private val favoriteUI: FavoriteUI,
    private val noticeUI: NoticeUI,
    private val markUI: MarkController,
    private val questionStateSyncer: QuestionStateSyncer,
    private val learnTimeCollecter: LearnTimeCollecter
) : LifecycleViewPagerAdapter() {
    private var viewPager: ViewPager2? = null
    override fun getItemCount(): Int {
        // Examine sheets get no answer-card page. For other sheets, a suite of 20 items gives 21
        // pages, and the answer card sits at position 20.
        return if (SingleQuestionExerciseView.isExamineSheet(exercise.sheet)) chapterQuestionSuite.count else chapterQuestionSuite.count + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val flContainer = holder.itemView as FrameLayout
        // Holders are reused, so whatever a previous page left in the container is removed first.
        flContainer.removeAllViews()
        val lifecycleOwner = lifecycleAdapter.getHolderState(holder, position)
        // Chapter and question positions are all below the suite count, so only the trailing
        // answer-card page reaches this branch.
        if (position >= chapterQuestionSuite.count) {
            answerCardUI.inflate2(flContainer, lifecycleOwner, {
                viewPager?.apply {
                    // Any fake drag in progress, such as one started by a question's callback, is
                    // ended before jumping to the page the answer card passed in.
                    if (isFakeDragging) {
                        endFakeDrag()
                    }
                    currentItem = it
                }
            })
        } else {
            if (chapterQuestionSuite.isChapter(position)) {
                val chapter = chapterQuestionSuite.getChapter(position)
                ChapterRenderer(chapter).render(flContainer)
            } else {
                // Page positions include chapter pages, so the suite maps the position to an index
                // into questions.
                val question = questions[chapterQuestionSuite.getQuestionIndex(position)]
                val qui = questionCreatorRouter
                    .route(question)
                    .createWithComposer(question, lifecycleOwner, flContainer, questionUIComposer) {
                        // After a 100 ms delay the pager runs fakeDragToEnd. The null-safe calls
                        // let this do nothing while no pager is bound.
                        viewPager?.postDelayed({
                            viewPager?.fakeDragToEnd()
                        }, 100)
                    }

                // The question fills the whole page.
                qui.attach(flContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // The syncer is bound with this page's own lifecycle from getHolderState, not the
                // activity's.
                questionStateSyncer.bindView(qui, lifecycleOwner.lifecycle)
            }
        }
    }

    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)
        this.viewPager = viewPager
        // The adapter installs itself on the pager here, so callers only need bindViewPager.
        viewPager.adapter = this
        ViewPagerBinder { currentPage, preInteract ->
            val questionId = chapterQuestionSuite.getQuestionId(currentPage)
            favoriteUI.bindToQuestionId(questionId)
            noticeUI.updateNotice(questionId)
            markUI.update(questionId)

            // The question switch is reported first, with the count from UserScopedIntStore, and
            // then the sheet and exercise ids are set.
            learnTimeCollecter.switchQuestion(questionId, UserScopedIntStore.getCount())
            learnTimeCollecter.setSheetId2(exercise.sheet.id)
            learnTimeCollecter.setExerciseId2(exercise.id)
        }.attachViewPager2(viewPager)
    }
}
