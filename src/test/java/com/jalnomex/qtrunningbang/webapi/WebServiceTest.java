/*
 * Drives WebService.login under Robolectric against the StubServer that TestServer hands out, and
 * checks three outcomes: the account delivered to onSuccess, the server's failure code and message
 * delivered to onFailed, and a stopped server. Result records which callback ran. await pumps the
 * main looper until one has run, so callbacks posted to the main thread are delivered. The third
 * test stops the shared server and restarts it in a finally block, so tests that run after it
 * still reach a server.
 */
package com.jalnomex.qtrunningbang.webapi;

import android.os.Looper;

import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** WebService against the stand-in server: success, a failure code with its message, and no server. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
    /**
     * The same digest ValidatorTest expects from Utils.getSha256("123456"), so the login carries a
     * hashed password just as the app sends one.
     */
    private static final String DIGEST = "8d969eef6ecad3c29a3a629280e686cf0c3f5d5a86aff3ca12020c923adc6c92";

    /** Records what the request delivered. */
    static class Result extends WebService.CallBack {
        boolean done;
        Object data;
        WebBaseModel failed;

        @Override
        public boolean isActivityFinished() {
            return false;
        }

        @Override
        public void onSuccess(Object obj, String msg) {
            done = true;
            data = obj;
        }

        @Override
        public void onFailed(WebBaseModel model) {
            done = true;
            failed = model;
        }

        /**
         * Polls up to 500 times with a 10 ms sleep, about 5 s in all. Each round idles the main
         * looper so that anything posted there runs; the assertion fails the test if neither
         * callback has run by then.
         */
        Result await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    private Result login(String password) throws InterruptedException {
        TestServer.get();
        Result result = new Result();
        WebService.getInstance(RuntimeEnvironment.getApplication())
                .login("13800000001", password, null, 1, "device", "104.066", "30.657", result);
        return result.await();
    }

    @Test
    public void loginDeliversTheAccount() throws Exception {
        Result result = login(DIGEST);
        assertNull(result.failed);
        // The account arrives as a JSON string, so it is cast and parsed here rather than read as
        // a model.
        JSONObject data = new JSONObject((String) result.data);
        assertEquals(1, data.getInt("userId"));
        assertEquals("跑跑", data.getString("nick_name"));
        assertTrue(data.getString("token").length() > 0);
    }

    @Test
    public void wrongPasswordFailsWithTheServersCode() throws Exception {
        // "0000" is not the digest the first test logs in with, so the server refuses it and its
        // own code and message must reach onFailed unchanged.
        Result result = login("0000");
        assertEquals(2, result.failed.getCode());
        assertEquals("密码错误", result.failed.getMsg());
    }

    @Test
    public void noServerFailsWithNull() throws Exception {
        StubServer server = TestServer.get();
        server.stop();
        try {
            Result result = login(DIGEST);
            // With no server the request still ends in onFailed, but with a null model, so done is
            // set while data and failed both stay null.
            assertTrue(result.done);
            assertNull(result.failed);
            assertNull(result.data);
        } finally {
            server.restart();
        }
    }
}
