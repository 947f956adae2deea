/*
 * Drives the question bank's view models against a local HTTP server. The server records each
 * request and answers every path with a success envelope, choosing the data by path suffix. The
 * tests share the process-wide StudyCache and StudyConfig singletons, so each test clears or
 * overwrites the cache entries it reads before it acts. Each call that goes to the network is
 * followed by await, which gives the handler thread time to answer and then drains the main looper
 * so LiveData posts and callbacks have run before the assertions read them.
 */
package com.galtabex.library.qbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galtabex.library.base.common.PageLiveData;
import com.galtabex.library.qbank.bean.ExamPoint;
import com.galtabex.library.qbank.bean.Question;
import com.galtabex.library.qbank.data.StudyCache;
import com.galtabex.library.qbank.data.StudyConfig;
import com.galtabex.library.qbank.exam.vm.ExamPagerViewModel;
import com.galtabex.library.qbank.subject.BankSubjectViewModel;
import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The question bank's view models: the exam pager commits one answer to the served backend and restores a
 * source's saved progress, the subject screen's model drops the exams the host switches off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcQBankViewModelTest {
    private HttpServer server;
    /**
     * Holds only the latest request, as path, query and decoded body. The handler writes it on the
     * server's thread, so an atomic reference makes the write visible to the test thread.
     */
    private final AtomicReference<String> request = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        // Binds the loopback address on the port the backend URI names. A URI without an explicit
        // port gives -1, and the socket address constructor then throws. A backlog of 0 leaves the
        // queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // With no query string, getRawQuery returns null, so the record then holds the text
            // "null" after the question mark.
            request.set(path + "?" + exchange.getRequestURI().getRawQuery() + " "
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    StandardCharsets.UTF_8));
            // Worked example: the config answer holds exams of types 1 and 2, which the filter
            // test narrows to one. The commit answer keys its done map by "7", the id of the point
            // the commit test gives its question.
            String data = path.endsWith("/qbank/exam/config") ? "{\"exams\":[{\"type\":1},{\"type\":2}]}"
                    : path.endsWith("/qbank/exam/answer/commit") ? "{\"done\":{\"7\":1}}" : "null";
            byte[] out = ("{\"errorCode\":0,\"data\":" + data + ",\"time\":1700000000000}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Sends a fixed length, so the client reads exactly out.length bytes and close ends
            // the exchange.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls up to 50 rounds of 100 ms, about five seconds, and idles the paused main looper each
     * round. On timeout it returns quietly and leaves the assertions that follow to report it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aCommittedWrongAnswerIsPostedAndGoesToTheWrongBook() throws Exception {
        Question question = new Question("q1");
        // Answer A against right answer B makes the question wrong, which is the case the wrong
        // book must receive.
        question.getAnswerGrid().getAnswer().add("A");
        question.getAnswerGrid().getBingo().add("B");
        ArrayList<ExamPoint> path = new ArrayList<>();
        path.add(new ExamPoint(7, "第一节"));
        question.getKnowledge().add(path);
        StudyCache.INSTANCE.getQuestions().clear();
        StudyCache.INSTANCE.getQuestions().add(question);
        // The cache is a singleton that the wrong-book tests fill; this commit must be what fills it.
        java.lang.reflect.Field wrongBook = StudyCache.class.getDeclaredField("errorQuestion");
        wrongBook.setAccessible(true);
        wrongBook.set(StudyCache.INSTANCE, null);

        // Commits position 0, the only cached question, with a cost of 3000 that the request body
        // must echo.
        new ExamPagerViewModel().commitSingleQuestion2Server(0, 3000L);
        await(StudyCache.INSTANCE::hasErrorQuestionCache);

        // The message argument prints the recorded request, so a failure shows what was actually
        // sent.
        assertTrue(request.get(), request.get().contains("/qbank/exam/answer/commit?"));
        assertTrue(request.get(), request.get().contains("\"questionId\":\"q1\"") && request.get().contains("\"cost\":3000"));
        assertTrue(question.isCommitted());
        assertTrue(StudyCache.INSTANCE.hasErrorQuestionCache());
    }

    @Test
    public void aSourcesSavedProgressIsRestored() {
        Question answered = new Question("q1");
        answered.getAnswerGrid().getAnswer().add("A");
        StudyCache.INSTANCE.getQuestions().clear();
        StudyCache.INSTANCE.getQuestions().add(answered);
        StudyCache.INSTANCE.getQuestions().add(new Question("q2"));
        StudyConfig.setExamType("1");
        // Saves the two questions with 5 and an elapsed time of 9000. The same 5 is later passed
        // to bindQuestions, and 9000 is expected back as the total duration.
        ExamPagerViewModel.Companion.saveRealQuestionAnswerGrid2File(StudyCache.INSTANCE.getQuestions(), 5, 9000L, 0);
        // Clearing the answer afterwards proves that the bind writes the saved answer back into
        // this same cached Question object.
        answered.getAnswerGrid().getAnswer().clear();

        ExamPagerViewModel model = new ExamPagerViewModel();
        // Expected after binding: q1's answer [A] comes back, its source is set to 3, the total
        // duration is 9000, and the recovery index is 1, which is q2's position after the one
        // answered question.
        model.bindQuestions(3, 5);

        assertEquals("[A]", answered.getAnswerGrid().getAnswer().toString());
        assertEquals(3, answered.getAnswerGrid().getSource());
        assertEquals(Long.valueOf(9000L), model.getTotalDurationTimeLiveData().getValue());
        assertEquals(Integer.valueOf(1), model.getRecoveryPreIndexLiveData().getValue());
    }

    @Test
    public void examsTheHostSwitchesOffAreDropped() throws Exception {
        // A filter that always returns false. With it, the served exams of types 1 and 2 come down
        // to the single type-1 exam.
        StudyConfig.INSTANCE.getSession().setFilter(() -> false);
        BankSubjectViewModel model = new BankSubjectViewModel();
        model.getExamConfig("galtabex");
        // Page state starts null and turns non-null once the config answer has been handled.
        await(() -> model.getPageLiveData().getValue() != null);

        // The record starts with the path and then the raw query, so the from argument must appear
        // in the URL rather than in the body.
        assertTrue(request.get(), request.get().startsWith("/qbank/exam/config?from=galtabex"));
        assertEquals(PageLiveData.NORMAL, model.getPageLiveData().getValue());
        assertEquals(1, model.getConfigBean().getExams().size());
        assertEquals(1, model.getConfigBean().getExams().get(0).getType());
    }
}
