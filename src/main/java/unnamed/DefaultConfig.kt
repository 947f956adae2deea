package unnamed

/**
 * Node-based item binder whose configuration lookup always returns null.
 */
internal class DefaultConfig : ParentLinkedNode(), ItemBinder {

    fun getConfig(): SimpleSuiteData? = null
}
