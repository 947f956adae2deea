package com.vallenix.downloader.singlefile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.pdf.viewer.PdfViewActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The downloader table's /viewpdf with a file on the device hands it to the viewer table's PDF page and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ViewPdfRouteTest {

    @Test
    public void localFileOpensInPdfViewer() throws Exception {
        Activity shown = MainAppSupport.start("/viewpdf?url=/sdcard/Download/notes.pdf", "");
        assertTrue(String.valueOf(MainAppSupport.started), MainAppSupport.started.get(0) instanceof SingleFileRouter
                && MainAppSupport.started.get(0).isFinishing());
        assertTrue(String.valueOf(shown), shown instanceof PdfViewActivity
                && "/sdcard/Download/notes.pdf".equals(((PdfViewActivity) shown).pdfUri));
    }
}
