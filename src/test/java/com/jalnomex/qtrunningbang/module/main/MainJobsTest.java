/*
 * Checks jobs MainActivity runs besides its screens: JPush broadcasts that route to a screen, the
 * version check that offers and installs an APK, and the location fix read through
 * MyLocationManager. push() sends the broadcast the SDK would send, with EXTRA_EXTRA holding
 * {"type":n}, then idles so any started activity can be checked. The update test edits the first
 * "versions" row in place and restores a deep copy in finally, so later tests see the seeded row.
 */
package com.jalnomex.qtrunningbang.module.main;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.support.v4.app.Fragment;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.module.main.fragment.MessageFragment;
import com.jalnomex.qtrunningbang.module.message.NewFriendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's pushes and update check, and the location fix every screen reads. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /** What the JPush SDK broadcasts to the app for a push of this type. */
    private static void push(String action, int type) {
        Context app = RuntimeEnvironment.getApplication();
        // For type 5 the extra is the string {"type":5}.
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":" + type + "}"));
        TestServer.idle();
    }

    private static boolean showsMessageTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aPushOpensNewFriendsOrTheMessageTab() {
        MainActivity main = TestServer.startLoggedIn("seed-token-1");
        // A received message of type 5 must start NewFriendsActivity.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, 5);
        assertTrue(TestServer.next(main) instanceof NewFriendsActivity);

        // An opened notification reaches the running MainActivity as a new intent.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, 2);
        // The test holds the running MainActivity, so it passes the started intent to onNewIntent
        // itself and then expects a visible MessageFragment.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        main.onNewIntent(opened);
        TestServer.idle();
        assertTrue(showsMessageTab(main));
    }

    @Test
    public void aNewerVersionOffersTheDownload() {
        JsonObject version = TestServer.get().table("versions").get(0);
        // get(0) returns the row that is edited below, so a deep copy is taken first and put back
        // with set(0, seeded).
        JsonObject seeded = version.deepCopy();
        try {
            // These fields are written before startLoggedIn so the check made at start sees
            // version_code 2. The popup must show version_name and update_message.
            version.addProperty("version_code", 2);
            version.addProperty("version_name", "1.1");
            version.addProperty("update_status", 0);
            version.addProperty("update_message", "新增跑步路线");
            version.addProperty("update_url", "https://download.sportsapp.example/app-1.1.apk");
            TestServer.startLoggedIn("seed-token-1");
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            assertEquals("1.1", ((TextView) popup.getContentView().findViewById(R.id.new_version)).getText().toString());
            assertEquals("新增跑步路线", ((TextView) popup.getContentView().findViewById(R.id.update_msg)).getText().toString());

            // left_button must enqueue exactly one download for the update URL, register a
            // receiver for ACTION_DOWNLOAD_COMPLETE and close the popup.
            popup.getContentView().findViewById(R.id.left_button).performClick();
            DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(1, shadowOf(downloads).getRequestCount());
            // The download id is not handed to the test, so ids are scanned from 0 to the first
            // one with a request. The count assertion above guarantees such a request exists, and
            // with one request it is the one enqueued.
            long id = 0;
            while (shadowOf(downloads).getRequest(id) == null) {
                id++;
            }
            assertEquals("https://download.sportsapp.example/app-1.1.apk",
                    shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
            assertTrue(!popup.isShowing());

            // Marking that request successful and broadcasting completion with its id must start
            // an intent with the APK MIME type.
            shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            TestServer.idle();
            Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", installer.getType());
        } finally {
            TestServer.get().table("versions").set(0, seeded);
        }
    }

    @Test
    public void theLocationFixReachesTheApp() {
        TestServer.get();
        // The fix set here must come back from getCurrentLocation within 1e-6 degrees.
        TestServer.locate(30.657, 104.066);
        Location fix = MyLocationManager.getInstance().getCurrentLocation();
        assertEquals(30.657, fix.getLatitude(), 1e-6);
        assertEquals(104.066, fix.getLongitude(), 1e-6);
    }
}
