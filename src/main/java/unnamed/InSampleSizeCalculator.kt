/*
 * Computes a power-of-two BitmapFactory sample size from the bounds already in options, so that
 * the decoded bitmap stays at least as large as the requested size in both dimensions.
 */
package unnamed

import android.graphics.BitmapFactory

object InSampleSizeCalculator {

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height, width) = options.outHeight to options.outWidth
        var inSampleSize = 1

        // A zero or negative requested size skips scaling and returns 1.
        if (reqHeight > 0 && reqWidth > 0) {
            if (height > reqHeight || width > reqWidth) {
                val halfHeight = height / 2
                val halfWidth = width / 2

                // For example, a 4000x3000 image with 1000x1000 requested has halves of 2000 and
                // 1500; at 1 both pass, so the size becomes 2, and at 2 the height gives 750 <
                // 1000, which stops the loop at 2.
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }
        }
        return inSampleSize
    }

}
