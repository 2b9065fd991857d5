/*
 * Tests the mine tab of MainActivity and supplies the helpers that AwardsTest and HistoryTest
 * import statically. openMine logs in through TestServer and switches to the tab, and open clicks
 * a view and returns the activity that click started. rows and row read RecyclerViews, correcting
 * for the header and footer an ElasticRecyclerView adapter adds. call posts a path straight to
 * TestServer's URL and parses the JSON reply, and freshUser uses it to sign up and log in a new
 * phone number. The tests cover the summary values, accelerometer steps counted by
 * StepCounterService, a camera background upload, and the step polling thread ending with the
 * activity.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.main.fragment.MineFragment;
import com.jalnomex.qtrunningbang.module.profile.stepcounter.StepCounterService;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab: the summary and today's steps. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    static MainActivity openMine() {
        // Defaults to the first seeded user's token.
        return openMine("seed-token-1");
    }

    static MainActivity openMine(String token) {
        MainActivity main = TestServer.startLoggedIn(token);
        // The click switches to the mine tab, and idle lets the tab's requests finish before any
        // text is read.
        main.findViewById(R.id.layoutMine).performClick();
        TestServer.idle();
        return main;
    }

    /** Clicks {@code id} on {@code from} and returns the screen it opens. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        TestServer.idle();
        // idle runs the click's work first, so the started activity exists when TestServer.next is
        // asked for it.
        return TestServer.next(from);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Rows of a list; the header and footer that an ElasticRecyclerView wraps an adapter in are not counted. */
    static int rows(Activity a, int list) {
        RecyclerView view = a.findViewById(list);
        // An ElasticRecyclerView adapter counts a header and a footer, so 12 items there mean 10
        // rows. Any other adapter is counted as is.
        return view.getAdapter().getItemCount() - 2 * wrapped(view);
    }

    private static int wrapped(RecyclerView view) {
        // Wrapping is detected only by the adapter class being nested in ElasticRecyclerView. A
        // wrapper declared elsewhere would be counted with its extra items.
        return view.getAdapter().getClass().getEnclosingClass() == ElasticRecyclerView.class ? 1 : 0;
    }

    static View row(Activity a, int list, int position) {
        RecyclerView view = a.findViewById(list);
        // A RecyclerView binds view holders only after layout, so it is measured and laid out at
        // 480 by 4000 pixels. Rows below that height may have no holder, and the lookup then
        // returns null and fails with a NullPointerException.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        // The position is shifted past the header when the adapter is wrapped, so position 0 is
        // always the first data row.
        return view.findViewHolderForAdapterPosition(position + wrapped(view)).itemView;
    }

    /**
     * Sign-up and login both send this SHA-256 hash, so they must share this one value.
     */
    static final String PASSWORD = Utils.getSha256("123456");

    /** A newly signed-up user's token, for the jobs that end the session (the seeded users' tokens must live on). */
    static String freshUser(String phone) {
        // The order is required: request a code, read it back from TestServer for this phone and
        // submit it, then register and log in. The token from the login reply's data is returned.
        call("/user/sendRegCode?phone=" + phone);
        call("/user/submitRegCode?phone=" + phone + "&code=" + TestServer.get().getVerifyCode(phone));
        call("/user/regUser?phone=" + phone + "&passWord=" + PASSWORD + "&nickName=new");
        return call("/user/login?phone=" + phone + "&passWord=" + PASSWORD).getAsJsonObject("data").get("token").getAsString();
    }

    /** A request straight to the stand-in server (for what no screen of this area shows or sets up). */
    static JsonObject call(String pathAndQuery) {
        try {
            // A trailing slash is stripped from the server URL because the paths passed here start
            // with one.
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().getUrl().replaceAll("/$", "") + pathAndQuery).openConnection();
            c.setRequestMethod("POST");
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
                return new JsonParser().parse(in).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // IOException is rethrown as AssertionError, so callers need no throws clause and a
            // failed request fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void summaryShowsCoinsWeightGoalFlowersAndBadges() {
        MainActivity main = openMine();
        assertEquals("跑跑", text(main, R.id.tvName));
        JsonObject data = call("/user/queryUserDataInfo?token=seed-token-1").getAsJsonObject("data");
        assertEquals(data.get("gold_count").getAsString(), text(main, R.id.tvGold));
        assertEquals("6000", text(main, R.id.tvSleep));
        // Exactly one badge view is expected in the honour row.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.layout_user_center_honor)).getChildCount());
    }

    @Test
    public void stepsFromTheAccelerometerShowOnTheSummary() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Registering an accelerometer on the shadow SensorManager before opening the tab gives
        // the step service a sensor to listen on.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        MainActivity main = openMine();
        // Opening the tab must request StepCounterService. Robolectric only records that request,
        // so the service is built and created by hand next.
        assertEquals(StepCounterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ServiceController<StepCounterService> service = Robolectric.buildService(StepCounterService.class).create();
        int before = Integer.parseInt(text(main, R.id.tvNum));
        // Three peaks of 13 m/s² 400 ms apart.
        float[] magnitudes = {9.8f, 13f, 9.8f, 13f, 9.8f, 13f, 9.8f};
        for (int i = 0; i < magnitudes.length; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(i * 200_000_000L).setValues(new float[]{0, 0, magnitudes[i]}).build());
        }
        // The count reaches the screen asynchronously, so idle is repeated up to 20 times until
        // tvNum shows before + 3.
        for (int i = 0; i < 20 && Integer.parseInt(text(main, R.id.tvNum)) != before + 3; i++) {
            TestServer.idle();
        }
        assertEquals(String.valueOf(before + 3), text(main, R.id.tvNum));
        service.destroy();
        // Destroying the service must leave no listener registered on the sensor manager.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void aNewBackgroundFromTheCameraIsUploadedSavedAndShownBlurred() throws Exception {
        // External storage is marked as mounted before the camera flow starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A new user is used so the background change does not touch the seeded users' data.
        String token = freshUser("13900007777");
        MainActivity main = openMine(token);
        main.findViewById(R.id.ivBgvague).performClick();
        main.getWindow().getDecorView().findViewById(R.id.take_picture).performClick();
        // The menu slides away (200 ms) before the camera is asked for.
        TestServer.idle();
        TestServer.idle();
        Intent camera;
        // Other activities may have been started for a result first, so they are skipped until the
        // image-capture intent appears.
        do {
            camera = shadowOf(main).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // An 800 by 600 JPEG is written to the output path the camera intent named, so the result
        // handler finds a real image there.
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        String saved = "";
        // The upload finishes in the background, so background_url is polled up to 50 times until
        // it contains the /oss/ path.
        for (int i = 0; i < 50 && !saved.contains("/oss/"); i++) {
            TestServer.idle();
            saved = call("/user/queryUserDataInfo?token=" + token).getAsJsonObject("data").get("background_url").toString();
        }
        assertTrue(saved, saved.contains("/oss/"));
        // The blurred copy is cut to the screen's width.
        Bitmap shown = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.ivBgvague)).getDrawable()).getBitmap();
        assertEquals(Utils.getScreenWidth(main), shown.getWidth());
    }

    @Test
    public void theStepPollingEndsWhenTheScreenIsDestroyed() throws Exception {
        // The controller is kept so the activity can later be paused, stopped and destroyed in
        // order. It reuses the intent of a logged-in MainActivity.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                TestServer.startLoggedIn("seed-token-1").getIntent()).setup();
        screen.get().findViewById(R.id.layoutMine).performClick();
        TestServer.idle();
        // The fragment and its thread are read from private fields by name, so renaming
        // mineFragment or thread breaks this test.
        MineFragment mine = ReflectionHelpers.getField(screen.get(), "mineFragment");
        Thread polling = ReflectionHelpers.getField(mine, "thread");
        assertTrue(polling.isAlive());
        screen.pause().stop().destroy();
        // join waits at most one second for the polling thread to end after destroy.
        polling.join(1000);
        assertFalse(polling.isAlive());
    }
}
