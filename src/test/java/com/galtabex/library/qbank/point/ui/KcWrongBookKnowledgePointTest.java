/*
 * Loads the wrong-book knowledge activity against a local server that serves a fixed knowledge
 * tree and a wrong-question list keyed by section id, then walks the tree down to a section. setUp
 * nulls three StudyCache fields through reflection and sets the subject id and token first, so no
 * cached points or questions from earlier tests are in place. The list is laid out by hand before
 * each row is read, clicks go to each row's container, and the main looper is idled after each
 * expansion. The test ends by inspecting the intent that the section tap starts.
 */
package com.galtabex.library.qbank.point.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtabex.library.qbank.R;
import com.galtabex.library.qbank.analyze.ui.WrongBookQuestionAnalyzeActivity;
import com.galtabex.library.qbank.bean.Question;
import com.galtabex.library.qbank.core.QBankManager;
import com.galtabex.library.qbank.data.StudyCache;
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

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The wrong book: the served knowledge tree with the served wrong questions shows the points that hold
 * wrong questions with their counts; opening a book and its chapter and tapping a section opens that
 * section's wrong questions in the analysis page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcWrongBookKnowledgePointTest {
    private HttpServer server;

    /**
     * Book 1 holds chapter 11 with sections 111 and 112, and book 2 has no children.
     */
    private static final String TREE = "{\"list\":[{\"knowledgeName\":\"书一\",\"knowledgeId\":1,\"frequence\":0,\"total\":0,\"done\":0,\"sub\":["
            + "{\"knowledgeName\":\"第一章\",\"knowledgeId\":11,\"frequence\":0,\"total\":0,\"done\":0,\"sub\":["
            + "{\"knowledgeName\":\"第一节\",\"knowledgeId\":111,\"frequence\":0,\"total\":0,\"done\":0},"
            + "{\"knowledgeName\":\"第二节\",\"knowledgeId\":112,\"frequence\":0,\"total\":0,\"done\":0}]}]},"
            + "{\"knowledgeName\":\"书二\",\"knowledgeId\":2,\"frequence\":0,\"total\":0,\"done\":0}],\"stime\":0}";

    /**
     * One wrong question, q1, is filed under section 111 with answer B and cost 3000; no other
     * point holds any.
     */
    private static final String WRONG = "{\"errorQuestion\":{\"111\":[{\"questionId\":\"q1\",\"utime\":5,\"answers\":[\"B\"],\"cost\":3000}]}}";

    @Before
    public void setUp() throws Exception {
        // Nulls the private cache fields so the singleton carries nothing over from earlier tests.
        for (String name : new String[]{"knowledgePoint", "errorQuestion", "collectQuestion"}) {
            java.lang.reflect.Field field = StudyCache.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(StudyCache.INSTANCE, null);
        }
        StudyConfig.setSubjectId("9");
        QBankManager.commonParams.put("token", "t");
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only the tree and the wrong-question list get data; every other path returns null
            // data.
            String data = path.endsWith("/qbank/knowledge/point/list") ? TREE
                    : path.endsWith("/qbank/error/question/list") ? WRONG : "null";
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
        // commonParams is static, and clearing it keeps the token out of later tests.
        QBankManager.commonParams.clear();
    }

    /**
     * Polls up to 50 times at 100 ms, idling the main looper. A timeout falls through to the
     * assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * measure(0, 0) and a fixed 1080 by 1920 layout make the RecyclerView bind holders. A position
     * outside the laid-out area returns no holder and fails here.
     */
    private static TextView row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void pointsWithWrongQuestionsShowAndASectionOpensItsQuestions() throws Exception {
        WrongQuestionKnowledgePointActivity activity = Robolectric.buildActivity(WrongQuestionKnowledgePointActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.bank_recyclerview);
        await(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Worked example: only book 1 leads to section 111, the one point with a wrong question,
        // so book 2 is left out and one row shows, with a count of 1 question.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("书一", row(list, 0, R.id.bank_knowledge_name_tv).getText().toString());
        assertEquals("1题", row(list, 0, R.id.bank_knowledge_count_tv).getText().toString());

        ((android.view.View) row(list, 0, R.id.bank_knowledge_name_tv).getParent()).performClick();
        // Expanding book 1 adds chapter 11 at position 1.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.View) row(list, 1, R.id.bank_knowledge_name_tv).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Expanding the chapter brings the count to 3, not 4. Section 112 holds no wrong question
        // and is not listed, which leaves section 111 at position 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("第一节", row(list, 2, R.id.bank_knowledge_name_tv).getText().toString());

        ((android.view.View) row(list, 2, R.id.bank_knowledge_name_tv).getParent()).performClick();
        // The section tap starts the wrong-book analysis page with that section's questions in the
        // extra list.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WrongBookQuestionAnalyzeActivity.class.getName(), started.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<Question> questions = (ArrayList<Question>) started.getSerializableExtra("extra");
        assertEquals(1, questions.size());
        assertEquals("q1", questions.get(0).getQuestionId());
        // The served answer B is carried into the question's answer grid.
        assertTrue(questions.get(0).getAnswerGrid().getAnswer().contains("B"));
    }
}
