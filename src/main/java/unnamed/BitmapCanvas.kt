/*
 * A Canvas that draws straight into the Bitmap passed at construction.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapCanvas(bitmap: Bitmap) : Canvas(bitmap)
