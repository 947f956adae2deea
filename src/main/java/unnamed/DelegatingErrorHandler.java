/*
 * Adapts SAX error callbacks to an XmlParseErrorHandler that getDelegate returns on each call, so
 * a changed delegate takes effect at the next error. Each of the three callbacks follows the same
 * rule. A SaxErrorHandlerBridge delegate is unwrapped and its SAX handler gets the original
 * exception. Any other delegate gets the exception converted by toXniParseException, with empty
 * strings as its first two arguments.
 */
package unnamed;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Forwards SAX errors to the handler returned by {@link #getDelegate()}. When that handler wraps
 * a SAX {@link ErrorHandler}, the wrapped handler receives the original exception.
 */
public abstract class DelegatingErrorHandler implements ErrorHandler {

    /**
     * Returns the handler that errors are forwarded to.
     */
    public abstract XmlParseErrorHandler getDelegate();

    @Override
    public void error(SAXParseException e) throws SAXException {
        XmlParseErrorHandler reporter = getDelegate();
        // Unwrapping the bridge avoids converting the exception and then converting it back, so
        // the SAX handler sees the same SAXParseException object.
        if (reporter instanceof SaxErrorHandlerBridge) {
            SaxErrorHandlerBridge myBridge = (SaxErrorHandlerBridge)reporter;
            myBridge.errorHandler.error(e);
        } else {
            // The converted exception goes with two empty strings. An exception thrown by the
            // delegate propagates to the parser.
            reporter.error("" , "" ,
                    SaxErrorHandlerBridge.toXniParseException(e));
        }
    }

    @Override
    public void fatalError(SAXParseException e) throws SAXException {
        XmlParseErrorHandler reporter = getDelegate();
        if (reporter instanceof SaxErrorHandlerBridge) {
            SaxErrorHandlerBridge myBridge = (SaxErrorHandlerBridge)reporter;
            myBridge.errorHandler.fatalError(e);
        } else {
            reporter.fatalError("" , "",
                    SaxErrorHandlerBridge.toXniParseException(e));
        }
    }

    @Override
    public void warning(SAXParseException e) throws SAXException {
        XmlParseErrorHandler reporter = getDelegate();
        if (reporter instanceof SaxErrorHandlerBridge) {
            SaxErrorHandlerBridge myBridge = (SaxErrorHandlerBridge)reporter;
            myBridge.errorHandler.warning(e);
        } else {
            reporter.warning("" , "",
                    SaxErrorHandlerBridge.toXniParseException(e));
        }
    }
}
