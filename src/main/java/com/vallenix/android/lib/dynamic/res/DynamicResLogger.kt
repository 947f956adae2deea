/*
 * Turns dynamic-resource events into ordered string maps and sends them under the "DynamicRes"
 * category to an EventLogger. The events cover fetch and download failures, invalid asset names,
 * native library loads, resource use, preload results and risky method calls. The logger and the
 * debug flag live in the companion object, so every instance shares them. They are set through
 * setEventLogger and setDebugEnabled. With no logger set, events are not sent. With debugging on,
 * each event is also printed to Logcat as its name followed by the map as JSON.
 */
package com.vallenix.android.lib.dynamic.res

import android.util.Log
import androidx.annotation.Keep
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import unnamed.EventLogger
import unnamed.JsonUtils

class DynamicResLogger {

    companion object {
        @JvmStatic
        val instance = DynamicResLogger()

        @Keep
        @JvmStatic
        fun logRiskMethodInvoke(clazzName: String, methodName: String?, riskMethodClazzName: String?, riskMethodName: String?, riskMethodDesc: String?) {
            val params = linkedMapOf<String, String>()
            params["clazzName"] = clazzName
            params["methodName"] = methodName ?: ""
            params["riskMethodClazzName"] = riskMethodClazzName ?: ""
            params["riskMethodName"] = riskMethodName ?: ""
            params["riskMethodDesc"] = riskMethodDesc ?: ""
            instance.logEvent("RiskMethodInvoke", params)
        }

        var eventLogger: EventLogger? = null

        var debugEnabled: Boolean = false
    }

    fun logFetchDetailFailed(name: String, url: String, throwable: Throwable) {
        val params = linkedMapOf<String, String>()
        params["name"] = name
        params["url"] = url
        params["error"] = Log.getStackTraceString(throwable)
        logEvent("FetchDetailFailed", params)
    }

    fun logDownloadFileError(
            name: String,
            url: String,
            threadIndex: Int,
            fileSize: Long,
            currentSize: Long,
            startTime: Long,
            throwable: Throwable
    ) {
        val params = linkedMapOf<String, String>()
        params["name"] = name
        params["url"] = url
        // The thread index is reported under the key "code".
        params["code"] = threadIndex.toString()
        // Reported as "current/total", for example "512/2048".
        params["progress"] = "${currentSize}/${fileSize}"
        // Elapsed milliseconds since startTime.
        params["time"] = (System.currentTimeMillis() - startTime).toString()
        params["error"] = Log.getStackTraceString(throwable)
        // Class name of the top activity, or an empty string when there is none.
        params["page"] = ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        params["isAppForeground"] = AppUtils.isAppForeground().toString()
        logEvent("DownloadFileError", params)
    }

    fun logAssetNameInvalid(name: String, throwable: Throwable) {
        val params = linkedMapOf<String, String>()
        params["name"] = name
        params["error"] = Log.getStackTraceString(throwable)
        logEvent("AssetNameInvalid", params)
    }

    fun logSoLoad(name: String, msg: String) {
        val params = linkedMapOf<String, String>()
        params["msg"] = msg
        params["fileName"] = name
        params["page"] = ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        logEvent("SoLoad", params)
    }

    fun logDynamicResUse(resType: String, name: String, isSuccess: Boolean) {
        val params = linkedMapOf<String, String>()
        params["resType"] = resType
        params["fileName"] = name
        params["result"] = if (isSuccess) "UseSuccess" else "UseFailed"
        params["page"] = ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        logEvent("DynamicResUse", params)
    }

    /**
     * The event is sent first, then printed. Without a logger it can only appear in the debug
     * print.
     */
    fun logEvent(eventName: String, map: Map<String, String>) {
        eventLogger?.log("DynamicRes", eventName, map)
        if (debugEnabled) {
            debugLog("$eventName ${JsonUtils.toJson(map)}")
        }
    }

    fun debugLog(msg: String) {
        if (debugEnabled) {
            Log.i("DynamicRes", msg)
        }
    }

    fun logPreloadResult(
            total: Int,
            preloadCount: Int,
            finish: Int,
            failedCount: Int,
            startTime: Long,
            preloadIndex: Int) {
        debugLog("total:${total}, finish=${finish}, failed=$failedCount, preloadIndex=$preloadIndex")
        // Reports only once everything is finished. With total 10 and finish 7 it returns early,
        // and with finish 10 it continues.
        if (total > finish) {
            return
        }
        val params = LinkedHashMap<String, String>()
        params["totalCnt"] = total.toString()
        params["preloadCnt"] = preloadCount.toString()
        // The index is prefixed, so 2 becomes "preloadIndex2".
        params["preloadIndex"] = "preloadIndex$preloadIndex"
        params["failedCnt"] = failedCount.toString()
        params["useTime"] = "${System.currentTimeMillis() - startTime}ms"
        params["curPage"] = ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        // A single failure is enough to choose the failed event.
        if (failedCount == 0) {
            logEvent("PreloadResSuccess", params)
        } else {
            logEvent("PreloadResFailed", params)
        }
    }

    fun setEventLogger(eventLogger: EventLogger?) {
        // Writes the companion field, so the change applies to every instance.
        DynamicResLogger.eventLogger = eventLogger
    }

    fun setDebugEnabled(debugEnabled: Boolean) {
        DynamicResLogger.debugEnabled = debugEnabled
    }

}
