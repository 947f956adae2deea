/*
 * Keeps one shared instance and returns it from getInstance as a standard DOMImplementation.
 */
package unnamed;

import org.w3c.dom.DOMImplementation;

public class XmlDomImplementation extends DomImplementationImpl {

  public static final XmlDomImplementation INSTANCE3 = new XmlDomImplementation();

  public static DOMImplementation getInstance() {
    return INSTANCE3;
  }

}
