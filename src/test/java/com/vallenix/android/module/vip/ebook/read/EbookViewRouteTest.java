package com.vallenix.android.module.vip.ebook.read;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The e-book opener, "/ebook/view" with a book id and no link: the book is asked for, and its served PDF link
 * sends the reader to the PDF viewer of that book ("/vip/ebook/{bookId}"), the opener closing itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EbookViewRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/ebooks/42")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":42,\"title\":\"申论范文\",\"eBookUrl\":\"https://cdn.test/ebook/42/book.pdf\"}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void pdfBookOpensInThePdfViewer() throws Exception {
        Activity shown = MainAppSupport.start("/ebook/view?bookId=42", "");
        Activity opener = MainAppSupport.started.get(0);
        assertTrue(String.valueOf(MainAppSupport.started), opener instanceof EbookViewActivity && opener.isFinishing());
        assertTrue(MainAppSupport.started + " " + asked, shown instanceof EbookPdfViewActivity && ((EbookPdfViewActivity) shown).bookId == 42);
    }
}
