/*
 * Reads an EPUB zip stream into a Book. readZipBook drives a fixed order: load every non-directory
 * entry as a resource, drop the mimetype entry, find the package file path from the container
 * entry, load that package resource, read the NCX, then run the optional BookProcessor. Each step
 * removes the entries it consumes from the shared Resources collection, so the order of steps
 * decides what stays in it. Parse failures while finding the path or loading a resource are logged
 * instead of thrown.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.Resources;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EpubBookReader {

    public static final Logger7 log = LoggerFactory2.getLogger(EpubBookReader.class);

    /**
     * Applied to every book read; setting it to null skips post-processing.
     */
    public BookProcessor bookProcessor = BookProcessor.DEFAULT;

    /**
     * Removes the container entry from the collection and returns the full-path of its first
     * rootfile; for example, a container naming "content/book.opf" yields that path. A missing or
     * unparsable container, or a blank path, yields "OEBPS/content.opf".
     */
    public final String findOpfPath(Resources resources) {
        Resource containerResource = resources.remove("META-INF/container.xml");
        String defaultTarget = "OEBPS/content.opf";
        if (containerResource == null) {
            return defaultTarget;
        }
        String result = defaultTarget;
        try {
            Document document = EpubDocuments.parseDocument(containerResource);
            // A missing rootfiles or rootfile element makes this line throw; the catch below logs
            // it and the default path stays.
            Element rootFileElement = (Element) ((Element) document.getDocumentElement().getElementsByTagName("rootfiles").item(0)).getElementsByTagName("rootfile").item(0);
            result = rootFileElement.getAttribute("full-path");
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        if (StringUtils3.isBlank(result)) {
            result = defaultTarget;
        }
        return result;
    }

    public final Book processBook(Book book) {

        if (bookProcessor != null) {
            book = bookProcessor.processBook(book);
        }
        return book;
    }

    /**
     * Takes the entry out of the collection before ResourceLoader.read parses it with this reader,
     * the book and the remaining resources. A read error is logged and the removed resource is
     * still returned.
     */
    public final Resource loadResource(String path, Book book, Resources resources) {
        Resource resource = resources.remove(path);

        try {
            ResourceLoader.read(resource, this, book, resources);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return resource;
    }

    public Book readZipBook(ZipInputStream in, String encoding) throws IOException {
        Book result = new Book();
        Resources resources = readResources(in, encoding);
        removeMimetypeEntry(result, resources);
        // Must run after removeMimetypeEntry and before loadResource, since it consumes the
        // container entry.
        String packageResourceHref = findOpfPath(resources);
        Resource packageResource = loadResource(packageResourceHref, result, resources);
        result.setOpfResource(packageResource);
        Resource ncxResource = loadNcxResource(packageResource, result);
        result.setNcxResource(ncxResource);
        return processBook(result);
    }

    /**
     * Loops until getNextEntry returns null. Only XHTML resources get the given encoding as their
     * input encoding; other media types keep what createResource set.
     */
    public final Resources readResources(ZipInputStream in, String defaultHtmlEncoding) throws IOException {
        Resources result = new Resources();
        ZipEntry zipEntry = null;
        while (true) {
            zipEntry = in.getNextEntry();
            if (zipEntry == null) {
                return result;
            }
            if (!zipEntry.isDirectory()) {
                Resource resource = EpubDocuments.createResource(zipEntry, in);
                if (resource.getMediaType() == MediaType2.XHTML) {
                    resource.setInputEncoding(defaultHtmlEncoding);
                }
                result.add(resource);
            }
        }
    }

    public final void removeMimetypeEntry(Book book, Resources resources) {
        resources.remove("mimetype");
    }

    /**
     * The NCX is obtained from NcxBuilder.read using the book and this reader.
     */
    public final Resource loadNcxResource(Resource packageResource, Book book) {
        return NcxBuilder.read(book, this);
    }

    /**
     * Uses UTF-8 as the default HTML input encoding.
     */
    public Book readBook(InputStream in) throws IOException {
        return readBookWithEncoding(in, "UTF-8");
    }

    /**
     * The stream is wrapped in a ZipInputStream and is not closed by this code.
     */
    public Book readBookWithEncoding(InputStream in, String encoding) throws IOException {
        return readZipBook(new ZipInputStream(in), encoding);
    }
}
