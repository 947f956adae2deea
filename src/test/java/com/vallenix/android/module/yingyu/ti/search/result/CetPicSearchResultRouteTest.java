/*
 * Runs the photo search result page under Robolectric against a test server set up before each
 * test. The server records every body posted to the course's pic search path and answers it with
 * one found question; any other request gets a success envelope with null data. The test writes a
 * small PNG into the app cache and starts the route with the course and the file's path. It then
 * checks the listed question, its source line and the recorded multipart form fields, which the
 * handler collects into a per-test list that the assertion joins.
 */
package com.vallenix.android.module.yingyu.ti.search.result;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The photo search's result page (the cet table's, which takes the path), opened by its route with a photo: the
 * photo is uploaded to the course's search and the questions the server finds are listed with their sources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetPicSearchResultRouteTest {
    /**
     * Filled by the server handler, which may run off the main thread, hence the copy-on-write
     * list; each entry is one whole posted body decoded as UTF-8.
     */
    private final List<String> posted = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/android/cet4/search/pic")) {
                Buffer buffer = new Buffer();
                try {
                    // Writing the body into an okio Buffer is how its bytes are read here; an
                    // IOException is rethrown unchecked as an AssertionError so the test fails
                    // instead of passing silently.
                    request.body().writeTo(buffer);
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
                posted.add(buffer.readUtf8());
                // The single served item carries the question id 101, the course, the stem and the
                // source that the assertion later looks for in the view tree.
                return "{\"code\":1,\"msg\":\"\",\"requestId\":9,\"data\":{\"offset\":0,\"itemSize\":1,\"totalCount\":1,\"items\":[{\"type\":1,"
                        + "\"questionId\":101,\"tiCourse\":\"cet4\",\"stemSnippet\":\"Which river is the longest?\",\"source\":\"2024 CET-4\"}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void foundQuestionsAreListed() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "searched.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 40 ARGB bitmap compressed to PNG gives the page a real, decodable file; its
            // name, searched.png, must come back as the file part's filename.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file path is appended to the route as is, without URL encoding.
        Activity shown = MainAppSupport.start("/ti/picSearch/result?tiCourse=cet4&imagePath=" + photo.getPath(), "");
        assertTrue(String.valueOf(shown), shown instanceof CetPicSearchResultActivity);
        String tree = MainAppSupport.waitForText(shown, "Which river is the longest?");
        String form = String.join("\n", posted);
        // The form must hold a field named format whose value is ubb (a multipart value follows a
        // blank line and ends with CRLF, hence the framing searched for) and a file part named
        // file; the source view must show the served source after a fixed label.
        assertTrue(tree + form, tree.contains("Which river is the longest?") && tree.contains("#source_view \"来源：2024 CET-4\"") && form.contains("name=\"format\"")
                && form.contains("\r\n\r\nubb\r\n") && form.contains("name=\"file\"; filename=\"searched.png\""));
    }
}
