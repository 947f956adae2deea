package unnamed

import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import java.io.File

/**
 * A downloaded dynamic file is valid when it exists and the MD5 of its content is the name part
 * of its resourceKey (the hosts store each file under "<md5>.<extension>").
 */
object DynamicFileVerifier {

    fun verify(dynamicFile: DynamicFile, file: File): Boolean {
        if (!file.isFile) {
            return false
        }
        val expected = dynamicFile.resourceKey.substringBefore('.')
        return Md5Utils.hexDigest(file.readBytes()).equals(expected, ignoreCase = true)
    }
}
