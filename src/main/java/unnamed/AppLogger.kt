package unnamed

/**
 * Every call is dropped while AppLogConfig reports logging disabled or has no instance, so callers
 * need no checks of their own.
 */
object AppLogger {
    fun info(tag: String, msg: String) {
        if (!AppLogConfig.isEnabled()) {
            return
        }
        (AppLogConfig.getInstance() ?: return).info(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (!AppLogConfig.isEnabled()) {
            return
        }
        val logger = AppLogConfig.getInstance()
        logger?.debug(tag, msg)
    }

    fun error(tag: String, msg: String, error: Throwable) {
        if (!AppLogConfig.isEnabled()) {
            return
        }
        (AppLogConfig.getInstance() ?: return).error(tag, msg, error)
    }

    /**
     * The throwable's message is used as the log text, and it may be null.
     */
    fun exception(tag: String, error: Throwable) {
        if (!AppLogConfig.isEnabled()) {
            return
        }
        (AppLogConfig.getInstance() ?: return).error(tag, error.message, error)
    }

    fun warn(tag: String, msg: String) {
        if (!AppLogConfig.isEnabled()) {
            return
        }
        (AppLogConfig.getInstance() ?: return).warn(tag, msg)
    }

    fun verbose(tag: String, msg: String) {
        if (!AppLogConfig.isEnabled()) {
            return
        }
        (AppLogConfig.getInstance() ?: return).verbose(tag, msg)
    }
}
