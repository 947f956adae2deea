package unnamed;

import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLParseException;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Bridges an SAX <code>ErrorHandler</code> to an XNI error handler.
*/
public class SaxErrorHandlerBridge implements XniErrorHandler {


    /** SAX error handler. */
    public ErrorHandler errorHandler;


    /** Default constructor. */
    public SaxErrorHandlerBridge() {} // <init>()

    /**
     * Constructs a bridge around the specified SAX error handler.
     */
    public SaxErrorHandlerBridge(ErrorHandler errorHandler) {
        // Goes through the setter, so a null handler is stored and every report is ignored.
        setErrorHandler(errorHandler);

    } // <init>(ErrorHandler)


    //
    // XMLErrorHandler methods
    //

    /**
     * Reports an error to the SAX error handler.
     *
     * @param domain The domain of the error.
     * @param key    The key of the error.
     * @param errorParse  The error.
     */
    @Override
    public void error(String domain, String key, XMLParseException errorParse) throws XNIException {
        // Without a SAX handler the error is ignored here and nothing is thrown.
        if (this.errorHandler != null) {
            SAXParseException errorException = toSaxParseException (errorParse);
            try {
                this.errorHandler.error(errorException);
            } catch (SAXParseException ex) { // Pass it on, reify.
                throw toXniParseException (ex);
            } catch (SAXException ex) { // Pass it on.
                throw toXniException (ex);
            }
        }

    } // error(String,String,XMLParseException)

    /**
     * Reports a warning to the SAX error handler.
     *
     * @param domain The domain of the warning.
     * @param key    The key of the warning.
     * @param errorParse  The warning.
     */
    @Override
    public void warning(String domain, String key, XMLParseException errorParse) throws XNIException {
        if (this.errorHandler != null) {
            SAXParseException warningException = toSaxParseException (errorParse);
            try {
                this.errorHandler.warning(warningException);
            } catch (SAXParseException ex) { // Pass it on, reify.
                throw toXniParseException (ex);
            } catch (SAXException ex) { // Pass it on.
                throw toXniException (ex);
            }
        }

    } // warning(String,String,XMLParseException)

    /**
     * Reports a fatal error to the SAX error handler.
     *
     * @param domain The domain of the fatal error.
     * @param key    The key of the fatal error.
     * @param errorParse  The fatal error.
     */
    @Override
    public void fatalError(String domain, String key, XMLParseException errorParse)
    throws XNIException {
        if (this.errorHandler != null) {
            SAXParseException errorException = toSaxParseException (errorParse);
            try {
                this.errorHandler.fatalError(errorException);
            } catch (SAXParseException ex) { // Pass it on, reify.
                throw toXniParseException (ex);
            } catch (SAXException ex) { // Pass it on.
                throw toXniException (ex);
            }
        }

    } // fatalError(String,String,XMLParseException)



    /** Returns the error handler. */
    public ErrorHandler getErrorHandler() {
        return this.errorHandler;

    } // getErrorHandler(): ErrorHandler

    /** Sets the error handler. */
    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;

    } // setErrorHandler(ErrorHandler)


    //
    // Conversion methods
    //

    /** Converts a XNI parse exception into a SAX parse exception. */
    public static SAXParseException toSaxParseException(XMLParseException ex) {
        // SAX receives the expanded system id, so the literal and base ids are lost; the nested
        // exception is passed through.
        return new SAXParseException(
            ex.getMessage(),
            ex.getPublicId(),
            ex.getExpandedSystemId(),
            ex.getLineNumber(),
            ex.getColumnNumber(),
            ex.getException()
        );

    } // toSaxParseException(XMLParseException):SAXParseException

    /** Converts a SAX parse exception into a XNI parse exception. */
    public static XMLParseException toXniParseException(SAXParseException ex) {
        // extract location information
        final String public_id = ex.getPublicId();
        // Captured as finals for the anonymous location. Only the public id, system id, line and
        // column survive; other ids and the encoding are null and the offset is -1.
        final String system_id = ex.getSystemId();
        final int line_number = ex.getLineNumber();
        final int column_number = ex.getColumnNumber();
        // create exception
        final ElementDeclaration location =
            new ElementDeclaration() {
                public String getPublicId() {
                    return public_id;
                }
                public String getExpandedSystemId() {
                    return system_id;
                }
                public String getBaseSystemId() {
                    return null;
                }
                public String getLiteralSystemId() {
                    return null;
                }
                public int getLineNumber() {
                    return line_number;
                }
                public int getColumnNumber() {
                    return column_number;
                }
                public int getCharacterOffset() {
                    return -1;
                }
                public String getEncoding() {
                    return null;
                }
                public String getXMLVersion() {
                    return null;
                }
            }; // location
        // The SAX exception is kept as the cause, so a handler's own exception can be recovered
        // after crossing the XNI layer.
        return new XMLParseException(location, ex.getMessage(), ex);

    } // toXniParseException(SAXParseException)

    /** Converts a SAX exception into a XNI exception. */
    public static XNIException toXniException(SAXException ex) {
        // Keeps the message and wraps the original exception.
        return new XNIException( ex.getMessage(), ex );
    } // toXniException(SAXException):XNIException

} // class SaxErrorHandlerBridge
