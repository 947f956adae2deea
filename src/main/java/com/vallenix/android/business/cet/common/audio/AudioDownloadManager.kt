/*
 * Downloads audio by URL within a timeout and delivers the file or null on the main thread.
 * download runs fetchFile on an io thread. fetchFile checks the shared cache first, then tries
 * each downloader in list order, stores the first result in the cache and returns the cached copy.
 * A delayed timer races the download, and whichever fires first disposes both subscriptions and
 * passes its value to the consumer.
 */
package com.vallenix.android.business.cet.common.audio

import com.blankj.utilcode.util.Utils as i
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import io.reactivex.Observable as AsyncObservable
import io.reactivex.Single as AsyncSingle
import unnamed.AudioDownloadLogger
import unnamed.AudioDownloader
import io.reactivex.disposables.Disposable as Disposable
import unnamed.ExternalDownloader
import androidx.core.util.Consumer as IConsumer
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.schedulers.Schedulers

class AudioDownloadManager {

    companion object {
        val instance = AudioDownloadManager()
        /**
         * The size limit is 1024 * 1024 * 100 = 104857600 bytes, in a folder under the app cache
         * directory.
         */
        val cache = AudioCache(File(i.getApp().cacheDir, "cetAudioCache"), 1024L * 1024 * 100)
        /**
         * ExternalDownloader is listed twice, so it gets a second attempt after OkHttpDownloader
         * returns null.
         */
        val downloaders = listOf<AudioDownloader>(ExternalDownloader(), OkHttpDownloader(), ExternalDownloader())
    }

    private fun fetchFile(url: String): File? {
        val cacheFile = cache.getFile(url)

        cacheFile?.let {
            AudioDownloadLogger.logDownloadFromCache(url)
            return cacheFile
        }
        val dir = i.getApp().cacheDir
        // Try each downloader in turn, pausing briefly before every attempt
        for (downloader in downloaders) {
            try {
                // The sleep runs before every attempt, including the first, so a cache miss always
                // waits at least 200 ms.
                Thread.sleep(200)
            } catch (e: Exception) {
            }
            val result = downloader.download(url, dir)
            result?.let {
                cache.putFile(url, result)
                val cached = cache.getFile(url)
                // If the cache returns a different file than the downloaded temp file, the temp
                // file is deleted. The cached value is returned even when it is null, so later
                // downloaders are not tried once one succeeds.
                if (cached != result) {
                    result.delete()
                }
                return cached
            }
        }
        return null
    }

    fun download(url: String?, consumer: IConsumer<File?>, timeout: Long) {
        if (url == null) {
            consumer.accept(null)
            return
        }
        // Ref holders let taskConsumer dispose subscriptions that are assigned only after it is
        // created.
        val downloadDisposable = Ref.ObjectRef<Disposable?>()
        val timeDisposable = Ref.ObjectRef<Disposable?>()

        // Whichever finishes first, the download or the timeout, cancels both and reports to the consumer
        val taskConsumer = IConsumer<File?> { file ->
            try {
                downloadDisposable.element?.let {
                    if (!it.isDisposed) {
                        it.dispose()
                    }
                }
                timeDisposable.element?.let {
                    if (!it.isDisposed) {
                        it.dispose()
                    }
                }
            } catch (ignored: Throwable) {
            }
            consumer.accept(file)
        }

        downloadDisposable.element = AsyncSingle.create<File> { emiter ->
            val file = instance.fetchFile(url)
            file?.let {
                // A null from fetchFile becomes an error, which the error handler below turns into
                // a null result.
                emiter.onSuccess(it)
            } ?: emiter.tryOnError(NullPointerException())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe({
                taskConsumer.accept(it)
            }) {
                taskConsumer.accept(null)
            }

        // The timer emits once after timeout milliseconds. With a timeout of 0 it fires almost at
        // once, and the consumer gets null unless the download has already won.
        timeDisposable.element = AsyncObservable.just(1).delay(timeout, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe {
                taskConsumer.accept(null)
                AudioDownloadLogger.logDownloadTimeout(url)
            }
    }
}
