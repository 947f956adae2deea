/*
 * Keeps a loading flag and the downloaded files found in the current user's cache for the download
 * screen. loadCache scans the cache on the RxJava io scheduler, delivers the resulting
 * DownloadCacheData on the main thread, stores it and then runs the caller's callback.
 * getCacheUrls then exposes the source URLs of those files. The scan path is built from the
 * directory and keyword fields at the moment the scan runs, so setDirectory and setKeyword must be
 * called before loadCache.
 */
package com.vallenix.android.module.yingyu.ti.question

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.downloader.FileMeta
import com.vallenix.android.module.yingyu.ti.question.db.CetDownloadPdfData
import com.vallenix.android.module.yingyu.ti.question.db.DownloadCacheData
import com.vallenix.android.retrofit.observer.BaseApiObserver
import io.reactivex.Observable as ApiCall
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.CacheFileUtils
import io.reactivex.ObservableEmitter as DisposableEmitter
import unnamed.DownloadScanner
import androidx.lifecycle.LiveData as LiveData2
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.AppLiveData
import unnamed.UserSession

class DownloadViewModel : BaseViewModel() {

    /**
     * Plain copy of the flag for synchronous reads; isLoading and isDownloading both return it.
     */
    private var loading: Boolean = false
    private val loadingLiveData = AppLiveData<Boolean>()

    private var keyword: String = ""
    private var directory: String = ""

    private var cacheData: DownloadCacheData = DownloadCacheData()

    /**
     * Observers of the live data are notified first, then the plain field is updated.
     */
    fun setLoading(loading: Boolean) {
        loadingLiveData.update(loading)
        this.loading = loading
    }

    fun getLoadingLiveData(): LiveData2<Boolean> {
        return loadingLiveData
    }

    fun getCacheUrls(): MutableSet<String> {
        return cacheData.cacheUrls
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun isDownloading(): Boolean {
        return loading
    }

    fun loadCache(lifecycleOwner: LifecycleOwner, duration: Long, callback: () -> Unit) {
        ApiCall.create<Any> {
            loadCacheData(this, it)
        }.subscribeOn(BackgroundSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<Any>(lifecycleOwner) {
                override fun onApiData(rsp: Any) {
                    // loadCacheData only ever emits DownloadCacheData, so the cast holds; the
                    // callback runs after the new data is stored, so it can read getCacheUrls.
                    setCacheData(rsp as DownloadCacheData)
                    callback()
                }

                // Errors are ignored: the old cache data stays in place and the callback is not
                // run.
                override fun onHttpError(code: Int, e: Throwable?) {
                }
            })
    }

    fun setCacheData(cacheData: DownloadCacheData) {
        this.cacheData = cacheData
    }

    fun setDirectory(directory: String) {
        this.directory = directory
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    companion object {
        // Scans the user's cache directory and emits the cached files found there
        private fun loadCacheData(
            viewModel: DownloadViewModel,
            emitter: DisposableEmitter<Any>
        ) {
            val data = DownloadCacheData()
            val scan = DownloadScanner(
                CacheFileUtils.buildPathWithSuffix(
                    UserSession.getInstance().getUserId(),
                    viewModel.directory,
                    viewModel.keyword
                )
            ).scan()

            // A null scan result still emits an empty DownloadCacheData, so the observer stores it
            // and the callback runs.
            if (scan == null) {
                emitter.onNext(data)
                return
            }

            for (file in scan) {
                // Files without metadata still get an entry, filled from a default FileMeta.
                val fileMeta = file.meta ?: FileMeta("", "", 0, "")
                // cacheUrls is a set, so two files with the same source URL add one URL while
                // caches gets both entries.
                data.cacheUrls.add(fileMeta.sourceUrl)
                val pdfData = CetDownloadPdfData().apply {
                    url = fileMeta.sourceUrl
                    fileName = fileMeta.name
                    cachePath = file.filePath
                    // The length comes from the scanned file's offset, not from the metadata.
                    fileLength = file.offset
                }
                data.caches.add(pdfData)
            }
            emitter.onNext(data)
        }
    }
}
