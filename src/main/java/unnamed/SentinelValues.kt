/*
 * Named marker objects that stand for null, uninitialized and done states.
 */
package unnamed

object SentinelValues {
    /** 有的值为 null，使用下面的对象标识，下同 */
    @JvmField
    val nullValue = TagSymbol("NULL")

    /** 未初始化的对象 */
    @JvmField
    val uninitialized = TagSymbol("UNINITIALIZED")

    /** 标记为完成 */
    @JvmField
    val done = TagSymbol("DONE")
}
