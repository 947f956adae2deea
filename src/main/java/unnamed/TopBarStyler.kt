/*
 * Restyles the exercise header for a non-default top bar style. onViewCreated sets the style's
 * background on the header view and tints the solution bar, or else the question bar. It then
 * switches the question index to its dark look and white tint, and sets the status bar for a dark
 * background. The private helpers walk view trees recursively, tinting icons and text or clearing
 * icon tints.
 */
package unnamed

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.TextViewCompat

import com.vallenix.android.exercise.utils.TopBarStyle
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.view.QuestionIndexView

private fun isTextView(view: View) = view is TextView

private fun clearTint(view: View) {
    (view as? ImageView)?.imageTintList = null
}

/**
 * Turning off light status bars makes the status bar content suit the dark header background.
 */
private fun Activity.clearStatusBarLightMode() {
    window?.let { WindowCompat.getInsetsController(it, it.decorView)?.isAppearanceLightStatusBars = false }
}

/**
 * Tints the view, and every view under it: icons take the color as their tint, texts as their
 * text color.
 */
private fun View.tintSelf(color: Int) {
    when (this) {
        is ImageView -> imageTintList = ColorStateList.valueOf(color)
        is TextView -> {
            setTextColor(color)
            // Compound drawables beside the text get the same tint as the text.
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
        }
        is ViewGroup -> for (i in 0 until childCount) getChildAt(i).tintSelf(color)
    }
}

/** Runs the action on every view under this one, at any depth. */
private fun ViewGroup.tintDescendant(action: (View) -> Unit) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        action(child)
        (child as? ViewGroup)?.tintDescendant(action)
    }
}

/** Tints the views under this one that the predicate accepts. */
private fun ViewGroup.tintDescendantIf(color: Int, predicate: (View) -> Boolean) {
    tintDescendant { if (predicate(it)) it.tintSelf(color) }
}

class TopBarStyler(private val topBarStyle: TopBarStyle) : ExerciseRenderer {

    override fun onViewCreated(container: ViewGroup) {
        // A DEFAULT style, or a style with background id 0, leaves the screen untouched.
        if (topBarStyle == TopBarStyle.DEFAULT || topBarStyle.bgResId == 0) return
        // Nothing else is styled when the header background view is missing.
        container.findViewById<View>(R.id.title_and_index_bg)?.run {
            visibility = View.VISIBLE
            background =
                ResourcesCompat.getDrawable(container.resources, topBarStyle.bgResId, null)
        } ?: return

        val iconColor = ResourcesCompat.getColor(container.resources, R.color.fb_white, null)

        // The question bar is styled only when no solution bar exists.
        container.findViewById<ViewGroup>(R.id.solution_bar)?.also {
            tintBarContent(container, it, iconColor)
        } ?: container.findViewById<ViewGroup>(R.id.question_bar)?.also {
            tintBarContent(container, it, iconColor)
        }

        container.findViewById<QuestionIndexView>(R.id.question_index)?.also {
            it.enableDark()
            it.tintSelf(iconColor)
        }

        (container.context as? Activity)?.clearStatusBarLightMode()
    }

    private fun tintBarContent(container: ViewGroup, solutionBar: ViewGroup, iconColor: Int) {
        // Only an AppCompatActivity in forced night mode counts as night; any other context takes
        // the full-tint path.
        val useTextColor = (container.context as? AppCompatActivity)?.delegate?.localNightMode == AppCompatDelegate.MODE_NIGHT_YES
        if (!useTextColor) {
            solutionBar.tintSelf(iconColor)
        } else {
            // In night mode icon tints are cleared first, so icons keep their own colors and only
            // text views are recolored.
            solutionBar.tintDescendant { clearTint(it) }
            solutionBar.tintDescendantIf(
                color = iconColor,
                predicate = ::isTextView
            )
        }
    }

}
