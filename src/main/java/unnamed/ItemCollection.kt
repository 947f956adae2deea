package unnamed

/**
 * An item collection.
 */
interface ItemCollection : Collection<Item>
