/*
 * Opens the wrong-book analysis activity on one question whose answer the intent carries, lets it
 * fetch the full question from a local server, then deletes it through the confirm dialog. The
 * server records every request in a thread-safe list. It returns the question detail or a deletion
 * message by path suffix, and null data otherwise. setUp puts the subject id and a token in the
 * shared config and common parameters before any request goes out. tearDown clears the parameters
 * so they do not reach later tests.
 */
package com.galtabex.library.qbank.analyze.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galtabex.library.qbank.R;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The wrong book's analysis page: a wrong question is fetched from the served backend and shown with the
 * right answer beside the user's own; deleting it posts the deletion, hands its id back and closes the page
 * once no question is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcWrongBookAnalyzeTest {
    private HttpServer server;
    /**
     * Written on the server's thread while the test reads it, hence the copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * The served detail has bingo A and an empty answer list. Its one knowledge path starts with
     * id 9, the same value set as the subject id in setUp.
     */
    private static final String QUESTION = "{\"questionId\":\"q1\",\"questionTxt\":[\"1+1=?\"],\"questionPic\":[\"\"],"
            + "\"options\":[\"2\",\"3\"],\"answerGrid\":{\"questionId\":\"q1\",\"bingo\":[\"A\"],\"answer\":[],\"cost\":0},"
            + "\"knowledge\":[[{\"id\":9,\"name\":\"数学\"},{\"id\":1,\"name\":\"书一\"},{\"id\":11,\"name\":\"第一章\"},{\"id\":111,\"name\":\"第一节\"}]],"
            + "\"analysisTxt\":\"一加一等于二\",\"difficultStr\":\"易\",\"sourceTxt\":\"\",\"requestCount\":2,\"type\":1}";

    @Before
    public void setUp() throws Exception {
        StudyConfig.setSubjectId("9");
        QBankManager.commonParams.put("token", "t");
        URI backend = URI.create(ApiHostProvider.backend);
        // Listens on loopback only, on the backend URI's port, which the URI must state
        // explicitly.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + "?" + exchange.getRequestURI().getRawQuery() + " "
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    StandardCharsets.UTF_8));
            // Only the detail and delete paths get data; every other path is answered with null
            // data inside the same envelope.
            String data = path.endsWith("/qbank/question/detail") ? QUESTION
                    : path.endsWith("/qbank/error/question/delete") ? "{\"message\":\"ok\"}" : "null";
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
        server.stop(0);
        // commonParams is static, so without this the token would stay in place for the next test
        // class.
        QBankManager.commonParams.clear();
    }

    /**
     * Up to 50 rounds of 100 ms, idling the main looper between checks. A timeout only ends the
     * wait.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aWrongQuestionShowsItsAnswersAndDeletingItClosesThePage() throws Exception {
        Question asked = new Question("q1");
        // The user's answer B travels in the intent, while the served detail carries no answer, so
        // B can only come from here.
        asked.getAnswerGrid().getAnswer().add("B");
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(asked);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WrongBookQuestionAnalyzeActivity.class)
                .putExtra("title", "错题").putExtra("examName", "第一节").putExtra("extra", questions);
        WrongBookQuestionAnalyzeActivity activity = Robolectric.buildActivity(WrongBookQuestionAnalyzeActivity.class, intent).setup().get();
        // The answer text stays empty until the detail request returns and the page binds it.
        await(() -> {
            TextView answer = activity.findViewById(R.id.analyze_answer_tv);
            return answer != null && answer.getText().length() > 0;
        });

        // Worked example: the right answer A comes from the served bingo list and the user's
        // answer B from the intent's question, and the page joins them into one line.
        assertEquals("正确答案A/你的答案B", ((TextView) activity.findViewById(R.id.analyze_answer_tv)).getText().toString());
        assertEquals("一加一等于二", ((TextView) activity.findViewById(R.id.analyze_answer_analysis_tv)).getText().toString());

        activity.findViewById(R.id.wrong_book_bar_text).performClick();
        // Taps the positive button of the dialog that the bar text has just opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);

        // The delete call must carry questionId=q1, which may be found anywhere in the record's
        // query or decoded body.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/qbank/error/question/delete") && r.contains("questionId=q1")));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent lists the deleted ids. With the one question deleted and none left, it
        // reads [q1] and the page has finished.
        assertEquals("[q1]", String.valueOf(shadowOf(activity).getResultIntent().getSerializableExtra("questionList")));
    }
}
