package unnamed;

/**
 * An element identified by its type, name, namespace and descriptor.
 */
public interface NamespacedElement {
  /**
   * Returns the type of the element.
   */
   short getType();

  /**
   * Returns the name of the element.
   */
   String getName();

  /**
   * Returns the namespace of the element.
   */
   String getNamespace();

  /**
   * Returns the descriptor for the element.
   */
   ElementDescriptor getDescriptor();
}
