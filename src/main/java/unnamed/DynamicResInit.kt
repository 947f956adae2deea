/*
 * Sets up the dynamic-resource module. It passes the event logger and debug flag to the shared
 * DynamicResLogger and hands the OkHttp client to DynamicResDownloader. It then schedules
 * DynamicResPreloader.startPreload on an RxJava IO thread after a delay in seconds. init is a
 * fixed-argument entry point that goes through initWithTimeout.
 */
package unnamed

import android.app.Application
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.download.DynamicResDownloader
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.Observable as kib

class DynamicResInit private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DynamicResInit()

        /**
         * 初始化
         * @param application application对象
         * @param eventLogger 事件logger
         * @param client OkHttp客户端
         * @param timeoutInSeconds 预加载延时，单位秒
         * @param isDebug 是否Debug模式
         */
        @JvmStatic
        fun initWithTimeout(application: Application,
                            eventLogger: EventLogger? =  null,
                            client: OkHttpClient? =  null,
                            isDebug: Boolean = false,
                            timeoutInSeconds: Long = 3) {
            //日志配置
            DynamicResLogger.instance.setEventLogger(eventLogger)
            // Logging is configured before the preload is scheduled, so anything the preload logs
            // already uses these settings.
            DynamicResLogger.instance.setDebugEnabled(isDebug)

            // 下载
            DynamicResDownloader.defaultOkHttp = client

            //预加载
            kib.just(1)
                .delay(timeoutInSeconds, TimeUnit.SECONDS)
                .subscribeOn(d6f.io())
                .observeOn(d6f.io())
                .subscribe { DynamicResPreloader.startPreload() }
        }

        /**
         * 初始化
         * @param application application对象
         * @param eventLogger 事件logger
         * @param client OkHttp客户端
         * @param isDebug 是否Debug模式
         */
        @JvmStatic
        fun init(application: Application,
                 eventLogger: EventLogger?,
                 client: OkHttpClient?,
                 isDebug: Boolean) {
            // Uses the default three-second preload delay. The subscription returned by the
            // delayed preload is not kept, so a scheduled preload runs regardless of later calls.
            initWithTimeout(application, eventLogger, client, isDebug)
        }
    }
}
