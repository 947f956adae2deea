package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * Serializer factory for one output method, chosen when the object is constructed.
 */
public final class SerializerFactory2 extends SerializerFactoryBase {
    public String method;

    public SerializerFactory2(String method) {
        this.method = method;

        // Check that the method is one that is supported
        if (!(method.equals("xml") ||
                this.method.equals("html") ||
                this.method.equals("xhtml") ||
                this.method.equals("text"))) {
            String messageKey = "MethodNotSupported";
            String message = MessageFormatter.formatMessage("http://apache.org/xml/serializer",
                    messageKey, new Object[]{method});
            IllegalArgumentException iae = new IllegalArgumentException(message);
            throw iae;
        }
    }

    /**
     * Return the output format for the Serializer.
     *
     * @return a string constant representing the output format, one of
     * "xml", "html", "xhtml" or "text".
     */
    @Override
    public String getFormat() {
        return method;
    }

    /**
     * Create a serializer that will output the serialized document
     * to a byte stream.
     *
     * @param output  The byte output stream to which the document is
     *                to be written.
     * @param options The serializer options.
     * @return A new serializer for the given output format.
     */
    @Override
    public DocumentSerializer createByteSerializer(OutputStream output, SerializerOptions options) throws UnsupportedEncodingException {
        // Each call creates a new serializer; the output target is attached only after it is
        // built.
        DocumentSerializer serializer = createSerializer(options);
        serializer.setOutputByteStream(output);
        return serializer;
    }

    @Override
    public DocumentSerializer createWriterSerializer(Writer w, SerializerOptions options) {
        DocumentSerializer serializer = createSerializer(options);
        serializer.setOutputCharStream(w);
        return serializer;
    }

    /**
     * method is public and mutable, so it can change after the constructor check; an unsupported
     * value then ends up here and throws IllegalStateException.
     */
    public final DocumentSerializer createSerializer(SerializerOptions options) {
        if (method.equals("xml")) {
            return new XmlDocumentSerializer(options);
        } else if (method.equals("html")) {
            return new HtmlDocumentSerializer(options);
        } else if (method.equals("xhtml")) {
            return new XhtmlDocumentSerializer(options);
        } else if (method.equals("text")) {
            // The "text" method gets a DomWriter, and it is not given the options.
            return new DomWriter();
        } else {
            String messageKey = "MethodNotSupported";
            String message = MessageFormatter.formatMessage("http://apache.org/xml/serializer",
                    messageKey, new Object[]{method});
            throw new IllegalStateException(message);
        }
    }
}
