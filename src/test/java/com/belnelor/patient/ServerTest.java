package com.belnelor.patient;

import org.junit.After;
import org.junit.Before;

import apiserver.ApiServer;

/** A test of the app against a stand-in server of its own; the process state is reset after it. */
public abstract class ServerTest {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        AppHost.resetProcess();
    }
}
