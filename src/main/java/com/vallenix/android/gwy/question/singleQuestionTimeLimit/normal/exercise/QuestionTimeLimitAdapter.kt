/*
 * Pager adapter that shows one question per page, each inside a fresh FrameLayout container. On
 * bind, it observes that question's solution with the holder's lifecycle owner and rebuilds the
 * question view whenever a solution arrives, using the creator chosen for that solution. The
 * container watches for drags that lean horizontal and go past twice the paging slop, and shows a
 * toast saying questions cannot be switched during timed answering. When autoSubmitAfterSelect is
 * set, selecting an option reports the page position to controlUI as done.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.question.data.Solution
import kotlin.math.abs
import unnamed.AttachableView
import unnamed.LifecycleViewPagerAdapter
import unnamed.QuestionComposerDelegate
import unnamed.QuestionCreators
import unnamed.SolutionRepository

class QuestionTimeLimitAdapter(
    private val questionIds: List<Long>,
    private val solutionsState: SolutionRepository,
    private val questionCreatorFactory: QuestionCreators,
    private val questionUIComposer: QuestionComposerDelegate,
    private val controlUI: QuestionTimeLimitControlUI,
    private val autoSubmitAfterSelect: Boolean,
) : LifecycleViewPagerAdapter() {

    private var viewPager: ViewPager2? = null

    class ContainerViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Doubling the paging slop makes small drags count as taps or scrolls, e.g. a slop of 16
         * px needs more than 32 px of sideways travel.
         */
        val touchSlop = ViewConfiguration.get(parent.context).scaledPagingTouchSlop * 2
        return ContainerViewHolder(
            object : FrameLayout(parent.context) {

                var downAtX = -1f
                var downAtY = -1f

                override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
                    if (event == null) {
                        return super.dispatchTouchEvent(event)
                    }
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downAtX = event.x
                            downAtY = event.y
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val moveX = abs(event.x - downAtX)
                            val moveY = abs(event.y - downAtY)
                            // A value of -1 means no gesture is tracked or the toast has already
                            // shown. As an example, moveX 40 and moveY 60 toasts (40 > 32, 80 >
                            // 60), but moveY 90 does not.
                            if (downAtX > 0 &&
                                moveX > touchSlop &&
                                moveX * 2 > moveY) {
                                ToastUtils.showShort("限时作答中，不可切换题目")
                                // Resetting here limits the toast to once per drag, because later
                                // MOVE events then fail the downAtX > 0 check.
                                downAtX = -1f
                                downAtY = -1f
                            }
                        }

                        else -> {
                            // UP, CANCEL and any other action end tracking, so the next gesture
                            // starts fresh.
                            downAtX = -1f
                            downAtY = -1f
                        }
                    }
                    // The event is always passed on; this code only warns and does not consume the
                    // touch.
                    return super.dispatchTouchEvent(event)
                }
            }.also {
                it.id = View.generateViewId()
                it.layoutParams = RecyclerView.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)
            })
    }

    override fun getItemCount(): Int {
        return questionIds.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView as FrameLayout) {
            // Clears views left by a recycled holder before the new question's data arrives.
            removeAllViews()
            val questionId = questionIds[position]
            // The observation below is scoped to the owner returned for this holder and position.
            val owner = lifecycleAdapter.getHolderState(holder, position)
            val quesLiveData = solutionsState.observeSolution(questionId)

            quesLiveData.observe(owner) { solution: Solution ->
                val creator = questionCreatorFactory.selectCreator(solution)
                val quesView: AttachableView = creator.createUi(
                    solution,
                    owner,
                    this,
                    questionUIComposer
                ) {
                    // This callback comes from the created question UI; auto-submit runs only when
                    // the flag is set.
                    if (autoSubmitAfterSelect) {
                        // 选项触发提交
                        controlUI.onQuestionDone(position)
                    }
                }
                // A later emission of the solution replaces the earlier view, so only one question
                // view stays attached.
                removeAllViews()
                quesView.attachIfNeeded(this)
            }
        }
    }

    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)
        this.viewPager = viewPager
        viewPager.adapter = this
    }
}
