/*
 * Holds entries and fields arrays exposed through getters; the parent is built with three null
 * arguments.
 */
package unnamed;

public final class ParsedDescriptor extends AbstractBindingMap {
  protected ParsedDescriptor() {
    super(null, null, null);
  }

  public NamespacedElement[] getEntries() {
    return this.entries;
  }

  public NamedNode[] getFields() {
    return this.fields;
  }

  public NamespacedElement[] entries;
  public NamedNode[] fields;
}
