/*
 * Decodes a bitmap from the file path passed as data, using the supplied options.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileBitmapDecoder : BitmapDecoder<String>() {

    override fun decode(data: String, ops: BitmapFactory.Options): Bitmap? =
        BitmapFactory.decodeFile(data, ops)
}
