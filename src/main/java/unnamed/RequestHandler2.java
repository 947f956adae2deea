/*
 * Extends two interfaces and adds a boolean handleRequest per element name.
 */
package unnamed;

public interface RequestHandler2 extends Checkable3, EventHandler {

    public boolean handleRequest(String elementName, Augmentations systemExtensions);

}
