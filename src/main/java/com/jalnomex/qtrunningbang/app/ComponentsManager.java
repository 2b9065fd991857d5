/*
 * Keeps one lazily created, process-wide list of activities. pushComponent adds to it,
 * removeComponent takes one out, and popAllComponent finishes every listed activity and then
 * empties the list. BaseActivity.onDestroy calls removeComponent, so destroyed screens leave the
 * list.
 */
package com.jalnomex.qtrunningbang.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered screens so that popAllComponent (logout, password change) closes them all.
 */
public class ComponentsManager {
    private static ComponentsManager sComponentsManager;
    private final List<Activity> mComponents = new ArrayList<>();

    /**
     * Synchronized, so two threads making the first call at the same time still share a single
     * manager.
     */
    public static synchronized ComponentsManager getComponentManager() {
        if (sComponentsManager == null) {
            sComponentsManager = new ComponentsManager();
        }
        return sComponentsManager;
    }

    /**
     * The list allows duplicates: pushing the same activity twice keeps two entries, and one
     * removeComponent drops only the first.
     */
    public void pushComponent(Activity activity) {
        mComponents.add(activity);
    }

    public void removeComponent(Activity activity) {
        mComponents.remove(activity);
    }

    public void popAllComponent() {
        // Loops over a copy, so a removeComponent run during the loop cannot change the list being
        // walked.
        for (Activity activity : new ArrayList<>(mComponents)) {
            activity.finish();
        }
        mComponents.clear();
    }
}
