/*
 * Small UI helpers: map a flag to a visibility constant, resolve a colour resource, and report
 * night mode.
 */
package unnamed

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.theme.ThemePlugin.THEME

object UiThemeUtils {

    /**
     * false gives GONE, so the view takes no layout space.
     */
    fun visibilityOf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    @JvmStatic
    fun resolveColor(@ColorRes id: Int): Int {
        val act = AppRuntime.getInstance().getCurrentActivity()
        // Uses the current activity when there is one, and otherwise falls back to the application
        // context.
        val color = if (act != null) {
            ContextCompat.getColor(act, id)
        } else {
            ContextCompat.getColor(AppRuntime.getInstance().application, id)
        }
        return color
    }

    /**
     * 以当前是否为夜间模式调用 block，并返回该结果
     */
    @JvmStatic
    fun runWithNightMode(block: (Boolean) -> Unit): Boolean {
        // Night mode means the stored theme is NIGHT. The block runs synchronously with that flag
        // before the flag is returned.
        val isNight = AppPreferences.getInstance().getTheme() == THEME.NIGHT
        block.invoke(isNight)
        return isNight
    }

}
