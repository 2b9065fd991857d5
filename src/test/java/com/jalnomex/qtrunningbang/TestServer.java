package com.jalnomex.qtrunningbang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.module.login.SplashActivity;
import com.jalnomex.qtrunningbang.module.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import de.greenrobot.event.EventBus;
import stubserver.StubServer;

/**
 * The stand-in server for tests, started once, in-process on a free port, before the app first reads its address;
 * and the steps every job's test takes from the start.
 */
public final class TestServer {

    private static StubServer server;

    public static synchronized StubServer get() {
        // Frames come only as the clock moves on, so that a screen that animates for ever (the run screen's signal
        // rings) can still be shown and idled.
        ShadowChoreographer.setPaused(true);
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("qtrunningbang.server", server.getUrl());
            System.setProperty("qtrunningbang.imagehost", "127.0.0.1:" + server.getPort() + "/oss");
        }
        return server;
    }

    /** Lets background requests finish and runs what they post to the main thread, moving the clock on with them. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static long lastFixTime;

    /** A GPS fix, as the device would report it (App listens from the start); the seed's users live near 30.657, 104.066. */
    public static void locate(double latitude, double longitude) {
        locate(latitude, longitude, 0, 5);
    }

    /** A GPS fix at the given speed and accuracy (m); fixes follow each other by 2 s at least, as the app asks for. */
    public static void locate(double latitude, double longitude, float speed, float accuracy) {
        lastFixTime = Math.max(System.currentTimeMillis(), lastFixTime + 2000);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
        fix.setSpeed(speed);
        fix.setTime(lastFixTime);
        fix.setElapsedRealtimeNanos(lastFixTime * 1000000);
        Context app = RuntimeEnvironment.getApplication();
        LocationManager current = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(current).simulateLocation(fix);
        // MyLocationManager lives as long as the process and listens on the first test's Application.
        LocationManager listened = MyLocationManager.getInstance().getLocationManager();
        if (listened != current) {
            Shadows.shadowOf(listened).simulateLocation(fix);
        }
        idle();
    }

    /** Builds, starts and shows the screen that {@code from} opened last, as the system would. */
    public static Activity next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The start with a stored session of a seeded user: SplashActivity logs in with its token and opens MainActivity. */
    public static MainActivity startLoggedIn(String token) {
        get();
        // A new process's EventBus: the screens of earlier tests are never destroyed and would still hear events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        AuthManager.saveToken(RuntimeEnvironment.getApplication(), token);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return (MainActivity) next(splash);
    }

    private TestServer() {
    }
}
