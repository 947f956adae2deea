/*
 * Helpers that turn epublib resources into XML documents. A resource's reader becomes a SAX
 * InputSource, which a DocumentBuilder parses. A null resource, or one without a reader, yields
 * null instead of a document.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import nl.siegmann.epublib.domain.Resource;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EpubDocuments {
    public static InputSource toInputSource(Resource resource) throws IOException {
        Reader reader;
        // The assignment inside the condition fetches the reader once, and only when the resource
        // is non-null.
        if (resource == null || (reader = resource.getReader()) == null) {
            return null;
        }
        return new InputSource(reader);
    }

    public static Document parse(Resource resource, DocumentBuilder documentBuilder) throws UnsupportedEncodingException, SAXException, IOException, ParserConfigurationException {
        InputSource inputSource = toInputSource(resource);
        if (inputSource == null) {
            return null;
        }
        return documentBuilder.parse(inputSource);
    }

    /**
     * Builds the resource from the zip stream at this entry, using the entry's name.
     */
    public static Resource createResource(ZipEntry zipEntry, ZipInputStream zipInputStream) throws IOException {
        return new Resource(zipInputStream, zipEntry.getName());
    }

    /**
     * Uses a builder from DocumentBuilders.create() and returns null under the same conditions as
     * parse.
     */
    public static Document parseDocument(Resource resource) throws UnsupportedEncodingException, SAXException, IOException, ParserConfigurationException {
        return parse(resource, DocumentBuilders.create());
    }
}
