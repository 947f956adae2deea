/*
 * Read-only access to a question item's rating bar, text and image views, and arrow, plus whether
 * the item is selected.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.ui.RatingBar

interface QuestionItemViews {
    val ratingBar: RatingBar
    val subtitle: TextView
    val icon: ImageView
    val leftImage: ImageView
    val rightImage: ImageView
    val title: TextView
    val arrow: ImageView

    val isSelected: Boolean
}
