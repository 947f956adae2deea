/*
 * Runs a loopback HTTP server that records each request URI and answers with one fixed JSON body,
 * points a SolutionApi2 from ServiceProvider at it, then checks both the path and query the call
 * produced and the fields parsed from the reply. startServer must run first so the port exists
 * when the base URL is built, and stopServer frees it after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.business.split.question.data.UniSolutions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * One question's solutions in ubb form: the course and question id fill the path, format=ubb rides
 * along, and the answer is read as UniSolutions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SolutionApi2Test {
    private HttpServer server;
    /**
     * URIs are appended without separators, so the exact equality check at the end also proves
     * that only one request reached the /android/ context.
     */
    private final StringBuilder asked = new StringBuilder();

    @Before
    public void startServer() throws Exception {
        Utils.init((Application) RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free loopback port, which the test reads back; backlog 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/android/", exchange -> {
            asked.append(exchange.getRequestURI());
            byte[] body = "{\"name\":\"q42\",\"solutions\":[{\"id\":42}]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void questionSolutionsAreAskedInUbb() {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        SolutionApi2 api = ServiceProvider.getInstance(0).getService(base, SolutionApi2.class);

        // blockingFirst waits on the test thread for the first item, and the handler appends to
        // asked before it sends the reply, so the URI is recorded before the assertions run.
        UniSolutions solutions = api.getUniSolutions("xingce", 42L).blockingFirst();

        assertEquals("/android/xingce/solution/questions/42?format=ubb", asked.toString());
        assertEquals("q42", solutions.name);
        assertEquals(42L, solutions.getSolutions().get(0).getId());
    }
}
