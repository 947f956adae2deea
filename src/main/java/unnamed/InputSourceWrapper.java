/*
 * Mirrors the byte stream, character stream, encoding and system id set on this object into an
 * org.xml.sax InputSource, and keeps an optional XMLReader alongside it. Each overridden setter
 * creates the InputSource on first write if none exists yet. Callers read both back through
 * getInputSource and getXmlReader.
 */
package unnamed;

import java.io.InputStream;
import java.io.Reader;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Keeps a nested InputSource in sync with the values set on this source.
 */
public final class InputSourceWrapper extends AbstractBindingMap {
    public InputSource source;
    public XMLReader reader;

    public InputSourceWrapper() {
        this(null);
    }

    public InputSourceWrapper(InputSource source) {
        this(null, source);
    }

    public InputSourceWrapper(XMLReader reader, InputSource source) {
        // With a null source, both the public id and the system id passed up are null.
        super(source != null ? source.getPublicId() : null,
                source != null ? source.getSystemId() : null,
                null
        );
        // These setters run before this.source is assigned, so each one sees a null source and
        // creates a throwaway InputSource; the assignment below then replaces it with the given
        // source.
        if (source != null) {
            setByteStream(source.getByteStream());
            setCharacterStream(source.getCharacterStream());
            setEncoding(source.getEncoding());
        }

        this.source = source;
        this.reader = reader;
    }


    @Override
    public void setByteStream(InputStream bytes) {
        super.setByteStream(bytes);
        // The nested source is created on demand, so a write made before any source exists is
        // still kept.
        if (source == null) {
            source = new InputSource();
        }
        source.setByteStream(bytes);
    }

    @Override
    public void setCharacterStream(Reader characters) {
        super.setCharacterStream(characters);
        if (source == null) {
            source = new InputSource();
        }
        source.setCharacterStream(characters);
    }

    @Override
    public void setEncoding(String encoding) {
        super.setEncoding(encoding);
        if (source == null) {
            source = new InputSource();
        }
        source.setEncoding(encoding);
    }

    @Override
    public void setSystemId(String systemId) {
        super.setSystemId(systemId);
        if (source == null) {
            source = new InputSource();
        }
        source.setSystemId(systemId);
    }

    /**
     * Returns null only when the object was built without a source and no overridden setter has
     * been called since.
     */
    public InputSource getInputSource() {
        return source;
    }

    public XMLReader getXmlReader() {
        return reader;
    }

}
