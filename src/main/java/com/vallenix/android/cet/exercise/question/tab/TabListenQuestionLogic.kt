/*
 * Builds the question item views for a listening suite and keeps them in sync with the tab strip.
 * bind must run first, because every other method reads its lateinit binding, owner and activity.
 * render reuses the existing item views when their count matches the questions and rebuilds them
 * otherwise. It then binds each view to its question, cached answer and translation flag.
 * linkageEffect links scroll position and tab selection in both directions and reports the
 * selected index to the caller's consumer.
 */
package com.vallenix.android.cet.exercise.question.tab

import android.view.View
import androidx.annotation.Keep
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.cet.exercise.databinding.CetExerciseTabQuestionListenFragmentBinding
import com.vallenix.android.cet.exercise.question.tab.view.ListenQuestionItemView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BaseExerciseViewModel
import unnamed.ChoiceUtils
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.SubmitHost
import unnamed.SubmitListener
import unnamed.ValueConsumer
import unnamed.ViewUtils5.addView
import unnamed.ViewUtils5.setMarginTop

@Keep
class TabListenQuestionLogic {
    lateinit var activity: FbActivity
    @ViewBinding
    lateinit var binding: CetExerciseTabQuestionListenFragmentBinding
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Pixel values from 20dp: the first item gets topMargin and later items get itemTopMargin.
     */
    var topMargin: Int = DensityUtils.dp(20f)
    var itemTopMargin: Int = DensityUtils.dp(20f)
    private var layoutListener: View.OnLayoutChangeListener? = null

    /**
     * Mirrors questionView's item children in order, so tab index i maps to viewList[i].
     */
    private val viewList = ArrayList<ListenQuestionItemView>()

    /**
     * An index past the list is ignored. The item is centered in hookScreenView: top 800, hook
     * height 1200 and item height 400 give y = 800 - 400 = 400.
     */
    private fun scrollItemView(list: List<View>, i: Int) {
        if (list.size <= i) {
            return
        }
        val view = list[i]
        view.getLocationInWindow(intArrayOf(0, 0))
        val y: Int = view.top - (binding.hookScreenView.height - view.height) / 2
        binding.scrollView.scrollTo(0, y)
    }

    fun bind(
        fbActivity: FbActivity,
        viewLifecycleOwner: LifecycleOwner,
        binding: CetExerciseTabQuestionListenFragmentBinding
    ) {
        this.binding = binding
        this.lifecycleOwner = viewLifecycleOwner
        activity = fbActivity
    }

    fun linkageEffect(consumer: ValueConsumer<Int>) {
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val scrollAt: Int = scrollY + binding.scrollView.height / 2
                var selectIndex = -1
                for (i in 0 until binding.questionView.childCount) {
                    if (binding.questionView.getChildAt(i).top <= scrollAt &&
                        binding.questionView.getChildAt(i).bottom > scrollAt
                    ) {
                        selectIndex = i
                    }
                }
                // If no child contains the midpoint, or the tab is already selected, nothing is
                // reported. This avoids repeated callbacks while scrolling within one item.
                if (selectIndex != -1 && selectIndex != binding.questionTabView.index) {
                    binding.questionTabView.selectTab(selectIndex)
                    consumer.accept(selectIndex)
                }
            })
        // A tab tap scrolls its item to the center, then reports the index.
        binding.questionTabView.setOnTabSelectedListener { index ->
            scrollItemView(viewList, index)
            consumer.accept(index)
        }
        // Registered once per view even if linkageEffect runs again. After each relayout, a one-pixel nudge
        // makes the scroll listener recompute the selected tab; at scrollY 0 there is nothing to
        // nudge.
        if (layoutListener == null) {
            layoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                binding.scrollView.scrollBy(0, -1)
            }
        }
        // Removing before adding keeps a single registration when linkageEffect runs again on the
        // same view.
        binding.questionView.removeOnLayoutChangeListener(layoutListener)
        binding.questionView.addOnLayoutChangeListener(layoutListener)
    }

    fun render(
        questions: List<CetQuestion>, exerciseViewModel: BaseExerciseViewModel,
        isTranslated: Boolean
    ) {
        // Rebuilt from the current children, so views left from an earlier render are reused.
        viewList.clear()
        for (i in 0 until binding.questionView.childCount) {
            val child = binding.questionView.getChildAt(i)
            if (child is ListenQuestionItemView) {
                viewList.add(child)
            }
        }
        // A count mismatch clears questionView and creates fresh views. An equal count, as when
        // translation toggles, keeps the existing views.
        if (viewList.size != questions.size) {
            binding.questionView.removeAllViews()
            viewList.clear()
            for ((i, question) in questions.withIndex()) {
                val view = ListenQuestionItemView(activity)
                viewList.add(view)
                addView(binding.questionView, view)
                setMarginTop(
                    view,
                    if (i == 0) topMargin else itemTopMargin
                )
            }
        }

        for ((i, view) in viewList.withIndex()) {
            // The answer comes from the view model's option cache by question id, so earlier
            // choices survive a re-render.
            val answer = exerciseViewModel.optionCache.getAnswer(questions[i].id)
            val question = questions[i]
            view.bind(
                lifecycleOwner,
                question, answer, isTranslated,
                i == questions.size - 1,
                questions[i].paperQuestionIndex
            ) { choices: IntArray? ->
                exerciseViewModel.saveAnswer(
                    questions[i].id,
                    ChoiceAnswer(ChoiceUtils.toChoiceList(choices))
                )
                // Choosing a non-empty answer on the last question asks the activity to submit,
                // but only if the activity is a SubmitHost.
                if (CollectionUtils.isNotEmpty(choices) && i == questions.size - 1) {
                    val submitListener: SubmitHost? =
                        if (activity is SubmitHost) activity as SubmitHost else null
                    submitListener?.submitAnswers()
                }
            }
        }
    }
}
