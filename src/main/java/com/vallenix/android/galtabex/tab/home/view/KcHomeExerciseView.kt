/*
 * A custom shadowed layout that inflates its exercise layout into itself when it is built, and
 * exposes the binding so callers can fill in its child views.
 */
package com.vallenix.android.galtabex.tab.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.galtabex.databinding.KcHomeExerciseViewBinding
import com.vallenix.android.ui.shadow.ShadowConstraintLayout

class KcHomeExerciseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ShadowConstraintLayout(context, attrs, defStyle) {

    /**
     * This runs during construction, so the child views exist before any caller reads binding.
     */
    val binding = KcHomeExerciseViewBinding.inflateInto(LayoutInflater.from(getContext()), this)

}
