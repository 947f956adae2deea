/*
 * Decodes an entire byte array into a Bitmap using the given options; the result is null when
 * BitmapFactory cannot decode the bytes.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {
    override fun decodeBitmap(data: ByteArray, options: BitmapFactory.Options): Bitmap? =
        BitmapFactory.decodeByteArray(data, 0, data.size, options)
}
