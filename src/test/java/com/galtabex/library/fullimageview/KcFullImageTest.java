/*
 * Runs the wrong-book analysis page against a local HTTP server that answers the question-detail
 * request with one question. The test waits for the page to bind it, taps the analysis picture,
 * then starts the activity that tap requested and checks that the fragment it shows carries the
 * picture URL. setUp and tearDown own the server and the static QBankManager parameters.
 */
package com.galtabex.library.fullimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtabex.library.qbank.analyze.ui.WrongBookQuestionAnalyzeActivity;
import com.galtabex.library.qbank.bean.Question;
import com.galtabex.library.qbank.core.QBankManager;
import com.galtabex.library.qbank.data.StudyConfig;
import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.ApiHostProvider;

/**
 * A tap on the analysis picture of the wrong book's analysis page opens the registered full-image screen
 * (FullImageHelper), which shows that picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcFullImageTest {
    private HttpServer server;
    private String picture;

    @Before
    public void setUp() throws Exception {
        StudyConfig.setSubjectId("9");
        QBankManager.commonParams.put("token", "t");
        // The port of this URI is reused for the local server below, and the picture URL is built
        // on the same URI.
        URI backend = URI.create(ApiHostProvider.backend);
        picture = backend.resolve("/pic/analysis.png").toString();
        String question = "{\"questionId\":\"q1\",\"questionTxt\":[\"1+1=?\"],\"questionPic\":[\"\"],"
                + "\"options\":[\"2\",\"3\"],\"answerGrid\":{\"questionId\":\"q1\",\"bingo\":[\"A\"],\"answer\":[],\"cost\":0},"
                + "\"knowledge\":[],\"analysisTxt\":\"一加一等于二\",\"analysisPic\":\"" + picture + "\","
                + "\"difficultStr\":\"易\",\"sourceTxt\":\"\",\"requestCount\":2,\"type\":1}";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            // Only a path ending in /qbank/question/detail gets the question; every other request
            // gets data null inside the same envelope.
            String data = exchange.getRequestURI().getPath().endsWith("/qbank/question/detail") ? question : "null";
            // Every reply carries errorCode 0 and is sent with its exact byte length, as
            // sendResponseHeaders needs for a fixed-length body.
            byte[] out = ("{\"errorCode\":0,\"data\":" + data + ",\"time\":1700000000000}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Stops at once (delay 0) and clears the static common parameters so the token does not
        // carry over into other tests.
        server.stop(0);
        QBankManager.commonParams.clear();
    }

    @Test
    public void theAnalysisPictureOpensFullScreen() throws Exception {
        // Makes Robolectric check that each started activity is declared in the manifest, so an
        // unregistered full-image screen fails the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(new Question("q1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrongBookQuestionAnalyzeActivity.class)
                .putExtra("title", "错题").putExtra("examName", "第一节").putExtra("extra", questions);
        WrongBookQuestionAnalyzeActivity analyze = Robolectric.buildActivity(WrongBookQuestionAnalyzeActivity.class, intent).setup().get();
        // The page loads the question asynchronously, so this waits up to 50 × 100 ms = 5 s,
        // idling the main looper each round. It stops once the picture view has a click listener,
        // which is taken here as the sign that the page has bound the question.
        for (int i = 0; i < 50 && !analyze.findViewById(com.galtabex.library.qbank.R.id.analyze_answer_analysis_iv).hasOnClickListeners(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("一加一等于二", ((TextView) analyze.findViewById(com.galtabex.library.qbank.R.id.analyze_answer_analysis_tv)).getText().toString());

        analyze.findViewById(com.galtabex.library.qbank.R.id.analyze_answer_analysis_iv).performClick();
        // Robolectric records the intent instead of launching it, so the next step starts
        // FullImageActivity by hand with that intent.
        Intent opened = shadowOf(analyze).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), opened.getComponent().getClassName());

        FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, opened).setup().get();
        Fragment shown = full.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(shown);
        // The fragment's argument under IMAGE_KEY must be exactly the picture URL from the served
        // JSON.
        assertEquals(picture, shown.requireArguments().getString(FullImageFragment.IMAGE_KEY));
        assertNotNull(shown.requireView().findViewById(R.id.image_view));
    }
}
