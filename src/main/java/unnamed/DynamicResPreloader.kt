/*
 * Downloads the dynamic resource files that the cache does not report as valid, highest priority
 * first, on an RxJava io thread. startPreload disposes any earlier subscription and then
 * subscribes to a Single whose body runs preloadFiles and emits true. Each file is handed to
 * DynamicResDownloader with a success callback that increments a shared counter. After each
 * hand-off, logProgress reports progress. Once the last file has been handed off with fewer
 * successes counted than files, scheduleRetry posts startPreload on the main handler. The retry
 * delay and retry count live on the object and grow with every retry; nothing here resets them.
 */
package unnamed

import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.DynamicResConfig
import com.vallenix.android.lib.dynamic.res.download.DynamicResDownloader
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24
import io.reactivex.Single as c7g
import io.reactivex.SingleObserver as x7g
import io.reactivex.SingleEmitter as o7g

/**
 * 资源预加载
 */
object DynamicResPreloader {

  /**
   * Doubled after each scheduled retry, so later waits are 600000, 1200000 ms and so on.
   */
  private var retryDelayMillis: Long = 300000 // 初始重试延迟5分钟
  private var retryCount: Int = 0
  /**
   * Holds the subscription of the latest run so that disposeCurrent can cancel it before a new
   * Single starts.
   */
  private var disposable: i24? = null

  fun startPreload() {
    disposeCurrent()
    c7g.create<Boolean>(::emitPreload).subscribeOn(d6f.io())
      .observeOn(d6f.io()).subscribe(object : x7g<Boolean> {
        override fun onSubscribe(d: i24) {
          disposable = d
        }

        override fun onSuccess(t: Boolean) {
        }

        override fun onError(e: Throwable) {
        }
      })
  }

  private fun emitPreload(emitter: o7g<Boolean>) {
    preloadFiles()
    emitter.onSuccess(true)
  }

  private fun preloadFiles() {
    val fileList = DynamicResConfig.dynamicFiles.files
    // Only files that fail the cache check are queued; an empty result ends the run with no log
    // and no retry.
    val waitDownloadFileList = fileList
      //获取待下载资源
      .filter { !DynamicResCache.isFileValid(it) }
      .sortedWith(PriorityComparator())
    if (waitDownloadFileList.isEmpty()) {
      return
    }
    val startTime = System.currentTimeMillis()
    //当前下标
    val downloadIndex = AtomicInteger(0)
    //成功下载的数量
    val successIndex = AtomicInteger(0)
    //丢给下载器下载
    waitDownloadFileList.forEach { file ->
      DynamicResLogger.instance.debugLog("preload No." + downloadIndex.get() + " " + file.name)
      // Only a success callback is given; failures are counted in logProgress as handed-off files
      // minus successes counted so far.
      DynamicResDownloader.downloadFile(file, { downloadFile ->
        onDownloadSuccess(successIndex, downloadFile)
      })
      logProgress(
        fileList.size,
        waitDownloadFileList.size,
        downloadIndex.incrementAndGet(),
        successIndex.get(),
        startTime
      )
    }
  }

  /**
   * 输出预加载进度
   *
   * @param totalFileSize          总文件数量
   * @param waitDownloadFileSize   待下载
   * @param currentIndex           当前下标
   * @param successIndex           成功数量
   * @param startTime              开始时间
   */
  private fun logProgress(
    totalFileSize: Int,
    waitDownloadFileSize: Int,
    currentIndex: Int,
    successIndex: Int,
    startTime: Long
  ) {
    DynamicResLogger.instance.logPreloadResult(
      totalFileSize,
      waitDownloadFileSize,
      currentIndex,
      currentIndex - successIndex,
      startTime,
      retryCount
    )

    // 检查是否需要重试
    if (currentIndex >= waitDownloadFileSize && currentIndex - successIndex > 0) {
      // Example: 3 files waiting, index reaches 3 with 2 successes, so 1 counts as failed and a
      // retry is scheduled.
      scheduleRetry()
    }
  }

  private fun scheduleRetry() {
    // The current delay is used before it doubles, so the first retry waits 300000 ms.
    ThreadUtils.getMainHandler().postDelayed({ retry() }, retryDelayMillis)
    retryDelayMillis *= 2
    retryCount++
  }

  private fun onDownloadSuccess(successIndex: AtomicInteger, downloadFile: File) {
    successIndex.incrementAndGet()
  }

  private fun retry() {
    startPreload()
  }

  private fun disposeCurrent() {
    // Disposes only a live subscription; a null or already disposed one is left as is.
    if (disposable?.isDisposed == false) {
      disposable?.dispose()
    }
  }
}
