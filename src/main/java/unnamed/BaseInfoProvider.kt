/*
 * Base provider whose two lookups return null unless a subclass overrides them.
 */
package unnamed

abstract class BaseInfoProvider {
    /**
     * 主要信息，默认为空
     */
    open fun getAiInterpretationConfig(): AiInterpretationConfig? = null

    /**
     * 次要信息，默认为空
     */
    open fun getDataSource(): UbbMarkCallback? = null
}
