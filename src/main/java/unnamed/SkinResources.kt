/*
 * Fetches drawables and dimensions through SkinManager for an Activity context and builds frame
 * animations from skinned drawables.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import com.vallenix.android.zhaojiao.common.skin.SkinManager

object SkinResources {
    /**
     * 皮肤化的 AnimationDrawable
     *
     * @param duration 毫秒
     */
    @JvmStatic
    fun createAnimation(
        context: Context,
        duration: Long,
        vararg resId: Int
    ): AnimationDrawable {
        // Every frame gets duration divided by the number of ids, even if some frames are missing.
        // For example, 1000 ms over 3 ids gives 333 ms per frame, so a skipped null frame shortens
        // the total. With no ids the loop never runs, so no division happens and the animation is
        // returned empty.
        val animationDrawable = AnimationDrawable()
        for (id in resId) {
            val frame = getSkinDrawable(context, id)
            if (frame != null) {
                animationDrawable.addFrame(
                    frame,
                    (duration / resId.size).toInt()
                )
            }
        }
        return animationDrawable
    }

    @JvmStatic
    fun getSkinDimension(context: Context, resId: Int): Float {
        return try {
            // A ClassCastException from the Activity cast, or any SkinManager failure, is caught
            // here and becomes 0f.
            SkinManager.instance.getSkinDimension(context as Activity, resId)
        } catch (e: Exception) {
            0f
        }
    }

    @JvmStatic
    fun getSkinDrawable(context: Context, resId: Int): Drawable? {
        // Nothing is caught here, unlike getSkinDimension, so a non-Activity context throws.
        return SkinManager.instance.getSkinDrawable(context as Activity, resId)
    }
}
