/*
 * A ConstraintLayout that inflates the home-tab underline layout with itself as parent, and
 * exposes the binding so callers can reach its children.
 */
package com.vallenix.android.galtabex.tab.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.galtabex.databinding.KcHomeTabUbderlineViewBinding

class KcUnderlineView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = KcHomeTabUbderlineViewBinding.inflate(LayoutInflater.from(getContext()), this)
}
