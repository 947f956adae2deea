package com.vallenix.android.module.yingyu.ti.pdf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.DownloadPdfDataSource;

/**
 * The cetti table's downloaded PDFs, opened by class name with its route's tiCourse (its
 * /{tiCourse}/download/pdf route ties with the galtabex table's paper cache, which is loaded first): a
 * paper saved for the course is listed in the papers tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetDownloadPdfListTest {

    @Test
    public void downloadedPaperIsListed() throws Exception {
        File dir = new File(new DownloadPdfDataSource("paper_pdf_download", "cet4", null).getRootDir());
        assertTrue(dir.isDirectory() || dir.mkdirs());
        Files.write(new File(dir, "2023年6月四级真题.pdf").toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CetDownloadPdfListActivity.class).putExtra("tiCourse", "cet4");
        Activity shown = Robolectric.buildActivity(CetDownloadPdfListActivity.class, intent).setup().get();
        String tree = MainAppSupport.waitForText(shown, "2023年6月四级真题");
        assertTrue(tree, tree.contains("#tv_top_item \"试卷\"") && tree.contains("2023年6月四级真题"));
    }
}
