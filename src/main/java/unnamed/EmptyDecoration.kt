package unnamed

/**
 * It adds no behaviour of its own, so everything comes from BaseDecoration.
 */
internal class EmptyDecoration : BaseDecoration()
