/*
 * Tracks live question fragments and applies the shared editable flag to each one as it is bound.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.BaseQuestionSuiteFragment2
import unnamed.QuestionViewSet

/**
 * 维持所有 BaseQuestionSuiteFragment2 View状态
 */
class CetQuestionStateSyncer {

    private val questionViews = QuestionViewSet<BaseQuestionSuiteFragment2>()
    var isEnabled: Boolean = true
        private set

    /**
     * Each view is removed when its lifecycle is destroyed, along with this observer, so the set
     * holds only views that are not yet destroyed. isEnabled has a private setter that nothing
     * here assigns, so every view gets true.
     */
    fun bindQuestionView(questionView: BaseQuestionSuiteFragment2, lifecycle: Lifecycle) {
        questionViews.put(questionView)

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                questionViews.remove(questionView)
                lifecycle.removeObserver(this)
                super.onDestroy(owner)
            }
        })

        questionView.setEditable2(isEnabled)
    }
}
