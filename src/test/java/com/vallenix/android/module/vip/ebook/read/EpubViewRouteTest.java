/*
 * Checks that the EPUB route downloads a book and shows the title read from inside it. The test
 * builds a one-chapter EPUB in memory with epub and put. It then gives the shared NetworkManager
 * an OkHttp client whose interceptor answers every request itself: the book path gets the zip
 * bytes, and any other path gets a JSON envelope with null data. The Retrofit instance and the
 * cached service instances are cleared after the swap, so nothing built on the earlier client is
 * reused. The route is then started and the screen's text is awaited until the book's title shows.
 */
package com.vallenix.android.module.vip.ebook.read;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.NetworkManager;
import unnamed.ServiceProvider;

/**
 * The vip table's e-book reader, opened by its route with a book address: the EPUB downloaded
 * from there is parsed and its own title shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EpubViewRouteTest {

    /**
     * Runs after each test, pass or fail, handing the network back through MainAppSupport.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void downloadedBookIsParsedAndTitled() throws Exception {
        // The title goes into both the OPF metadata and the NCX docTitle, so the assertion holds
        // whichever of the two the reader takes its title from.
        byte[] epub = epub("申论范文精选", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>第一章</p></body></html>");
        NetworkManager.getInstance().setClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            // Matched on the end of the encoded path only, so the host, port and query of the book
            // address make no difference.
            boolean book = chain.request().url().encodedPath().endsWith("/book.epub");
            // Every answer is a 200 with message OK; only the body and its media type differ
            // between the book and everything else.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(book ? ResponseBody.create(MediaType.parse("application/epub+zip"), epub)
                            : ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1,\"msg\":\"\",\"data\":null}"))
                    .build();
        }).build());
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();

        // bookUrl is passed unencoded; it holds no '&' of its own, so the route query still splits
        // into bookId=3 and the whole book address.
        Activity shown = MainAppSupport.start("/epub/view?bookId=3&bookUrl=http://127.0.0.1:8780/book.epub", "");
        assertTrue(String.valueOf(shown), shown instanceof EpubViewActivity);
        // Returns the screen's text tree once the title appears, and the assertion prints that
        // tree if it fails.
        String tree = MainAppSupport.waitForText(shown, "申论范文精选");
        assertTrue(tree, tree.contains("申论范文精选"));
    }

    /** A one-chapter EPUB 2 package with the given title. */
    private static byte[] epub(String title, String chapter) throws Exception {
        // Entries are written in a fixed order with mimetype first. container.xml points at
        // OEBPS/content.opf, whose manifest lists the NCX and the single chapter and whose spine
        // reads that chapter alone.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            put(zip, "mimetype", "application/epub+zip");
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + title + "</dc:title><dc:identifier id=\"id\">b3</dc:identifier></metadata>"
                    + "<manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>"
                    + "<item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                    + "<spine toc=\"ncx\"><itemref idref=\"c1\"/></spine></package>");
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\">"
                    + "<head/><docTitle><text>" + title + "</text></docTitle><navMap><navPoint id=\"p1\" playOrder=\"1\">"
                    + "<navLabel><text>第一章</text></navLabel><content src=\"c1.xhtml\"/></navPoint></navMap></ncx>");
            put(zip, "OEBPS/c1.xhtml", chapter);
        }
        // The bytes are read only after try-with-resources has closed the zip stream, which writes
        // the archive's central directory; read inside the block, they would not form a complete
        // zip.
        return out.toByteArray();
    }

    /**
     * Writes one entry as UTF-8, so the Chinese title and chapter text keep their bytes; each
     * entry is closed before the next one is opened.
     */
    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
