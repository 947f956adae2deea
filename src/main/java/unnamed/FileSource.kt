package unnamed

import java.io.File

interface FileSource {

    val filePath: String

    val isEnabled: Boolean

    fun setFileCallback(callback: ProgressListener2<File>)

    fun setPathCallback(callback: ResultCallback8<String>)
}
