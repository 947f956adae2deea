/*
 * Records audio download events (failure, success, cache hit, skipped retry, retry-and-play,
 * timeout) by building a map of string properties and sending it to Logs.logger at debug level.
 * Each map goes out under an ExternalMarker named "AudioDownload", with the event name as the
 * message. All six events record the URL, the class name of the top activity (empty if there is
 * none) and whether the app is in the foreground. The methods share no state and can be called in
 * any order.
 */
package unnamed

import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.vallenix.android.log.logback.ExternalMarker
import java.util.Date

object AudioDownloadLogger {
    // 下载失败时
    fun logDownloadFailed(
        url: String,
        type: String,
        errorCode: Int,
        total: Long,
        read: Long,
        startTime: Long,
        throwable: Throwable
    ) {
        val properties = mutableMapOf<String, String>()
        properties["url"] = url
        properties["requestType"] = type
        properties["code"] = errorCode.toString()
        // Progress is read over total, e.g. read 300 of total 1000 gives "300/1000".
        properties["progress"] = "$read/$total"
        // Elapsed milliseconds, so startTime must come from System.currentTimeMillis, e.g. started
        // at 1000 and now 3500 gives "2500".
        properties["time"] = (System.currentTimeMillis() - startTime).toString()
        properties["page"] = com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        properties["isAppForeground"] = com.blankj.utilcode.util.AppUtils.isAppForeground().toString()
        // 错误栈
        properties["error"] = "${throwable}_${Log.getStackTraceString(throwable)}"
        // If either call throws, one or both of these keys is missing, but the failure event is
        // still logged.
        try {
            // 网络连接状态
            properties["networkConnected"] = NetworkUtils.isConnected().toString()
            // 请求时间
            properties["requestTime"] = com.blankj.utilcode.util.TimeUtils.date2String(Date())
        } catch (e: Exception) {
            // ignore
        }
        Logs.logger.debug(ExternalMarker.create("AudioDownload", properties), "DownloadAudioFailed")
    }

    // 下载成功时
    fun logDownloadSuccess(
        url: String,
        type: String,
        total: Long,
        startTime: Long
    ) {
        val properties = mutableMapOf<String, String>()
        properties["url"] = url
        properties["requestType"] = type
        // Success records the total instead of a progress fraction, and no error.
        properties["total"] = total.toString()
        properties["time"] = (System.currentTimeMillis() - startTime).toString()
        properties["page"] = com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        properties["isAppForeground"] = com.blankj.utilcode.util.AppUtils.isAppForeground().toString()
        Logs.logger.debug(ExternalMarker.create("AudioDownload", properties), "DownloadAudioSuccess")
    }

    // 命中本地缓存时
    fun logDownloadFromCache(url: String?) {
        val properties = mutableMapOf<String, String>()
        // A null url is logged as an empty string.
        properties["url"] = url ?: ""
        properties["page"] = com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        properties["isAppForeground"] = com.blankj.utilcode.util.AppUtils.isAppForeground().toString()
        Logs.logger.debug(ExternalMarker.create("AudioDownload", properties), "DownloadAudioFromCache")
    }

    /**
     * 不重试
     * @param reason 忽略重试原因
     */
    fun logIgnoreRetry(url: String?, reason: String) {
        val properties = mutableMapOf<String, String>()
        properties["url"] = url ?: ""
        properties["page"] = com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        properties["isAppForeground"] = com.blankj.utilcode.util.AppUtils.isAppForeground().toString()
        properties["ignoreReason"] = reason
        Logs.logger.debug(ExternalMarker.create("AudioDownload", properties), "IgnoreRetry")
    }

    // 重试播放时
    fun logRetryDownloadAndPlay(url: String?, throwable: Throwable) {
        val properties = mutableMapOf<String, String>()
        properties["url"] = url ?: ""
        properties["page"] = com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        properties["isAppForeground"] = com.blankj.utilcode.util.AppUtils.isAppForeground().toString()
        // Only the stack trace is stored here, without the toString prefix that logDownloadFailed
        // adds.
        properties["error"] = Log.getStackTraceString(throwable)
        Logs.logger.debug(ExternalMarker.create("AudioDownload", properties), "RetryDownloadAndPlay")
    }

    // 下载超时时
    fun logDownloadTimeout(url: String?) {
        val properties = mutableMapOf<String, String>()
        properties["url"] = url ?: ""
        properties["page"] = com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        properties["isAppForeground"] = com.blankj.utilcode.util.AppUtils.isAppForeground().toString()
        Logs.logger.debug(ExternalMarker.create("AudioDownload", properties), "DownloadAudioTimeout")
    }
}
