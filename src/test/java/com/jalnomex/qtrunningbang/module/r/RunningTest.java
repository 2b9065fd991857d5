/*
 * Drives the run screen under Robolectric: each test logs in through TestServer, opens
 * MainRunningActivity from MainActivity's run button, then feeds GPS fixes with TestServer.locate
 * while advancing the main looper's clock. It then checks labels, notifications, speech, the
 * server's tables and the screens started next. runSteps moves the shared field lat north by STEP
 * for each fix, so a test's fixes form a straight track and distances come in steps of about 133.4
 * m. freshProcess resets static flags and the static user weight before each test, since statics
 * outlive a single test.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechSynthesizer;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.profile.stepcounter.StepDetector;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PickerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The run screen: a session tracked live from fed fixes, paused, resumed, finished, reviewed and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.jalnomex.qtrunningbang.module.r") // its clock reads the emulated time
public class RunningTest {

    /** 0.0012 degrees of latitude, about 133.4 m. */
    private static final double STEP = 0.0012;
    /**
     * JUnit makes a new instance for each test, so every test starts its track at this latitude;
     * runSteps only adds to it.
     */
    private double lat = 30.657;

    /** Fix times only grow, also across tests, whose clocks start over (the app and the shadow keep only newer fixes). */

    @Before
    public void freshProcess() {
        // What a new process starts with: no session, the default weight.
        RunningFragment.isStopSports = true;
        RunningFragment.isSuspend = true;
        AuthManager.USER_WEIGHT = 50;
    }

    /** Logged in as seeded user 1 (65 kg), the run guide already seen: MainActivity's run button. */
    static MainRunningActivity openRun() {
        MainActivity main = TestServer.startLoggedIn("seed-token-1");
        // Saved before the click, so the run screen opens with its guide already counted as seen.
        Utils.saveSharedPreferences(main, "ShowGuide", "00100");
        main.findViewById(R.id.ivRun).performClick();
        // TestServer.next returns the activity the click started; the cast fails the test if the
        // run button opened anything else.
        return (MainRunningActivity) TestServer.next(main);
    }

    /** The speech stand-in's engine (one per process), started. */
    private static ShadowTextToSpeech speech(Context context) {
        Object synthesizer = SpeechSynthesizer.createSynthesizer(context, null);
        // The synthesizer keeps its TextToSpeech in a private field named tts, read here by
        // reflection to reach its Robolectric shadow.
        ShadowTextToSpeech tts = shadowOf((android.speech.tts.TextToSpeech) ReflectionHelpers.getField(synthesizer, "tts"));
        // Reports a successful init to the engine's own listener, so the engine is ready before
        // the first thing the app says on start.
        tts.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        return tts;
    }

    private static Activity settings(MainRunningActivity run) {
        run.findViewById(R.id.left_btn).performClick();
        return TestServer.next(run);
    }

    static void fix(double lat, double lng, float speed) {
        // Defaults to 5 m accuracy, the baseline the last test compares its 300 m and 150 m fixes
        // against.
        fix(lat, lng, speed, 5);
    }

    /** A GPS fix at the given speed and accuracy (m). */
    static void fix(double lat, double lng, float speed, float accuracy) {
        TestServer.locate(lat, lng, speed, accuracy);
    }

    /** Runs north for the given steps, one every {@code seconds}. */
    private void runSteps(int steps, int seconds) {
        for (int i = 0; i < steps; i++) {
            // Advances the clock first, so each fix arrives the given number of seconds after the
            // previous one; with 35 s per step, eight steps span 280 s.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            lat += STEP;
            // Only latitude changes, and the reported speed is 3.5 m/s whatever speed the test's
            // first fix used.
            fix(lat, 104.066, 3.5f);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aRunTracksFixesLive() {
        MainRunningActivity run = openRun();
        run.findViewById(R.id.start_btn).performClick();
        TestServer.idle();
        assertEquals("记录中", text(run, R.id.sports_states));
        NotificationManager nm = (NotificationManager) run.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());

        // This first fix is the start point, so only the eight steps that follow add distance.
        fix(lat, 104.066, 3.5f);
        runSteps(8, 35);
        // Eight steps of about 133.4 m make 1067 m, shown in kilometres with two decimals.
        assertEquals("1.07", text(run, R.id.total_km));
        assertEquals("公里", text(run, R.id.unit_name));
        // The fix speed of 3.5 m/s times 3.6 gives 12.60 km/h.
        assertEquals("12.60", text(run, R.id.current_speed));
        // 4:41 over 1.067 km is 4.39 min a km; 65 kg × 1.067 km × 1.036
        assertEquals("00:04:41", text(run, R.id.total_time));
        // 4.39 minutes is 4 min 23 s, since 0.39 × 60 ≈ 23.
        assertEquals("04\"23\"", text(run, R.id.average_speed));
        assertEquals("71.88", text(run, R.id.total_kcal));
    }

    /** The user's last sports record on the server. */
    private static JsonObject lastSport() {
        List<JsonObject> sports = TestServer.get().table("sports");
        // The last row is the latest upload; an empty table makes get(-1) throw.
        return sports.get(sports.size() - 1);
    }

    @Test
    public void pauseResumeAndFinishThenTheReviewUploadsTheSession() {
        // A count already on the step counter before the run starts; only the 420 added during the
        // run is expected in the upload.
        StepDetector.CURRENT_SETP = 1000;
        MainRunningActivity run = openRun();
        run.findViewById(R.id.start_btn).performClick();
        fix(lat, 104.066, 3f);
        runSteps(2, 30);
        StepDetector.CURRENT_SETP += 420;

        ((ViewPager) run.findViewById(R.id.view_pager)).setCurrentItem(0);
        TestServer.idle();
        assertEquals("已暂停", text(run, R.id.sports_states));
        String banked = text(run, R.id.total_time);
        runSteps(3, 30);
        assertEquals(banked, text(run, R.id.total_time));
        // Two counted steps of about 133.4 m make 266.8 m, shown below a kilometre as whole metres
        // without rounding up.
        assertEquals("266", text(run, R.id.total_km));

        run.findViewById(R.id.continue_sports).performClick();
        TestServer.idle();
        assertEquals("记录中", text(run, R.id.sports_states));
        runSteps(2, 30);
        // 400 and not 933: the first fix after resuming only restarts the track, so the gap left
        // by the three paused steps and that fix add nothing, and only the second resumed step
        // adds 133.4 m, giving 266.8 + 133.4 ≈ 400.
        assertEquals("400", text(run, R.id.total_km));

        // The back key is refused while a session runs: a toast asks to end it first and the
        // screen stays open.
        run.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestServer.idle();
        assertEquals("请先结束运动", ShadowToast.getTextOfLatestToast());
        assertFalse(run.isFinishing());
        run.findViewById(R.id.stop_sports).performClick();
        assertTrue(run.isFinishing());
        Activity review = TestServer.next(run);
        assertTrue(review instanceof TrajectoryDetailsMapActivity);
        assertEquals("400", text(review, R.id.total_km));
        // Two minutes are the four 30 s steps taken while recording; the 90 s spent paused are
        // left out.
        assertEquals("00:02:00", text(review, R.id.total_time));
        View speed = review.findViewById(R.id._speed);
        assertEquals("时速", ((TextView) ((ViewGroup) speed.getParent()).getChildAt(1)).getText().toString());
        JsonObject sport = lastSport();
        // A session started with the start button is recorded as type 15; the ride in the next
        // test records 18.
        assertEquals(15, sport.get("sports_type").getAsInt());
        // 400.3 m with 0.1 m slack, the unrounded distance behind the 400 shown.
        assertEquals(400.3, sport.get("mileage_count").getAsDouble(), 0.1);
        assertEquals(420, sport.get("run_step_count").getAsInt());
        review.findViewById(R.id.left_btn).performClick();
        assertTrue(review.isFinishing());
    }

    @Test
    public void aLongPressOffersOtherSportsAndStartsTheOneTapped() {
        MainRunningActivity run = openRun();
        run.findViewById(R.id.start_btn).performLongClick();
        TestServer.idle();
        assertEquals(View.VISIBLE, run.findViewById(R.id.button_layout1).getVisibility());
        run.findViewById(R.id.ride).performClick();
        TestServer.idle();
        assertEquals("记录中", text(run, R.id.sports_states));
        fix(lat, 104.066, 5f);
        runSteps(2, 30);
        run.findViewById(R.id.stop_sports).performClick();
        TestServer.next(run);
        assertEquals(18, lastSport().get("sports_type").getAsInt());
    }

    @Test
    public void progressIsSpokenAtEachKilometreAndNotOnceSwitchedOff() {
        MainRunningActivity run = openRun();
        ShadowTextToSpeech tts = speech(run);
        run.findViewById(R.id.start_btn).performClick();
        assertEquals("开始跑步", tts.getLastSpokenText());
        fix(lat, 104.066, 3f);
        // Seven steps make about 934 m, short of a kilometre, so nothing new is said.
        runSteps(7, 30);
        assertEquals("开始跑步", tts.getLastSpokenText());
        // The eighth step reaches about 1067 m and the first kilometre is announced.
        runSteps(1, 30);
        assertEquals("你已跑了1 公里，继续加油", tts.getLastSpokenText());

        // Toggles speech off in the settings; the pause that follows must then add nothing to what
        // was spoken.
        settings(run).findViewById(R.id.id_button_speech).performClick();
        ((ViewPager) run.findViewById(R.id.view_pager)).setCurrentItem(0);
        TestServer.idle();
        assertEquals("已暂停", text(run, R.id.sports_states));
        assertEquals("你已跑了1 公里，继续加油", tts.getLastSpokenText());
    }

    @Test
    public void theCameraOpensWithTheDistanceSoFar() {
        MainRunningActivity run = openRun();
        run.findViewById(R.id.start_btn).performClick();
        fix(lat, 104.066, 3f);
        runSteps(2, 30);
        run.findViewById(R.id.right_btn).performClick();
        Activity camera = TestServer.next(run);
        assertTrue(camera instanceof com.jalnomex.qtrunningbang.module.r.camera.WaterCameraActivity);
        // The distance extra is a string; 266.8 m parsed and cast to int gives 266.
        assertEquals(266, (int) Float.parseFloat(camera.getIntent().getStringExtra("distance")));
    }

    /** Satellites in view with these signal strengths (dB-Hz). */
    private static GnssStatus satellites(float... cn0) {
        GnssStatus.Builder status = new GnssStatus.Builder();
        for (int i = 0; i < cn0.length; i++) {
            // Each satellite is a GPS one numbered from 1, at 45° elevation and 90° azimuth, with
            // ephemeris and almanac and used in the fix; only the signal strength differs.
            status.addSatellite(GnssStatus.CONSTELLATION_GPS, i + 1, cn0[i], 45, 90, true, true, true, false, 0, false, 0);
        }
        return status.build();
    }

    @Test
    public void theGpsBadgeFollowsTheMeanSignal() {
        MainRunningActivity run = openRun();
        LocationManager gps = MyLocationManager.getInstance().getLocationManager();
        // A mean of (4 + 5 + 9) / 3 = 6 dB-Hz reads as strong.
        shadowOf(gps).simulateGnssStatus(satellites(4, 5, 9));
        TestServer.idle();
        assertEquals("GPS 强", text(run, R.id.GPS));
        // A mean of 17 / 3 ≈ 5.67 reads as weak, so the cut-off lies above 5.67 and no higher than
        // 6.
        shadowOf(gps).simulateGnssStatus(satellites(4, 5, 8));
        TestServer.idle();
        assertEquals("GPS 弱", text(run, R.id.GPS));
    }

    @Test
    public void theMapStyleChosenInTheSettingsShowsOnTheRunMap() {
        MainRunningActivity run = openRun();
        Activity setting = settings(run);
        setting.findViewById(R.id.id_relative_map).performClick();
        Activity styles = TestServer.next(setting);
        styles.findViewById(R.id.id_relative_mix).performClick();
        TestServer.idle();
        assertEquals(AMap.MAP_TYPE_NIGHT, ((MapView) run.findViewById(R.id.map_view)).getMap().getMapType());
        assertEquals("2", Utils.getSharedPreferences(run, "map_show"));
    }

    @Test
    public void theDailyStepTargetPickedIsSavedOnTheServer() {
        Activity setting = settings(openRun());
        setting.findViewById(R.id.id_relative_target).performClick();
        Activity target = TestServer.next(setting);
        PickerView picker = (PickerView) target.findViewById(R.id.daily_target);
        // Touches start at mid-height; a fifth of the picker's height is taken as one row.
        float y = picker.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // eight rows up: 0 -> 8000
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y - picker.getHeight() / 5f * 8, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y - picker.getHeight() / 5f * 8, 0));
        target.findViewById(R.id.complete_btn).performClick();
        TestServer.idle();
        assertEquals(8000, TestServer.get().table("users").get(0).get("objective_run").getAsInt());
        assertEquals("8000", Utils.getSharedPreferences(target, "TargetNums"));
        assertTrue(target.isFinishing());
    }

    @Test
    public void theScreenStaysOnDuringARunWhenTheSettingSaysSo() {
        Utils.saveSharedPreferences(RuntimeEnvironment.getApplication(), "settingScreenBright", "true");
        MainRunningActivity run = openRun();
        int flags = run.getWindow().getAttributes().flags;
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void aSongPickedInTheSettingsKeepsPlayingDuringTheRun() {
        // Installed before the screens open, so the song list queries Songs and its player is
        // captured.
        Songs.install();
        MainRunningActivity run = openRun();
        Activity setting = settings(run);
        setting.findViewById(R.id.id_relative_music).performClick();
        Activity songs = TestServer.next(setting);
        android.widget.ListView list = (android.widget.ListView) songs.findViewById(R.id.recyclerView);
        // The song row is the list's second child; its title comes from the provider's row.
        assertEquals("晨跑", ((TextView) list.getChildAt(1).findViewById(R.id.id_text_title)).getText().toString());
        list.getChildAt(1).findViewById(R.id.id_text_paly).performClick();
        songs.finish();
        setting.finish();
        run.findViewById(R.id.start_btn).performClick();
        runSteps(1, 30);
        assertTrue(Songs.player.isPlaying());
    }

    @Test
    public void leavingTheSongsWithoutPlayingFreesThePlayer() {
        Songs.install();
        Robolectric.buildActivity(MusicActivity.class).setup().pause().stop().destroy();
        // END is the shadow's state after release, so leaving the screen freed the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Songs.player).getState());
    }

    @Test
    public void theWeatherChipShowsTheAirQualityAndOpensTheDetails() throws Exception {
        // The weather service, as it answers for a city
        HttpServer juhe = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Bound to port 0, so the system picks a free port, read back below.
        juhe.createContext("/onebox/weather/query", exchange -> {
            // The chip shows quality and curPm joined by a space, and the details show the yundong
            // entry, as the asserts below check.
            byte[] body = ("{\"error_code\":0,\"reason\":\"查询成功\",\"result\":{\"data\":{"
                    + "\"realtime\":{\"weather\":{\"temperature\":\"18\"}},"
                    + "\"life\":{\"info\":{\"wuran\":[\"良\"],\"yundong\":[\"较适宜\"]}},"
                    + "\"pm25\":{\"pm25\":{\"quality\":\"良\",\"curPm\":\"75\"}}}}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        juhe.start();
        System.setProperty("qtrunningbang.weather", "http://127.0.0.1:" + juhe.getAddress().getPort() + "/onebox/weather/query");
        try {
            MainRunningActivity run = openRun();
            // The answer arrives from another thread, so the main looper is idled up to 50 times
            // until the chip shows it.
            for (int i = 0; i < 50 && !"良 75".equals(text(run, R.id.weather)); i++) {
                TestServer.idle();
            }
            assertEquals("良 75", text(run, R.id.weather));
            run.findViewById(R.id.weather).performClick();
            assertEquals(View.VISIBLE, run.findViewById(R.id.weather_layout).getVisibility());
            assertEquals("较适宜", text(run, R.id.sports_index));
        } finally {
            // Cleared and stopped even when an assert fails, so later tests do not reach a stopped
            // server.
            System.clearProperty("qtrunningbang.weather");
            juhe.stop(0);
        }
    }

    @Test
    public void aFixOver200mLessAccurateThanTheLastIsDropped() {
        MainRunningActivity run = openRun();
        run.findViewById(R.id.start_btn).performClick();
        fix(lat, 104.066, 3f);
        runSteps(1, 30);
        assertEquals("133", text(run, R.id.total_km));
        // About 1.1 km further on but with 300 m accuracy, 295 m worse than the last 5 m fix, so
        // it is dropped.
        fix(lat + 0.01, 104.066, 3f, 300);
        assertEquals("133", text(run, R.id.total_km));
        // The same point at 150 m accuracy is only 145 m worse and is kept: 133.4 m plus about
        // 1112 m is 1245 m, shown as 1.25 km.
        fix(lat + 0.01, 104.066, 3f, 150);
        assertEquals("1.25", text(run, R.id.total_km));
    }
}
