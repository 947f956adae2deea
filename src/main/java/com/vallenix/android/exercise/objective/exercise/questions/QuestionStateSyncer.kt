/*
 * Keeps every bound answer view in step with one shared enabled flag. Binding registers a view,
 * applies the current flag to it and hooks its lifecycle so that destruction unregisters it.
 * setAnswerEnabled stores the flag and pushes it to all registered views, so views bound later
 * start in the same state.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.AttachableView
import unnamed.LifecycleListener
import unnamed.QuestionViewSet

/**
 * 统一管理题目作答UI的可操作状态，如禁用/启用操作
 *
 */
class QuestionStateSyncer {
    //管理着当前所有的AttachableView
    private val questionViews = QuestionViewSet<AttachableView>()

    //默认为可操作状态
    private var answerEnabled = true

    /**
     * 题目在绘制之后，需要手动调用进行绑定AttachableView
     * 在lifecycle销毁时自动解除绑定
     */
    fun bindQuestionView(questionView: AttachableView, lifecycle: Lifecycle) {
        questionViews.put(questionView)
        lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removing the view on destroy keeps later setAnswerEnabled calls from reaching
                // views whose screen is gone.
                questionViews.remove(questionView)
                lifecycle.removeObserver(this)
                super.onDestroy(owner)
            }
        })
        questionView.setAttached(answerEnabled)
    }

    /**
     * 全部禁用/启用作答UI
     */
    fun setAnswerEnabled(enabled: Boolean) {
        answerEnabled = enabled
        questionViews.forEach { it.setAttached(enabled) }
    }

    /**
     * 即将创建的作答UI是否可作答
     */
    val isAnswerEnabled: Boolean
        get() = answerEnabled
}
