package unnamed

/**
 * 可以被清理的。
 */
interface Disposable2 {
    /**
     * 清除逻辑。
     */
    fun dispose()
}
