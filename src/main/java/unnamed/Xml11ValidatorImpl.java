/*
 * DTD validator that, after the base setup, switches to the XML 1.1 datatype validators for ID,
 * IDREF, IDREFS, NMTOKEN and NMTOKENS. On reset, it shares the grammar bucket of another
 * configured DTD validator.
 */
package unnamed;

/**
 * The XML 1.1 DTD validator.
 *
 */
public class Xml11ValidatorImpl extends DtdValidator {

    @Override
    public void init() {
        // When neither validation mode is on, super.init is not called and no validators are
        // looked up.
        if (validation || dynamicValidation) {
            super.init();
            try {
                idValidator = datatypeFactory.getBuiltInValidator("XML11ID");
                idRefValidator = datatypeFactory.getBuiltInValidator("XML11IDREF");
                idRefsValidator = datatypeFactory.getBuiltInValidator("XML11IDREFS");
                nmtokenValidator = datatypeFactory.getBuiltInValidator("XML11NMTOKEN");
                nmtokensValidator = datatypeFactory.getBuiltInValidator("XML11NMTOKENS");
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }
    }

    @Override
    public void reset(XmlConfiguration componentManager) {

        // get property
        DtdValidator validator = (DtdValidator) componentManager.getProperty("http://apache.org/xml/properties/internal/validator/dtd");
        // another DTD validator is configured, share its grammar bucket
        if (validator != null && validator != this) {
            // Runs only when a different, non-null validator is configured; otherwise the current
            // bucket is kept. In either case, super.reset runs afterward.
            grammarBucket = validator.getGrammarBucket();
        }
        super.reset(componentManager);
    }

}
