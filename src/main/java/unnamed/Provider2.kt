package unnamed

interface Provider2 {
    /**
     * The return type is non-null, so implementations must not return null.
     */
    fun provide(): ClassifierDescriptor
}
