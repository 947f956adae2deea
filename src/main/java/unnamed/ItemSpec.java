/*
 * Namespaced element that exposes a detail link and a short type code.
 */
package unnamed;

public interface ItemSpec extends NamespacedElement {
  DomNodeLink getDetail();

  short getType2();
}
