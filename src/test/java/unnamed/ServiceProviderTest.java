/*
 * Starts a JDK HttpServer on loopback that answers the verification path with a fixed envelope and
 * records the method and body. The test then makes JfApiService through ServiceProvider for that
 * server's base URL and blocks on one call. The server is stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.retrofit.data.BaseRsp;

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
 * The network core the login pages call through: a service interface made by ServiceProvider on the
 * shared client of NetworkManager sends its request and reads the envelope with the app's Moshi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ServiceProviderTest {
    private HttpServer server;
    private final StringBuilder received = new StringBuilder();

    @Before
    public void startServer() throws Exception {
        // Gives the utility library the Robolectric application before the network core is used.
        Utils.init((Application) RuntimeEnvironment.getApplication());
        // Port 0 takes any free port, read back below; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/users/phone/verification", exchange -> {
            // Runs on the server's thread before the response is sent, so the text is in place by
            // the time the client has its answer.
            received.append(exchange.getRequestMethod()).append(' ')
                    .append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"code\":1,\"msg\":\"sent\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            // try-with-resources closes the body, which ends the exchange; the length sent above
            // must match body.length.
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
    public void serviceSendsFormAndReadsEnvelope() {
        // The base ends in a slash because Retrofit requires one on base URLs.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        JfApiService api = ServiceProvider.getInstance(0).getService(base, JfApiService.class);

        // blockingFirst waits on the calling thread until the parsed envelope is emitted.
        BaseRsp<Void> rsp = api.requestVerifyCode("13800000000", "login").blockingFirst();

        assertTrue(rsp.isSuccess());
        assertEquals("sent", rsp.getMsg());
        // The recorded body is form-encoded, with info then type.
        assertEquals("POST info=13800000000&type=login", received.toString());
    }
}
