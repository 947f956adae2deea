/*
 * Supplies a model file from the app's external "models" directory as a Single. A file already at
 * the final path is emitted at once. Otherwise the file is downloaded to a ".tmp" sibling. When
 * the download completes, the temp file's MD5 is checked. On a match the temp file is renamed into
 * place; on a mismatch both files are deleted. Either way the elapsed time is logged and the
 * emitter gets the file or an error.
 */
package unnamed

import android.os.SystemClock
import okio.BufferedSource
import okio.HashingSink
import okio.blackholeSink
import okio.buffer
import okio.source
import java.io.File
import io.reactivex.Single as Observable2
import io.reactivex.SingleEmitter as ResultCallback7

object ModelDownloader {

    /**
     * Compared as a string with the lowercase hex from md5Hex, so letter case must match.
     */
    private const val MD5 = "bd8f06886c31e5aa1d3195a10fe0695d"

    fun observeModel(): Observable2<File> {
        // Single.create runs downloadModel on each subscription, so nothing happens until
        // subscribe and every subscriber repeats the check and download.
        return Observable2.create<File> { emitter -> downloadModel(emitter) }
    }

    fun downloadModel(callback: ResultCallback7<File>) {
        val modelsDir: File? = com.blankj.utilcode.util.Utils.getApp().getExternalFilesDir("models")
        val modelFile = File(modelsDir, "question_detect_model_best_float16.tflite")
        // An existing file is returned as it is, without a digest check; only fresh downloads are
        // verified.
        if (FileUtils3.isFileExists(modelFile)) {
            callback.onSuccess(modelFile)
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        // The download goes to a temp name so that a partial file never sits at the final path,
        // which the existence check above would accept.
        val tmpModelFile = File(modelsDir, modelFile.name + ".tmp")
        BitmapLoadUtils.download(ApiHostProvider.getScheme() + ApiHostProvider.host("cdn.", ApiHosts.prodDomain) + "/apps/download/question_detect_model_best_float16_20240426.apk",
            tmpModelFile as File
        ).subscribe(
            { percent: Int -> onDownloadProgress(percent) },
            { t: Throwable? ->
                onDownloadError(t)
                // Emitters take only a non-null Throwable, so a null error is replaced.
                callback.onError(t ?: RuntimeException("model download failed"))
            },
            { verifyAndInstall(tmpModelFile, modelFile, startTime, callback) }
        )
    }

    private fun onDownloadProgress(percent: Int) {
    }

    private fun onDownloadError(t: Throwable?) {
    }

    private fun verifyAndInstall(
        tmpModelFile: File,
        modelFile: File,
        startTime: Long,
        callback: ResultCallback7<File>
    ) {
        val md5 = tmpModelFile.md5Hex()
        //校验md5值
        if (MD5 == md5) {
            // The old final file is removed first so that the rename can take its name.
            modelFile.delete()
            tmpModelFile.renameTo(modelFile)
            OcrLogger.logDetectStage(
                "download_model", SystemClock.elapsedRealtime() - startTime
            )
            callback.onSuccess(modelFile)
        } else {
            // Both files are removed on a mismatch, so the next call starts a fresh download.
            tmpModelFile.delete()
            modelFile.delete()
            OcrLogger.logDetectStage(
                "download_model_fail", SystemClock.elapsedRealtime() - startTime
            )
            callback.onError(IllegalStateException("model md5 mismatch"))
        }
    }

    /**
     * Streams the file through an MD5 HashingSink into a sink that discards the bytes, so the file
     * is never held whole in memory. Both streams are closed by use.
     */
    fun File.md5Hex(): String {
        return source().buffer().use { source: BufferedSource ->
            HashingSink
                .md5(blackholeSink())
                .use { sink: HashingSink ->
                    source.readAll(sink)
                    sink.hash.hex()
                }
        }
    }
}
