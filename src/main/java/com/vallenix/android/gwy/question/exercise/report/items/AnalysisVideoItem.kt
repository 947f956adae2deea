package com.vallenix.android.gwy.question.exercise.report.items

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.split.gwy.question.exercise.report.AnalysisVideoRender
import unnamed.Transformer
import unnamed.TypedItem
import unnamed.ViewHolderFactory2

/**
 * The report's analysis video card for one paper. The render hides its view until the paper's
 * episode is found.
 */
class AnalysisVideoItem(
    private val tiCourse: String,
    private val paperId: Long,
    private val lifecycleOwner: LifecycleOwner,
) : TypedItem(AnalysisVideoItem::class.java.hashCode()) {

    init {
        viewCreator = Transformer { parent ->
            ViewHolderFactory2.create(
                AnalysisVideoRender(parent.context, lifecycleOwner, parent)
                    .createView(AnalysisVideoRender.Data(tiCourse, paperId))
            )
        }
        setExpanded(true)
    }
}
