/*
 * Singleton marker values for a selection process, each a SendToken with its own name, plus a
 * shared PageNumberGenerator. The JvmStatic getters give Java callers the same instances as the
 * fields.
 */
package unnamed

/**
 * 选择过程使用的状态标记
 */
object SelectionSentinels {
    @JvmField
    val notSelected: Any = SendToken("NOT_SELECTED")

    @JvmField
    val alreadySelected: Any = SendToken("ALREADY_SELECTED")

    @JvmField
    val undecided: Any = SendToken("UNDECIDED")

    @JvmField
    val resumed: Any = SendToken("RESUMED")

    @JvmField
    val defaultSentinel = PageNumberGenerator()

    @JvmStatic
    fun getResumed(): Any = resumed

    @JvmStatic
    fun getDefaultSentinel(): PageNumberGenerator = defaultSentinel

    @JvmStatic
    fun getUndecided(): Any = undecided

    @JvmStatic
    fun getAlreadySelected(): Any = alreadySelected

    @JvmStatic
    fun getNotSelected(): Any = notSelected
}
