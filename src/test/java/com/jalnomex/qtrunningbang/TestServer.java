package com.jalnomex.qtrunningbang;

import android.os.Looper;

import org.robolectric.Shadows;

import stubserver.StubServer;

/** The stand-in server for tests: started once, in-process on a free port, before the app first reads its address. */
public final class TestServer {

    private static StubServer server;

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("qtrunningbang.server", server.getUrl());
        }
        return server;
    }

    /** Lets background requests finish and runs what they post to the main thread. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private TestServer() {
    }
}
