package com.jalnomex.qtrunningbang.app;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;

import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.module.profile.stepcounter.StepCounterService;

/**
 * The application: starts location listening and step counting for the whole run of the app.
 */
public class App extends Application {
    private static final int FOREGROUND_NOTIFY_ID = 2569;

    public static App app;
    /**
     * Whether the GPS provider was on when the app started.
     */
    public static boolean isGpsOpen;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        MyLocationManager.getInstance().startListenLocation();
        isGpsOpen = MyLocationManager.getInstance().getLocationManager()
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        startService(new Intent(this, StepCounterService.class));
    }

    /**
     * Shows the ongoing "recording" notification while a run is recorded; tapping it brings the
     * app back to the front.
     */
    public void startForegroundIn() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent pend = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(this)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getString(getApplicationInfo().labelRes))
                .setContentText("运动记录中")
                .setContentIntent(pend)
                .setOngoing(true)
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(FOREGROUND_NOTIFY_ID, notification);
    }

    public void stopForegroundIn() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(FOREGROUND_NOTIFY_ID);
    }
}
