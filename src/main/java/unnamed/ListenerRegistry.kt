package unnamed

/**
 * Only the general listener can be removed. Completion and error listeners have no remove method
 * here. Each tip does nothing unless the listener overrides it.
 */
interface ListenerRegistry : ConnectionCallbacks {
    public fun addListener(listener: GroupTipsInfo) {}

    public fun removeListener(listener: GroupTipsInfo) {}

    public fun addCompletionListener(listener: GroupTipsInfo) {}

    public fun addErrorListener(listener: GroupTipsInfo) {}
}
