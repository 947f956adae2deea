package com.vallenix.android.uni;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Before any test of a run, points app.backend at a free loopback port of this machine (unless it was
 * given), so that the backend stand-in a run starts and the Application that builds the first hosts
 * agree on it, and two runs at once don't meet on one port.
 */
public class FreeBackendPort extends RunListener {
    @Override
    public void testRunStarted(Description description) throws IOException {
        choose();
    }

    /** Sets app.backend to a free loopback port, marked as chosen here, unless it is set. */
    public static void choose() throws IOException {
        if (System.getProperty("app.backend") == null) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                System.setProperty("app.backend", "http://127.0.0.1:" + free.getLocalPort());
            }
            System.setProperty("app.backend.local", "true");
        }
    }
}
