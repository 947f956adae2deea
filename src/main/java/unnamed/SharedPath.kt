package unnamed

import android.graphics.Path

/**
 * 基础工具类, 获取 shared path
 */
object SharedPath {
    /**
     * Every caller gets this one Path instance. Nothing here resets it, so contents from one use
     * remain for the next.
     */
    private val path = Path()

    fun getPath(): Path {
        return path
    }
}
