package com.vallenix.android.module.jingpinban.task.pdf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A study material, opened by "/jingpinban/viewPdf/{userStudyMaterialId}" once it was downloaded: the material's
 * cached copy is shown in the PDF viewer and no download link is asked for again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbViewPdfRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void cachedMaterialIsShown() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            asked.add(url.encodedPath());
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "jingpinban/material/42.pdf");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));

        Activity shown = MainAppSupport.start("/jingpinban/viewPdf/42", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbViewPdfActivity);
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), cached.getAbsolutePath().equals(((JpbViewPdfActivity) shown).pdfView.pdfPath)
                && asked.stream().noneMatch(path -> path.endsWith("/study_materials/download_url")));
    }
}
