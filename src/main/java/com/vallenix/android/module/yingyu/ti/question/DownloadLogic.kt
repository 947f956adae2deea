/*
 * Downloads a question's exercise PDF and keeps a local record of each finished download. download
 * needs an exercise id: it reuses the one on the item, or first asks the server to create an
 * exercise, writes the new id back to the item and then starts the file download. startPdfDownload
 * builds the URL and cache path from baseUrl, the exercise id, keyPointId and the sheet id, and
 * hands them to the Downloader with a DownloadCallback. On success the callback saves a
 * CetDownloadPdfData row through the lazily opened DAO, marks the item as cached and passes the
 * URL to the caller's acceptor. Failures only show a toast.
 */
package com.vallenix.android.module.yingyu.ti.question

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.downloader.FileMeta
import com.vallenix.android.module.yingyu.ti.question.db.CetDownloadPdfData
import com.vallenix.android.module.yingyu.ti.question.db.CetDownloadPdfDatabase
import com.vallenix.android.network.exception.HttpStatusException
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.split.question.common.pdf.PdfInfo
import unnamed.Acceptor
import unnamed.AndroidApi
import unnamed.CetDownloadPdfStore
import unnamed.CollectionConverter
import unnamed.DownloadException2
import unnamed.Downloader
import unnamed.ExerciseUrls
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import io.reactivex.ObservableSource as ObservableSource
import unnamed.DownloadListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.ObservableTransformer

class DownloadLogic {

    /**
     * keyPointId and baseUrl are both read when a download starts, so set them before calling
     * download.
     */
    var keyPointId: Long = 0
    var baseUrl: String = ""
    val downloader: Downloader = Downloader()

    /**
     * The database DAO is opened only on first access, which here happens in a successful
     * download's onSuccess.
     */
    private val daoLazy = lazy {
        CetDownloadPdfDatabase.getDatabase().getDownloadPdfDao()
    }

    val dao: CetDownloadPdfStore
        get() = daoLazy.value

    fun download(
        lifecycleOwner: LifecycleProvider,
        item: QuestionItem?,
        bx: Acceptor<String?>?
    ) {
        // A null item ends the call with no toast and no callback.
        item ?: return
        // An exercise id already on the item, such as one stored by an earlier creation, skips the
        // create request.
        if (item.exerciseId > 0) {
            startPdfDownload(item, keyPointId, item.sheetId, bx)
            return
        }
        // 创建练习拿到exerciseId去下载
        val map = HashMap<String, String>()
        map["sheetId"] = item.sheetId.toString()
        map["keypointId"] = keyPointId.toString()
        map["type"] = "29"
        AndroidApi.fetchService(baseUrl)
            .createExercise(map)
            .compose(object : ObservableTransformer<Exercise, Exercise> {
                override fun apply(upstream: Observable3<Exercise>): ObservableSource<Exercise> {
                    // Errors go to CollectionConverter.handleError and are then replaced by an
                    // empty Exercise, so the observer receives them through onApiData rather than
                    // through an error callback.
                    return upstream.doOnError { t: Throwable? ->
                        CollectionConverter.handleError(
                            t
                        )
                    }.onErrorReturn { t: Throwable ->
                        Exercise()
                    }.observeOn(Schedulers.io())
                        .map { exercise: Exercise? ->
                            exercise ?: Exercise()
                        }
                        .observeOn(MainSchedulers.mainThread())
                }
            })
            .subscribe(object : BaseApiObserver<Exercise>(lifecycleOwner) {
                override fun onApiData(rsp: Exercise) {
                    if (rsp.id <= 0) {
                        ToastUtils.showShort("创建练习失败")
                    } else {
                        // Writing the id back means a later download of this item goes straight to
                        // startPdfDownload.
                        item.exerciseId = rsp.id
                        startPdfDownload(item, keyPointId, item.sheetId, bx)
                    }
                }

                override fun onHttpError(i: Int, e: Throwable?) {}
            })
    }

    private fun startPdfDownload(
        item: QuestionItem,
        keyPointId: Long,
        sheetId: Long,
        bx: Acceptor<String?>?
    ) {
        val exerciseId = item.exerciseId
        val url = ExerciseUrls.buildExerciseUrl(baseUrl, exerciseId, keyPointId, sheetId)
        val cachePath = PdfInfo.ExercisePdfInfo.createQuestion(baseUrl, exerciseId, item.content)
            .localPath
        val meta = FileMeta(
            url,
            item.content,
            System.currentTimeMillis(),
            ""
        )
        downloader.download(
            url,
            cachePath,
            meta,
            DownloadCallback(item, this, exerciseId, cachePath, url, bx)
        )
    }

    private class DownloadCallback(
        private val item: QuestionItem,
        private val logic: DownloadLogic,
        private val exerciseId: Long,
        private val cachePath: String,
        private val url: String,
        private val callback: Acceptor<String?>?
    ) : DownloadListener {
        private val keyPointId: Long = logic.keyPointId

        override fun onFailure(ex: DownloadException2?) {
            // With no exception or no cause, the generic failure toast is shown. An
            // HttpStatusException cause gets the server-error toast instead.
            val cause = ex?.cause ?: run {
                ToastUtils.showShort("下载失败")
                return
            }
            if (cause is HttpStatusException) {
                ToastUtils.showShort("服务器异常")
                cause.response.code
            } else {
                ToastUtils.showShort("下载失败")
            }
        }

        override fun onSuccess() {
            // 保存下载记录
            val downloadPdfData = CetDownloadPdfData()
            downloadPdfData.sheetId = item.sheetId
            // keyPointId is read when the download starts, not when it completes.
            downloadPdfData.keyPointId = keyPointId
            downloadPdfData.exerciseId = exerciseId
            downloadPdfData.cachePath = cachePath
            downloadPdfData.url = url
            // save is called before the item is marked cached and before the acceptor runs, so the
            // caller is notified only after the record has been handed to the DAO.
            logic.dao.save(downloadPdfData)
            item.localCachePath = cachePath
            item.isLocalCached = true
            // 回调
            callback?.accept(url)
        }
    }
}
