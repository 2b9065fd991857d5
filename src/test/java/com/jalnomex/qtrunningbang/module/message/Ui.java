package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.model.message.GroupModel;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.message.manager.IMManager;
import com.jalnomex.qtrunningbang.webapi.WebService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Finding and tapping what a screen shows, by its text. */
final class Ui {

    /** The shown text view (not a field being typed in) whose text contains text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the screen's lists until a row shows text (lists lay out only the rows in view); the view, or null. */
    static TextView reveal(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 25 && find(root, text) == null; i++) {
            TestServer.idle();
        }
        TextView found = find(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                TestServer.idle();
                found = find(root, text);
            }
        }
        return found;
    }

    private static void collectLists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    static boolean shows(Activity activity, String text) {
        return reveal(activity, text) != null;
    }

    /** Idles until the condition holds (a first load can take longer while the process warms up). */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            TestServer.idle();
        }
    }

    /** Taps the text, or the nearest view around it that listens for taps (a list row). */
    static void tap(Activity activity, String text) {
        View view = reveal(activity, text);
        if (view == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " shows no \"" + text + "\"");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestServer.idle();
    }

    /** Types into the shown EditText that has this id. */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        TestServer.idle();
    }

    /** The list row (the child of a RecyclerView) that shows text. */
    static View row(Activity activity, String text) {
        View view = reveal(activity, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " lists no \"" + text + "\"");
        }
        return view;
    }

    /** Opens the screen from started for a result, lets it act, and hands its result back to from. */
    static void forResult(Activity from, Consumer<Activity> act) {
        int code = Shadows.shadowOf(from).peekNextStartedActivityForResult().requestCode;
        Activity screen = TestServer.next(from);
        act.accept(screen);
        ShadowActivity shadow = Shadows.shadowOf(screen);
        Shadows.shadowOf(from).callOnActivityResult(code, shadow.getResultCode(), shadow.getResultIntent());
        TestServer.idle();
    }

    /** Answers, as the system screen would, the picker or camera from started last. */
    static void answer(Activity from, Intent data) {
        int code = Shadows.shadowOf(from).getNextStartedActivityForResult().requestCode;
        Shadows.shadowOf(from).callOnActivityResult(code, Activity.RESULT_OK, data);
        TestServer.idle();
    }

    /** The view with this id in the list that shows text (a list's search field, say). */
    static View inList(Activity activity, String text, int id) {
        return ((View) row(activity, text).getParent()).findViewById(id);
    }

    /** Taps the view with this id inside the list row that shows text. */
    static void tapIn(Activity activity, String text, int id) {
        row(activity, text).findViewById(id).performClick();
        TestServer.idle();
    }

    /** Confirms the alert dialog (framework or support) shown last. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        TestServer.idle();
    }

    /** The message of the alert dialog shown last. */
    static String hint() {
        return String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestServer.idle();
    }

    /** Makes a web call of the app's own for a test's setup and returns what it answered. */
    static String call(Consumer<WebService.CallBack> request) {
        TestServer.get();
        final String[] answer = new String[1];
        final boolean[] done = new boolean[1];
        request.accept(new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return false;
            }

            @Override
            public void onSuccess(Object model, String msg) {
                answer[0] = String.valueOf(model);
            }

            @Override
            public void onFinished() {
                done[0] = true;
            }
        });
        for (int i = 0; i < 50 && !done[0]; i++) {
            TestServer.idle();
        }
        return answer[0];
    }

    static WebService web() {
        return WebService.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets up, through the app's own web calls, a group of user 2, with user 1 in it or not; returns its id. It is
     * placed far from the seeded users so that it stays out of their nearby lists.
     */
    static int groupOf2(String name, boolean with1) {
        String group = call(c -> web().createGroup(2, "", "跑步", "一起跑", "g" + Math.abs(name.hashCode()), name, "锦江区",
                "116.40", "39.90", c));
        int id = new Gson().fromJson(group, GroupModel.class).getId();
        if (with1) {
            call(c -> web().agreeJoinGroup(id, 1, 2, 1, c));
        }
        return id;
    }

    /** Starts a screen as the system would, with the extras its code reads. */
    static Activity start(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type,
                intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        TestServer.idle();
        return activity;
    }

    /** Signs in as the seeded user with this token, with storage and a location fix, and opens the message tab. */
    static MainActivity messageTab(String token) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The IM manager and its message stores are kept per user for the process; one made by an earlier test is
        // bound to that test's Application. Asking for "no user" (-1) makes the sign-in build them anew.
        IMManager.getInstance(RuntimeEnvironment.getApplication(), -1);
        TestServer.get();
        TestServer.locate(30.657, 104.066);
        MainActivity main = TestServer.startLoggedIn(token);
        tap(main, R.id.layoutMessage);
        return main;
    }

    /** Signs in and opens the group or club notices from their row in the message tab's conversation list. */
    static Activity notices(String token, String row) {
        MainActivity main = messageTab(token);
        tap(main, row);
        Activity notices = TestServer.next(main);
        if (!(notices instanceof GroupNotifyActivity)) {
            throw new AssertionError("the row \"" + row + "\" opened " + notices);
        }
        return notices;
    }

    /** The message tab's contacts page. */
    static MainActivity contacts(String token) {
        MainActivity main = messageTab(token);
        tap(main, R.id.tvExpert);
        return main;
    }

    private Ui() {
    }
}
