/*
 * Loads one dynamic resource file and reports the outcome to registered listeners. load first asks
 * DynamicResCache for a verified copy and downloads only when none is returned; the lookup and
 * download run on the RxJava io scheduler, and results arrive on the Android main thread. There,
 * every listener gets onSuccess or onError, and then the load callback is accepted with null in
 * both cases, so it marks completion rather than success. Listeners stay registered across loads
 * until clearListeners is called.
 */
package unnamed

import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import com.vallenix.android.lib.dynamic.res.download.DynamicResDownloader

import java.io.File
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.Single as c7g
import io.reactivex.SingleObserver as x7g

internal class DynamicFileLoader(private val dynamicFile: DynamicFile) {

    fun addListener(callback: FileDownloadCallback) {
        // Listeners already present, by equality, are skipped, so one listener is not notified
        // twice per load.
        if (!listeners.contains(callback)) listeners.add(callback)
    }

    fun load(callback: Acceptor<Void?>) {
        c7g
            .create<File> { emitter ->
                val file =
                    DynamicResCache.getVerifiedFile(dynamicFile)
                if (file != null) {
                    emitter.onSuccess(file)
                    return@create
                }
                DynamicResDownloader.downloadFile(dynamicFile, { downloaded -> emitter.onSuccess(downloaded) }) { error ->
                    emitter.onError(
                        error
                    )
                }
            }.subscribeOn(
                d6f.io()
            ).observeOn(
                cj.mainThread()
            ).subscribe(object : x7g<File> {
                override fun onSubscribe(d: i24) {}

                override fun onSuccess(file: File) {
                    for (callback in listeners) callback.onSuccess(file)
                    callback.accept(null)
                }

                override fun onError(throwable: Throwable) {
                    for (callback in listeners) callback.onError(throwable)
                    callback.accept(null)
                }
            })
    }

    fun clearListeners() {
        listeners.clear()
    }

    private val listeners = mutableListOf<FileDownloadCallback>()

    fun isSameResource(dynamicFile: DynamicFile): Boolean {
        return this.dynamicFile.resourceKey == dynamicFile.resourceKey
    }
}
