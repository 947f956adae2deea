/*
 * Lays out and drives a scrolling page of listening questions. Each question gets one item view,
 * the shared material text goes above them when there is any, and a tab strip follows the scroll
 * position. bind must run first, because activity, lifecycleOwner and binding are lateinit and
 * every other method reads them. render fills viewList so that index i pairs with question i, and
 * linkageEffect and renderAnswer both rely on that pairing. Answers flow from each item's callback
 * into the host's saveAnswer, and renderAnswer reads them back from optionCache to refresh option
 * states.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.cet.exercise.question.tab.view.ListenQuestionItemView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseListenQuestionDescriptionBinding
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseListenQuestionFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.util.viewcache.ViewCacheHelper
import unnamed.ChoiceUtils
import unnamed.CollectionUtils
import androidx.core.util.Consumer as Consumer3
import unnamed.DensityUtils
import unnamed.ExerciseHost3
import unnamed.ExerciseQuestionHost
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.ViewRefresher
import unnamed.ViewUtils5

@Keep
class CetListenQuestionLogic {
    lateinit var activity: FbActivity
    lateinit var lifecycleOwner: LifecycleProvider
    @ViewBinding
    lateinit var binding: CetEnglishExerciseListenQuestionFragmentBinding
    /**
     * Set by render. renderAnswer does nothing while it is still null.
     */
    var exerciseViewModel: ExerciseQuestionHost? = null
    private var topMargin = DensityUtils.dp(20f)
    private var itemTopMargin = DensityUtils.dp(20f)
    /**
     * Item views in question order. The description view is never added here, so index i is always
     * question i.
     */
    private val viewList = ArrayList<ListenQuestionItemView>()
    var questions: MutableList<EnglishQuestion> = arrayListOf()
    /**
     * Kept so that repeated linkageEffect calls install the layout listener only once.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null


    /**
     * Only the first question's material is shown. When that text is missing or empty nothing is
     * added, and the first child of questionView is then an item view.
     */
    private fun addQuestionDescriptionView(list: List<EnglishQuestion>) {
        val description = list.getOrNull(0)?.material?.content ?: ""
        if (!CollectionUtils.isNotEmpty(description)) {
            return
        }
        val binding =
            CetEnglishExerciseListenQuestionDescriptionBinding.inflate(LayoutInflater.from(activity))
        binding.descriptionView.setUbb(description)
        val viewLp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        viewLp.leftMargin = DensityUtils.dp(15f)
        viewLp.rightMargin = DensityUtils.dp(15f)
        viewLp.topMargin = DensityUtils.dp(15f)
        this.binding.questionView.addView(binding.root, viewLp)
    }

    /**
     * Centres the chosen item in hookScreenView. For example, a hook height of 800, an item height
     * of 300 and an item top of 1000 give an offset of -250 and a scroll to 750. An index at or
     * past the list size is ignored.
     */
    private fun scrollItemView(list: List<View>, index: Int) {
        if (list.size <= index) return
        val view = list[index]
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)

        val offset = -(binding.hookScreenView.height - view.height) / 2
        val resetY = view.top + offset
        binding.scrollView.scrollTo(0, resetY)
    }

    /**
     * Only stores the references, but it must be called before render or linkageEffect.
     */
    fun bind(
        fbActivity: FbActivity,
        viewLifecycleOwner: LifecycleProvider,
        binding: CetEnglishExerciseListenQuestionFragmentBinding,
    ) {
        this.binding = binding
        this.lifecycleOwner = viewLifecycleOwner
        this.activity = fbActivity
    }

    fun linkageEffect(consumer: Consumer3<Int>) {
        binding.scrollView.setOnScrollChangeListener { _, _, y, _, _ ->
            val centerY = y + binding.scrollView.height / 2
            var index = -1
            viewList.forEachIndexed { i, view ->
                if (view.top <= centerY && view.bottom > centerY) {
                    index = i
                }
            }
            // Skipping the tab that is already selected stops selectTab and the consumer from
            // firing again on every scrolled pixel.
            if (index != -1 && index != binding.questionTabView.index) {
                binding.questionTabView.selectTab(index)
                consumer.accept(index)
            }
        }
        binding.questionTabView.setOnTabSelectedListener { index ->
            scrollItemView(viewList, index)
            consumer.accept(index)
        }
        // Only the first call installs the layout listener. Later calls replace the scroll and tab
        // listeners but keep this one.
        if (layoutListener == null) {
            layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                // 布局变化后轻微滚动一下,触发滚动监听
                binding.scrollView.scrollBy(0, -1)
            }
            binding.questionView.addOnLayoutChangeListener(layoutListener)
        }

    }

    /**
     * Reuses the current item views when their count already matches the questions, and rebuilds
     * the whole container otherwise.
     */
    fun render(
        questions: List<EnglishQuestion>,
        exerciseViewModel: ExerciseQuestionHost,
        isRecord: Boolean,
    ) {
        this.questions.clear()
        this.questions.addAll(questions)
        this.exerciseViewModel = exerciseViewModel
        viewList.clear()
        // Existing item children are collected first, so a reload of the same size keeps both its
        // views and the description already shown.
        val childCount = binding.questionView.childCount
        for (i in 0 until childCount) {
            val view = binding.questionView.getChildAt(i)
            if (view is ListenQuestionItemView) {
                viewList.add(view)
            }
        }
        // On a mismatch, for example 3 views for 5 questions, all children are removed and the
        // description is added again. The old item views go back to ViewCacheHelper and 5 fresh
        // ones are obtained.
        if (viewList.size != questions.size) {
            binding.questionView.removeAllViews()
            addQuestionDescriptionView(questions)
            viewList.forEach {
                ViewCacheHelper.recycle(it)
            }
            viewList.clear()
            questions.forEachIndexed { index, _ ->
                val view = ViewCacheHelper.obtainView(
                    activity,
                    ListenQuestionItemView::class.java,
                    4
                ) {
                    ListenQuestionItemView(activity)
                }
                viewList.add(view)
                ViewUtils5.addViewTo(binding.questionView, view)
                // The first item gets topMargin and the rest get itemTopMargin; both are 20dp as
                // initialised.
                ViewUtils5.setTopMargin(view, if (index == 0) topMargin else itemTopMargin)
            }
        }

        viewList.forEachIndexed { index, view ->
            val questionId = questions[index].id
            val answer = exerciseViewModel.optionCache.getAnswer(questionId)
            val question = questions[index]
            val lastQuestion = (index == questions.size - 1)
            view.bind(
                lifecycleOwner,
                question,
                answer,
                isRecord,
                lastQuestion,
                questions[index].paperQuestionIndex
            ) {
                // it is the selection reported by the item, saved as a ChoiceAnswer under this
                // question's id. The lambda captures the list passed to render, not the field.
                val answer = ChoiceAnswer(ChoiceUtils.toChoiceList(it))
                exerciseViewModel.saveAnswer(questions[index].id, answer)
                // 最后一题作答后跳到下一题
                if (CollectionUtils.isNotEmpty(it) && index == questions.size - 1) {
                    (activity as? ExerciseHost3)?.setCurrentIndex(
                        exerciseViewModel.getQuestionIndex(
                            questionId
                        ) + 1
                    )
                }
            }
        }
        ViewRefresher.refresh(binding.questionView, binding.questionView)
    }

    /**
     * Refreshes option states from optionCache without rebinding. It returns early before render
     * has run, or when the view count no longer matches the questions.
     */
    fun renderAnswer(lifecycleOwner: LifecycleProvider) {
        val exerciseViewModel = this.exerciseViewModel ?: return
        if (questions.size != viewList.size) {
            return
        }
        viewList.forEachIndexed { index, view ->
            val question = questions[index]
            val answer = exerciseViewModel.optionCache.getAnswer(questions[index].id)
            view.updateOptionStates(question, answer)
        }
    }
}
