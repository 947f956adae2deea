/*
 * Small helpers that read the large-screen flag, the screen width and height in pixels, and
 * whether the display is rotated 270°. Most take either a Context or a Resources. JvmName makes
 * Java callers see them as static methods of ScreenKt.
 */
@file:JvmName("ScreenKt")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.Surface
import android.view.WindowManager
import com.vallenix.android.app.ui.R

fun isLargeScreen(context: Context) : Boolean {
    // The flag is the boolean resource large_screen_device, so its value follows the resource
    // qualifiers of the current configuration.
    return context.resources.getBoolean(R.bool.large_screen_device)
}

fun isLargeScreenFromResources(resources: Resources) : Boolean {
    return resources.getBoolean(R.bool.large_screen_device)
}

fun getScreenWidth(context: Context) : Int {
    // The width comes from the resources' current display metrics, so it follows the current
    // configuration.
    return context.resources.displayMetrics.widthPixels
}

fun getScreenWidthFromResources(resources: Resources) : Int {
    return resources.displayMetrics.widthPixels
}

fun getScreenHeight(context: Context) : Int {
    return context.resources.displayMetrics.heightPixels
}

/**
 * True when the display is turned the other way round from plain landscape (rotated 270°).
 */
fun isReverseLandscape(context: Context) : Boolean {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Only ROTATION_270 counts; 0, 90 and 180 all return false.
    return windowManager.defaultDisplay.rotation == Surface.ROTATION_270
}
