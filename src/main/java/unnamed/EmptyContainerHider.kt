package unnamed

/**
 * A chat row that can hide its message content container when nothing was added to it
 * (IMMessageViewHolder).
 */
interface EmptyContainerHider {
    fun hideEmptyContainers()
}
