/*
 * Pages a fixed list of question ids in a ViewPager2, with one full-size FrameLayout page per id.
 * Binding a page observes that question's solution under a lifecycle owner that the base adapter
 * keeps for the holder. Each emitted solution goes to a routed creator, which builds a render unit
 * and attaches it to the page. Pages also watch raw touches and show a toast on horizontal drags,
 * and they still pass every event on.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer
import kotlin.math.abs
import unnamed.LifecycleViewPagerAdapter
import unnamed.QuestionCreatorRouter
import unnamed.SolutionDataSource3

class QuestionTimeLimitAdapter(
    private val questionIds: List<Long>,
    private val solutionsState: SolutionDataSource3,
    private val questionCreatorRouter: QuestionCreatorRouter,
    private val questionUIComposer: QuestionUIComposer,
) : LifecycleViewPagerAdapter() {

    private var viewPager: ViewPager2? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val container = holder.itemView as FrameLayout
        // A recycled holder may still show its previous question, so it is cleared before the new
        // solution arrives.
        container.removeAllViews()
        val questionId = questionIds[position]
        // This owner is used as the observer's lifecycle owner and is also handed to the render
        // unit.
        val trackerOwner = lifecycleAdapter.getHolderState(holder, position)
        solutionsState.getSolution(
            questionId
        ).observe(trackerOwner) { solution ->
            val questionRenderUnit =
                questionCreatorRouter.route(solution).createWithComposer(
                    solution,
                    trackerOwner,
                    container,
                    questionUIComposer,
                ) {
                }
            // Every emission builds a fresh render unit, so the old one is removed first and each
            // page holds a single question view.
            container.removeAllViews()
            questionRenderUnit.attach(container)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This is twice the platform paging slop, so only a deliberate drag warns. For example, a
        // slop of 16px needs more than 32px of horizontal travel.
        val touchSlop =
            ViewConfiguration.get(parent.context).scaledPagingTouchSlop * 2
        return ContainerViewHolder(object : FrameLayout(parent.context) {
            // -1 means no gesture is tracked. The MOVE check requires downAtX > 0, so a touch
            // starting at x = 0 never warns.
            var downAtX = -1f
            var downAtY = -1f
            override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
                if (ev == null) {
                    return super.dispatchTouchEvent(ev)
                }
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downAtX = ev.x
                        downAtY = ev.y
                    }
                    // Example: down at x 100, then a move to x 150 with y changed by 80. Since 50
                    // > 32 and 100 > 80, the toast shows. Resetting the start point limits it to
                    // one toast per gesture.
                    MotionEvent.ACTION_MOVE -> {
                        // A mostly horizontal swipe: warn that switching questions is locked
                        if (downAtX > 0 && abs(ev.x - downAtX) > touchSlop && (abs(
                                ev.x - downAtX
                            )) * 2 > abs(ev.y - downAtY)
                        ) {
                            ToastUtils.showShort("限时作答中，不可切换题目")
                            downAtX = -1f
                            downAtY = -1f
                        }
                    }
                    else -> {
                        // UP, CANCEL and every other action end tracking until the next DOWN.
                        downAtX = -1f
                        downAtY = -1f
                    }
                }
                // The override itself never consumes an event; it only observes.
                return super.dispatchTouchEvent(ev)
            }
        }.apply {
            id = View.generateViewId()
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        })
    }

    /**
     * The base class binds first; then the pager is kept and this adapter is installed on it.
     */
    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)
        this.viewPager = viewPager
        viewPager.adapter = this
    }


    override fun getItemCount(): Int = questionIds.size

    class ContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
