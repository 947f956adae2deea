/*
 * Extends the ConstraintLayout Group helper so that setting the group's alpha also fades each view
 * it references.
 */
package com.vallenix.android.module.jingpinban.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

class JpbConstraintGroup : Group {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    // Propagate the alpha to every referenced view in the parent layout.
    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)

        // When the group's direct parent is not a ConstraintLayout, only the group's own alpha
        // changes. Ids that find no view are skipped.
        val container = parent as? ConstraintLayout ?: return
        for (id in referencedIds) {
            container.findViewById<View>(id)?.alpha  = alpha
        }
    }
}
