/*
 * Covers the launch path and MainActivity's navigation. splashLeadsTo builds SplashActivity, idles
 * and returns the activity it started; calling it twice in one test shows how routing changes
 * after the guide. visiblePage returns the visible fragment in the R.id.contain container and
 * throws AssertionError when none is shown.
 */
package com.jalnomex.qtrunningbang.module.main;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.login.LoginActivity;
import com.jalnomex.qtrunningbang.module.login.SplashActivity;
import com.jalnomex.qtrunningbang.module.main.fragment.FindFragment;
import com.jalnomex.qtrunningbang.module.main.fragment.MessageFragment;
import com.jalnomex.qtrunningbang.module.main.fragment.MineFragment;
import com.jalnomex.qtrunningbang.module.main.fragment.NearbyFragment;
import com.jalnomex.qtrunningbang.module.r.MainRunningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: SplashActivity routes by the stored session, and MainActivity's tabs and run button. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Activity splashLeadsTo() {
        TestServer.get();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.idle();
        return TestServer.next(splash);
    }

    private static Fragment visiblePage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getId() == R.id.contain) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void firstStartShowsTheGuideAndLaterStartsTheLogin() {
        // On a first start the guide opens, and its start button leads to login. A second splash
        // in the same test must then go straight to login.
        Activity guide = splashLeadsTo();
        assertTrue(guide instanceof LoadStartActivity);
        guide.findViewById(R.id.start).performClick();
        assertTrue(TestServer.next(guide) instanceof LoginActivity);
        assertTrue(splashLeadsTo() instanceof LoginActivity);
    }

    @Test
    public void mainShowsFourTabsAndTheRunButtonOpensTheRunScreen() {
        MainActivity main = TestServer.startLoggedIn("seed-token-1");
        // tabs and pages are parallel arrays, so tapping tabs[i] must show pages[i]; for example,
        // layoutFind shows FindFragment.
        int[] tabs = {R.id.layoutNearby, R.id.layoutFind, R.id.layoutMessage, R.id.layoutMine};
        Class<?>[] pages = {NearbyFragment.class, FindFragment.class, MessageFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestServer.idle();
            assertEquals(pages[i], visiblePage(main).getClass());
        }
        main.findViewById(R.id.ivRun).performClick();
        assertTrue(TestServer.next(main) instanceof MainRunningActivity);
    }
}
