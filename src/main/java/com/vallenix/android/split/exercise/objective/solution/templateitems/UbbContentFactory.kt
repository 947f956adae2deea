/*
 * Builds a static UBB text view for a label accessory. createView creates the view, fills it with
 * the accessory's content, optionally applies the mark processor, and links the view to parent for
 * scrolling.
 */
package com.vallenix.android.split.exercise.objective.solution.templateitems

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory
import com.vallenix.android.split.question.common.view.QuestionViews
import com.vallenix.android.split.question.common.view.UbbMarkProcessor
import unnamed.BaseItemView
import unnamed.UbbColorUtils

class UbbContentFactory(
    private val context: Context,
    private val accessory: LabelContentAccessory,
    private val processor: UbbMarkProcessor?,
    private val parent: ViewGroup
) : BaseItemView() {

    override fun createView(): View {
        val view = QuestionViews.createStaticUbbView(context)
        // processor may be null, and the third argument is always passed as null here.
        UbbColorUtils.setUbbContent(view, accessory.content, null, processor)
        view.setScrollView(parent)
        return view
    }
}
