/*
 * Collects a question on the analysis activity, then checks that the collection activity lists it
 * under its knowledge points and opens it again; a second test has the collect request refused. A
 * local server records each request's path and raw body. It returns a fixed knowledge tree or a
 * success message by path suffix, but answers a collect for q2 with status 500 and no body. setUp
 * nulls three StudyCache fields through reflection, so cached points and questions from earlier
 * tests cannot shape the lists. Each step that triggers work waits on the main looper, and rows
 * are read only after forcing a layout.
 */
package com.galtabex.library.qbank.point.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtabex.library.qbank.R;
import com.galtabex.library.qbank.analyze.ui.AnalyzeQuestionActivity;
import com.galtabex.library.qbank.bean.ExamPoint;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The collection: a question collected on its analysis page (posted to the served backend) shows under
 * its points in the collection's tree, and tapping its section opens it in the analysis page again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcCollectKnowledgePointTest {
    private HttpServer server;

    /**
     * Two books: book 1 holds chapter 11 with sections 111 and 112, and book 2 has no children.
     * Every count served here is zero.
     */
    private static final String TREE = "{\"list\":[{\"knowledgeName\":\"书一\",\"knowledgeId\":1,\"frequence\":0,\"total\":0,\"done\":0,\"sub\":["
            + "{\"knowledgeName\":\"第一章\",\"knowledgeId\":11,\"frequence\":0,\"total\":0,\"done\":0,\"sub\":["
            + "{\"knowledgeName\":\"第一节\",\"knowledgeId\":111,\"frequence\":0,\"total\":0,\"done\":0},"
            + "{\"knowledgeName\":\"第二节\",\"knowledgeId\":112,\"frequence\":0,\"total\":0,\"done\":0}]}]},"
            + "{\"knowledgeName\":\"书二\",\"knowledgeId\":2,\"frequence\":0,\"total\":0,\"done\":0}],\"stime\":0}";

    /**
     * Filled on the server thread and read by the test, hence the copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Nulls the cached knowledge points, wrong questions and collected questions, bypassing
        // private access, so the singleton starts each test without leftovers.
        for (String name : new String[]{"knowledgePoint", "errorQuestion", "collectQuestion"}) {
            java.lang.reflect.Field field = StudyCache.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(StudyCache.INSTANCE, null);
        }
        StudyConfig.setSubjectId("9");
        QBankManager.commonParams.put("token", "t");
        URI backend = URI.create(ApiHostProvider.backend);
        // Listens on loopback only, on the port the backend URI names.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is kept raw rather than URL-decoded; the ASCII id q1 matches either way.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(path + " " + body);
            // Worked example: the refusal test's question q2 gets a 500 with a length of -1,
            // meaning no body, so its collect fails while q1's succeeds.
            if (path.endsWith("/qbank/collect/add") && body.contains("questionId=q2")) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            String data = path.endsWith("/qbank/knowledge/point/list") ? TREE
                    : path.endsWith("/qbank/collect/add") ? "{\"message\":\"ok\"}" : "null";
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
        // Clears the static common parameters so later tests do not inherit the token.
        QBankManager.commonParams.clear();
    }

    /**
     * Up to 50 rounds of 100 ms with the main looper idled each round. Reaching the limit simply
     * returns.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Forces a measure and a 1080 by 1920 layout so the RecyclerView binds holders for its visible
     * positions. A position that was not laid out has no holder and fails the assertion.
     */
    private static TextView row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void aCollectedQuestionShowsUnderItsSectionAndOpensFromThere() throws Exception {
        Question question = new Question("q1");
        question.getAnswerGrid().getAnswer().add("B");
        // The point path runs 9, 1, 11, 111. The first id equals the subject id set in setUp, and
        // the rest are the book, chapter and section ids of the served tree.
        ArrayList<ExamPoint> path = new ArrayList<>();
        path.add(new ExamPoint(9, "数学"));
        path.add(new ExamPoint(1, "书一"));
        path.add(new ExamPoint(11, "第一章"));
        path.add(new ExamPoint(111, "第一节"));
        question.getKnowledge().add(path);
        question.getOptions().add("2");
        question.getQuestionTxt().add("1+1=?");
        question.getQuestionPic().add("");
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(question);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AnalyzeQuestionActivity.class)
                .putExtra("title", "题目").putExtra("extra", questions);
        AnalyzeQuestionActivity analyze = Robolectric.buildActivity(AnalyzeQuestionActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView collect = analyze.findViewById(com.galtabex.library.base.kc.R.id.bar_text);
        // The bar text is the collect control, and its starting label is asserted before the tap.
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        // Selection marks that the collect reply was handled, so the request record is checked
        // only after it.
        await(collect::isSelected);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/qbank/collect/add") && r.contains("questionId=q1")));

        CollectKnowledgePointActivity activity = Robolectric.buildActivity(CollectKnowledgePointActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.bank_recyclerview);
        // Waits for the tree to load and the adapter to have rows.
        await(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Worked example: of the two served books, only book 1 holds the collected question, so
        // one row shows, with a count of 1 question.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("书一", row(list, 0, R.id.bank_knowledge_name_tv).getText().toString());
        assertEquals("1题", row(list, 0, R.id.bank_knowledge_count_tv).getText().toString());
        ((android.view.View) row(list, 0, R.id.bank_knowledge_name_tv).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.View) row(list, 1, R.id.bank_knowledge_name_tv).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.View) row(list, 2, R.id.bank_knowledge_name_tv).getParent()).performClick();

        // The section tap starts the analysis page with the collected question in its extra list.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AnalyzeQuestionActivity.class.getName(), started.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<Question> opened = (ArrayList<Question>) started.getSerializableExtra("extra");
        assertEquals("q1", opened.get(0).getQuestionId());
    }

    @Test
    public void aRefusedCollectIsNotToldAsARemoval() throws Exception {
        // q2 is the id the server refuses, and this question has no answer.
        Question question = new Question("q2");
        question.getOptions().add("2");
        question.getQuestionTxt().add("1+1=?");
        question.getQuestionPic().add("");
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(question);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AnalyzeQuestionActivity.class)
                .putExtra("title", "题目").putExtra("extra", questions);
        AnalyzeQuestionActivity analyze = Robolectric.buildActivity(AnalyzeQuestionActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView collect = analyze.findViewById(com.galtabex.library.base.kc.R.id.bar_text);
        collect.performClick();
        // Waits for the view model to flag the failed collect, then idles once more so any toast
        // or selection change posted afterwards has run.
        await(() -> analyze.getViewModel().isCollectFailed());
        shadowOf(Looper.getMainLooper()).idle();

        // A refused collect must leave the bar unselected and must not show the toast text that
        // the next assertion rules out.
        assertFalse(collect.isSelected());
        assertNotEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }
}
