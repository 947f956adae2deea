/*
 * A bare ViewHolder that wraps the view created by DTYSLabelItem's SectionRender.
 */
package com.vallenix.android.split.exercise.objective.solution.templateitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DTYSLabelItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
