package com.melrino.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import stubserver.PageDataServer;

/**
 * Starts the stub page-data server on a free port and points the app at it.
 */
public abstract class ScreenTestBase {
    protected static PageDataServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PageDataServer.start(0);
        System.setProperty("api.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** The address of a port on this machine where nothing listens: every request to it fails. */
    protected static String closedServerUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Runs the main looper until the condition holds: answers come back from other threads. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }
}
