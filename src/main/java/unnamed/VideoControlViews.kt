/*
 * Shared helpers for a video player's controls, declared static on the companion so Java callers
 * can reach them directly. The factories build a 30dp icon view and a small bold white text
 * button, each with LinearLayout params and a right margin for spacing within a row. The setters
 * switch an ImageView between two drawables or write the speed label.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.vallenix.android.module.video.common.R

interface VideoControlViews {

    companion object {
        /**
         * These constants are computed once, when the companion first loads. ICON_SPACING and
         * TEXT_SPACING equal the margins set by the factories, but the factories compute their own
         * dp values.
         */
        @JvmField
        val ICON_SPACING = DensityUtils.dp(10f)
        @JvmField
        val TEXT_SPACING = DensityUtils.dp(15f)
        @JvmField
        val BUTTON_PADDING = DensityUtils.dp(10f)
// Common factory methods

        @JvmStatic
        fun createIconView(context: Context, @DrawableRes iconId: Int): ImageView = ImageView(context).apply {
            setImageResource(iconId)
            // These LinearLayout params only take effect when the view's parent is a LinearLayout.
            layoutParams = LinearLayout.LayoutParams(DensityUtils.dp(30f), DensityUtils.dp(30f)).apply {
                rightMargin = DensityUtils.dp(10f)
            }
        }

        @JvmStatic
        fun createTextButton(context: Context, text: String?): TextView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = DensityUtils.dp(15f)
                // In a LinearLayout, this gravity centres the button across the row's cross axis.
                gravity = Gravity.CENTER
            }
            setBackgroundResource(R.drawable.video_control_bottom_bar_button_bg)
            setPadding(DensityUtils.dp(5f), DensityUtils.dp(1f), DensityUtils.dp(5f), DensityUtils.dp(2f))
            textSize = 12f
            typeface = Typeface.DEFAULT_BOLD
            // Text colour is white_default, and the text may be null.
            setTextColor(context.resources.getColor(R.color.white_default))
            this.text = text
        }

        /**
         * true picks top_bar_favorite_ic; false picks the normal icon.
         */
        @JvmStatic
        fun setFavoriteIcon(favoriteView: ImageView, favorited: Boolean) = favoriteView
            .setImageResource(if (favorited) R.drawable.top_bar_favorite_ic else R.drawable.top_bar_favorite_normal_ic)

        /**
         * on picks the collapse icon and off picks the expand icon.
         */
        @JvmStatic
        fun setLandscapeAreaIcon(imageView: ImageView, on: Boolean) = imageView.setImageResource(
            if (on) R.drawable.video_land_right_area_collapse else R.drawable.video_land_right_area_expand
        )

        @JvmStatic
        fun setVideoToggleIcon(imageView: ImageView, on: Boolean) = imageView
            .setImageResource(if (on) R.drawable.video_bottom_bar_video_on else R.drawable.video_bottom_bar_video_off)

        @JvmStatic
        fun setOrientationIcon(imageView: ImageView, portrait: Boolean) = imageView
            .setImageResource(if (portrait) R.drawable.video_orientation_port else R.drawable.video_orientation_land)

        /**
         * While playing, the button shows the pause icon; while paused, it shows the play icon.
         */
        @JvmStatic
        fun setPlayPauseIcon(imageView: ImageView, playing: Boolean) = imageView
            .setImageResource(if (playing) R.drawable.video_bottom_pause else R.drawable.video_bottom_play)

        /**
         * The Float is formatted through %s, so 1.5f gives "1.5X" and 1f gives "1.0X".
         */
        @JvmStatic
        fun setSpeedText(textView: TextView, speed: Float) { textView.text = String.format("%sX", speed) }
    }
}
