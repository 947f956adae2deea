/*
 * Prints each parser warning, error and fatal error to a PrintWriter, standard error by default,
 * as one line of the form [Type] file:line:column: message. Warnings and errors only print, so
 * parsing may go on, while fatalError prints and then rethrows the exception.
 */
package unnamed;

import java.io.PrintWriter;

import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLParseException;

public class PrintingErrorHandler implements ParseErrorHandler {


	//
	// Data
	//

	/** Print writer. */
	public PrintWriter fOut;

	//
	// Constructors
	//

	public PrintingErrorHandler() {
		this(new PrintWriter(System.err));
	} // <init>()

	public PrintingErrorHandler(PrintWriter out) {
		fOut = out;
	} // <init>(PrintWriter)

	//
	// ErrorHandler methods
	//

	/** Warning. */
	@Override
	public void warning(String domain, String key,
			XMLParseException exception) throws XNIException {
		printMessage("Warning", exception);
	} // warning(String,String,XMLParseException)

	/** Error. */
	@Override
	public void error(String domain, String key,
			XMLParseException exception) throws XNIException {
		printMessage("Error", exception);
	} // error(String,String,XMLParseException)

	/** Fatal error. */
	@Override
	public void fatalError(String domain, String key, XMLParseException exception) throws XNIException {
		printMessage("Fatal Error", exception);
		throw exception;
	} // fatalError(String,String,XMLParseException)

	//
	// Methods
	//

	public final void printMessage(String type, XMLParseException exception) {
		fOut.print("[");
		fOut.print(type);
		fOut.print("] ");
		String systemId = exception.getExpandedSystemId();
		if (systemId != null) {
			int index = systemId.lastIndexOf('/');
			if (index != -1)
				systemId = systemId.substring(index + 1);
			fOut.print(systemId);
		}
		fOut.print(':');
		fOut.print(exception.getLineNumber());
		fOut.print(':');
		fOut.print(exception.getColumnNumber());
		fOut.print(": ");
		fOut.print(exception.getMessage());
		fOut.println();
		// Flushed after each message so every line appears at once.
		fOut.flush();

	} // printMessage(String,XMLParseException)

} // class PrintingErrorHandler
