/*
 * Configures XML scanning: names are checked by CharCategories.isValidName, name tokens by
 * isValidSimpleName, and createScanner builds an XmlDocumentScanner from its three arguments.
 */
package unnamed;

public class XmlScannerConfig extends XmlScannerConfigBase {
    @Override
    public boolean isValidName(String s) {
        return CharCategories.isValidName(s);
    }

    @Override
    public boolean isValidNmtoken(String s) {
        return CharCategories.isValidSimpleName(s);
    }

    @Override
    public org.apache.xerces.impl.c createScanner(NamespaceBinder namespaceBinder, XmlDocumentHandler XmlDocumentHandler, org.apache.xerces.impl.f component) {
        return new XmlDocumentScanner(namespaceBinder, XmlDocumentHandler, component);
    }

    @Override
    public short getScannerType() {
        return (short) 2;
    }
}
