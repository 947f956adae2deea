package unnamed

import android.app.Application
import com.vallenix.android.log.aliyun.ILogStore
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The app's loggers. The three main ones may be swapped (for instance for no-op loggers); the
 * others are named after what they log. init keeps the application and takes the aliyun log store
 * from the log config at logHost, asked with the default query.
 */
object Logs {

    @JvmField
    var logger: Logger = LoggerFactory.getLogger("app")

    @JvmField
    var secondaryLogger: Logger = LoggerFactory.getLogger("secondary")

    @JvmField
    var tertiaryLogger: Logger = LoggerFactory.getLogger("tertiary")

    @JvmField
    val LOGGER: Logger = logger

    @JvmField
    val log: Logger = logger

    @JvmField
    val default: Logger = logger

    @JvmField
    val accountLogger: Logger = LoggerFactory.getLogger("account")

    @JvmField
    val loginLogger: Logger = LoggerFactory.getLogger("login")

    @JvmField
    val memoryLogger: Logger = LoggerFactory.getLogger("memory")

    @JvmField
    val messageLogger: Logger = LoggerFactory.getLogger("message")

    @JvmField
    val speech: Logger = LoggerFactory.getLogger("speech")

    @JvmField
    val exLog: Logger = LoggerFactory.getLogger("exception")

    @JvmField
    val errorAndBugLog: Logger = LoggerFactory.getLogger("errorAndBug")

    @JvmField
    val cloud: Logger = LoggerFactory.getLogger("cloud")

    @JvmField
    val ctLog: Logger = LoggerFactory.getLogger("ct")

    @JvmField
    val instance: Logs = this

    /** The aliyun store the logs go to, set by init. */
    @JvmField
    var logStore: ILogStore? = null

    @JvmField
    var application: Application? = null

    /** Whether the logs are also written to logcat. */
    @JvmField
    var logcat: Boolean = false

    @JvmStatic
    fun init(application: Application, logHost: String, query: String, logcat: Boolean) {
        this.application = application
        this.logcat = logcat
        val config = LogStoreConfig.getInstance()
        config.configure("$logHost?$query", true)
        logStore = config.debugLogStore
    }
}
