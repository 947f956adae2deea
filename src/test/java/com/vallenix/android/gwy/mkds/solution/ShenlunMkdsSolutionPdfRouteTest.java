/*
 * Checks that tapping the download item on a shenlun solution page saves the exam's solution PDF
 * at the path MkdsSolutionPdfInfo gives. The serving handler supplies only what lets the page
 * open: the report, a sheet bundle with one question of type 61, and an empty user-answer list.
 * The PDF itself comes from a real HttpServer bound to the backend's host and port. That server
 * answers 200 with the PDF bytes only on /jams/solution/77/pdf and 404 on anything else. The test
 * polls until the file is complete and then compares its bytes, and teardown stops that server as
 * well as restoring the handler.
 */
package com.vallenix.android.gwy.mkds.solution;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;

import unnamed.ApiHostProvider;
import unnamed.MkdsSolutionPdfInfo;

/**
 * The mkds table's solution page of a shenlun mock exam, opened by its route: its bar's download item fetches the
 * mock exam's solution PDF (PdfLauncher over MkdsSolutionPdfInfo: the backend's jams/solution/{mkdsId}/pdf) into the
 * user's error_pdf_download cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunMkdsSolutionPdfRouteTest {
    /**
     * The bytes the local server sends back. The polling loop uses this array's length to tell
     * that the download has finished.
     */
    private static final byte[] PDF = "%PDF-1.4 mock solution".getBytes();
    /**
     * Created inside the test rather than in setup, so teardown must allow for it still being null
     * if the test failed early.
     */
    private HttpServer server;

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/android/shenlun/jammy/77/report")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"memberReportFlag\":0,\"report\":{\"jamName\":\"申论模考\"},"
                        + "\"sheetQuestionSolutionCdn\":[\"https://cdn.test/jam/77/solution.json\"]}}";
            }
            if (path.endsWith("/jam/77/solution.json")) {
                return "{\"sheetVO\":{\"name\":\"申论模考\",\"type\":1,\"questionIds\":[101]},"
                        + "\"universalExerciseSolutionVO\":{\"solutions\":[{\"id\":101,\"type\":61,"
                        + "\"content\":\"[p]Summarise the material.[/p]\","
                        + "\"solution\":\"[p]A model summary.[/p]\"}]}}";
            }
            if (path.endsWith("/android/shenlun/jams/77/userAnswers")) {
                return "[]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
        if (server != null) {
            // A delay of 0 stops the server at once, freeing the backend port for later tests.
            server.stop(0);
        }
    }

    @Test
    public void downloadFetchesTheMockExamsSolutionPdf() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        // Listening on the backend's own host and port catches the PDF request the app sends to
        // the backend. A backlog of 0 lets the system pick its default queue length.
        server = HttpServer.create(new InetSocketAddress(backend.getHost(), backend.getPort()), 0);
        server.createContext("/", exchange -> {
            boolean pdf = exchange.getRequestURI().getPath().endsWith("/jams/solution/77/pdf");
            byte[] body = pdf ? PDF : new byte[0];
            // A length of -1 tells HttpServer that no body follows, which matches the empty array
            // written for a 404.
            exchange.sendResponseHeaders(pdf ? 200 : 404, pdf ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        Activity shown = MainAppSupport.start("/mkds/shenlun/solution/77?&token=null", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsSolutionActivity);
        // The download item is first waited for in the tree, then checked to be found and visible
        // before it is clicked.
        String tree = MainAppSupport.waitForText(shown, "#question_bar_download");
        View download = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_bar_download");
        assertTrue(tree, download != null && download.getVisibility() == View.VISIBLE);

        download.performClick();
        // The same exam id, course and served paper name as the page, so getDownloadUrl yields the
        // local path the download is expected to write to.
        File pdf = new File(new MkdsSolutionPdfInfo(77, "shenlun", "申论模考").getDownloadUrl());
        // Up to 50 rounds of 100 ms, about 5 seconds. Each round idles the main looper so that
        // main-thread callbacks posted by the download can run. The loop ends early once the file
        // exists at full length.
        for (int i = 0; i < 50 && !(pdf.exists() && pdf.length() == PDF.length); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A length match alone could hide corrupted bytes, so the whole content is compared.
        assertTrue(pdf.getPath(), pdf.exists() && Arrays.equals(PDF, Files.readAllBytes(pdf.toPath())));
    }
}
