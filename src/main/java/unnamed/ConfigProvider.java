package unnamed;

/**
 * A namespaced element that also supplies an ItemList configuration.
 */
public interface ConfigProvider extends NamespacedElement
{
    /**
     * Gets ItemList object.
     *
     * @return ItemList object.
     */
    ItemList getConfig();
}
