/*
 * Keeps a set of question views and applies one visibility flag to all of them. A bound view gets
 * the current flag at once and is removed from the set when its lifecycle is destroyed. Assigning
 * enabled pushes the new value to every view still in the set.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import androidx.lifecycle.Lifecycle
import unnamed.AttachableView2
import unnamed.QuestionViewSet
import androidx.lifecycle.DefaultLifecycleObserver as nr3
import androidx.lifecycle.LifecycleOwner as w09

class QuestionStateSyncer {
    val questionViews = QuestionViewSet<AttachableView2>()

    fun bindView(questionView: AttachableView2, lifecycle: Lifecycle) {
        questionViews.put(questionView)

        lifecycle.addObserver(object : nr3 {
            override fun onDestroy(owner: w09) {
                questionViews.remove(questionView)
                lifecycle.removeObserver(this)
                super.onDestroy(owner)
            }
        })

        questionView.setVisible(enabled)
    }

    var enabled = true
        set(value) {
            field = value
            questionViews.forEach {
                it.setVisible(value)
            }
        }
}
