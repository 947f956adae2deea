/*
 * Picks the fragment that shows a question and hosts it inside a container view, with its lifetime
 * tied to a lifecycle owner. createWithComposer registers an observer that builds a fragment and
 * adds it through the activity's fragment manager on onStart, then removes it and empties the
 * container on onStop. The returned view forwards the selected state to that fragment as
 * interactivity. createFragment tries an ordered chain of question checks, and anything that
 * matches none of them gets the unsupported-question fragment. The fragment reference is state
 * shared between the observer and the returned view.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.solution.examine.interviewexamine.LegacyExamineQuestionFragment
import com.vallenix.android.split.question.common.fragment.AnalysisArgumentFragment
import com.vallenix.android.split.question.common.fragment.BaseBlankFillingFragment
import com.vallenix.android.split.question.common.fragment.BaseChoiceFragment
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment
import com.vallenix.android.split.question.common.fragment.BaseStepFillingFragment
import com.vallenix.android.split.question.common.fragment.BaseUnSupportFragment
import com.vallenix.android.split.question.common.fragment.BaseWritingFragment
import com.vallenix.android.split.question.common.fragment.GraphicsReasoningQuestionFragment
import com.vallenix.android.split.question.common.fragment.KaoyanBlankFragment
import com.vallenix.android.split.question.common.fragment.KeyWordWritingFragment
import com.vallenix.android.split.question.common.fragment.LinkUpFragment
import com.vallenix.android.split.question.common.fragment.MatchFragment
import com.vallenix.android.split.question.common.fragment.MaterialChoiceFillingFragment
import com.vallenix.android.split.question.common.fragment.MultiStageOptionFragment
import com.vallenix.android.split.question.common.fragment.MultiStepNestQuestionFragment
import com.vallenix.android.split.question.common.fragment.PickArgumentFragment
import com.vallenix.android.split.question.common.fragment.SKetchQuestionFragment
import com.vallenix.android.split.question.common.fragment.StemChoiceFragment
import com.vallenix.android.split.question.common.fragment.YanyuQuestionFragment
import unnamed.AttachableView2
import unnamed.GraphicsReasoningTypes
import unnamed.QuestionTypes
import unnamed.QuestionViewFactory2
import unnamed.QuestionViewFactory4

/**
 * 兜底的题目创建类
 */
class LegacyQuestionCreator(private val exercise: Exercise, private val baseActivity: BaseActivity) : QuestionViewFactory2 {
     /**
      * No fragment exists when this returns. Until the first onStart the shared reference is null,
      * so selection changes made before then do nothing.
      */
     override fun createWithComposer(question: Question, lifecycleOwner: LifecycleOwner, container: ViewGroup, questionUIComposer: QuestionUIComposer, answerConfirmCallback: () -> Unit): AttachableView2 {
        // Captured by both the observer and the view lambda. It holds the most recently added
        // fragment and is not reset to null in onStop.
        var createQuestionFragment: Fragment? = null
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                // A new fragment is built on every onStart, so a stop then start cycle shows a new
                // instance rather than the one that was removed.
                val fragment = createFragment(question)
                // The fragment is added under container.id, so the container needs an id that this
                // activity's fragment manager can resolve. commitAllowingStateLoss lets the commit
                // go ahead after the activity's state has been saved.
                baseActivity.supportFragmentManager.beginTransaction()
                    .add(container.id, fragment)
                    .commitAllowingStateLoss()
                createQuestionFragment = fragment
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                // Null if onStop arrives before any onStart, in which case nothing is removed or
                // cleared.
                createQuestionFragment?.let {
                    baseActivity.supportFragmentManager.beginTransaction()
                        .remove(it)
                        .commitAllowingStateLoss()
                    // The commit runs later, so the container's views are cleared now rather than
                    // waiting for the removal transaction.
                    container.removeAllViews()
                }
            }
        })
        // The lambda reads the shared field each time it is called, so it reaches the fragment
        // created by a later onStart.
        return SimpleQuestionView(container) { selected ->
            val fragment = createQuestionFragment
            // Fragments that are not BaseQuestionFragment ignore the selected state.
            if (fragment is BaseQuestionFragment) {
                fragment.setInteractive(selected)
            }
        }
    }

    /**
     * 通过框架创建对应的题目
     */
    private fun createFragment(question: Question): Fragment {
        // The sheet name, or an empty string when the sheet or its name is null, is passed as the
        // second argument to every newInstance below.
        val id = question.id
        val key = exercise.sheet?.name.orEmpty()
        // The branches are tested from top to bottom and the first true one wins. A question that
        // fits several checks gets the earlier fragment, so reordering branches changes which
        // fragment overlapping questions receive.
        return when {
            // This type check comes before every predicate, so questions of this type never reach
            // the checks below.
            question.type == 93 -> LegacyExamineQuestionFragment.newInstance(id, key)
            // This is the one check that also reads the exercise sheet. It runs well before the
            // general BaseWritingFragment check near the end.
            KeyWordWritingFragment.isWritingQuestion(exercise.sheet, question) ->
                KeyWordWritingFragment.newInstance(id, key)
            SKetchQuestionFragment.isSketchQuestion(question) -> SKetchQuestionFragment.newInstance(id, key)
            //多阶段
            MultiStepNestQuestionFragment.isMultiStepQuestion(question) -> MultiStepNestQuestionFragment.newInstance(id, key)
            MultiStageOptionFragment.isMultiStageType(question) -> MultiStageOptionFragment.newInstance(id, key)
            //关联题
            LinkUpFragment.isLinkUpType(question) -> LinkUpFragment.newInstance(id, key)
            //论点抽取
            AnalysisArgumentFragment.isAnalysisArgument(question) -> AnalysisArgumentFragment.newInstance(id, key)
            // 选择论点
            PickArgumentFragment.isArgumentQuestion(question) -> PickArgumentFragment.newInstance(id, key)
            // 匹配题
            MatchFragment.isMatch(question) -> MatchFragment.newInstance(id, key)
            //填空选词
            KaoyanBlankFragment.isBlankQuestion(question) -> KaoyanBlankFragment.newInstance(id, key)
            //选项在题干中
            StemChoiceFragment.isStemChoiceQuestion(question) -> StemChoiceFragment.newInstance(id, key)
            //言语表达
            YanyuQuestionFragment.isYanyuQuestion(question) -> YanyuQuestionFragment.newInstance(id, key)
            MaterialChoiceFillingFragment.isMaterialChoiceFilling(question) -> MaterialChoiceFillingFragment.newInstance(id, key)
            // 逐步填空
            BaseStepFillingFragment.isFillingQuestion(question) -> BaseStepFillingFragment.newInstance(id, key)
            //图形推理
            GraphicsReasoningTypes.isGraphicsReasoningType(question.type) -> GraphicsReasoningQuestionFragment.newInstance(id, key)
            // The general choice and cloze check comes after the specialised choice-like forms
            // above, so it does not take those questions first.
            QuestionTypes.isChoiceOrCloze(question.type) -> BaseChoiceFragment.newInstance(id, key)
            BaseBlankFillingFragment.isBlankFillingType(question) -> BaseBlankFillingFragment.newInstance(id, key)
            //写作****************************************************************************
            BaseWritingFragment.isWritingQuestion(question) -> BaseWritingFragment.newInstance(id, key)
            // 不支持的题型
            else -> BaseUnSupportFragment.newInstance(id, key)
        }
    }

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit,
    ): Pair<AttachableView2, QuestionViewFactory4> {
        TODO("Not yet implemented")
    }
}
