/*
 * Keeps text-drawing state under string keys, with one map per kind of value, plus a dirty flag.
 * Nothing here links the maps or touches the flag, so callers must keep related maps and dirty in
 * step themselves.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextPaint

import java.util.HashMap

class TextRenderCache {
    var dirty: Boolean = false
    val flags: HashMap<String, Boolean> = HashMap()
    /**
     * Values may be null, so containsKey, not get, tells a stored null apart from a missing key.
     */
    val bitmaps: HashMap<String, Bitmap?> = HashMap()
    val strings: HashMap<String, String> = HashMap()
    val paints: HashMap<String, TextPaint> = HashMap()
    val staticLayouts: HashMap<String, StaticLayout> = HashMap()
    val boringLayouts: HashMap<String, BoringLayout> = HashMap()
    val lineDrawers: HashMap<String, BinaryFunction<Canvas?, Int?, Boolean?>> = HashMap()
    val offsets: HashMap<String, IntArray> = HashMap()
    val styles: HashMap<String, StatusCallback> = HashMap()
    val rectDrawers: HashMap<String, QuadFunction<Canvas?, Int?, Int?, Int?, Boolean?>?> = HashMap()
}
