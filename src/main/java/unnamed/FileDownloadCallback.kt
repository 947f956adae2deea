/*
 * Declares the two outcomes of a download: a finished file, or a failure.
 */
package unnamed

import java.io.File

interface FileDownloadCallback {
    fun onSuccess(file: File)
    fun onError(throwable: Throwable)
}
