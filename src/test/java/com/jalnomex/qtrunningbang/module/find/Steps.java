package com.jalnomex.qtrunningbang.module.find;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The steps the find tab's tests share: from the start to a tile's screen, and finding what a screen shows. */
final class Steps {

    /** Starts logged in as seed user {@code uid} at a fix near the seed data and opens the find tab's tile. */
    static Activity tile(int uid, int tileId) {
        MainActivity main = TestServer.startLoggedIn("seed-token-" + uid);
        TestServer.locate(30.657, 104.066);
        main.findViewById(R.id.layoutFind).performClick();
        TestServer.idle();
        main.findViewById(tileId).performClick();
        return TestServer.next(main);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestServer.idle();
    }

    /** Clicks the view holding {@code text} (or its nearest clickable parent) under root. */
    static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        TestServer.idle();
    }

    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views under root, joined by "|". */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The item view at adapter position pos of the list with id listId. */
    static View row(Activity a, int listId, int pos) {
        RecyclerView list = (RecyclerView) a.findViewById(listId);
        list.scrollToPosition(pos);
        TestServer.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        if (holder == null) {
            throw new AssertionError("no row " + pos + " in " + texts(list));
        }
        return holder.itemView;
    }

    /** Taps row pos of the list: the first view in it that has a click listener. */
    static void tapRow(Activity a, int listId, int pos) {
        View v = listening(row(a, listId, pos));
        if (v == null) {
            throw new AssertionError("row " + pos + " takes no tap");
        }
        v.performClick();
        TestServer.idle();
    }

    /** The row of the list that shows text. */
    static View rowWith(Activity a, int listId, String text) {
        RecyclerView list = (RecyclerView) a.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows \"" + text + "\" in " + texts(list));
    }

    /** Taps the row of the list that shows text. */
    static void tapRowWith(Activity a, int listId, String text) {
        listening(rowWith(a, listId, text)).performClick();
        TestServer.idle();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        TestServer.idle();
    }

    private static View listening(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = listening(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the result that child finished with back to parent, which opened it for a result. */
    static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        TestServer.idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The view of the shown fragment of class type, for pages whose views share ids. */
    static View page(Activity a, Class<?> type) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Hands back the images an ImageSelectActivity that parent opened last would return. */
    static void pickImages(Activity parent, int count) {
        android.content.Intent pick = shadowOf(parent).getNextStartedActivityForResult().intent;
        String[] paths = new String[count];
        try {
            for (int i = 0; i < count; i++) {
                java.io.File f = java.io.File.createTempFile("photo", ".png");
                java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
                paths[i] = f.getPath();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        android.os.Bundle image = new android.os.Bundle();
        image.putStringArray("image", paths);
        shadowOf(parent).receiveResult(pick, 0, new android.content.Intent().putExtra("image", image));
        TestServer.idle();
    }

    /** The stand-in server's records of one table, as text, for jobs whose screens show no result. */
    static String records(String table) {
        try {
            java.lang.reflect.Method m = TestServer.get().getClass().getDeclaredMethod("table", String.class);
            m.setAccessible(true);
            return String.valueOf(m.invoke(TestServer.get(), table));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String dialogTexts() {
        return dialogTexts(null);
    }

    /** The dialog a shows last: one of its dialog fragments, else the latest dialog shown. */
    static Dialog dialog(Activity a) {
        if (a != null) {
            for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null) {
                    return ((android.support.v4.app.DialogFragment) f).getDialog();
                }
            }
        }
        return ShadowDialog.getLatestDialog();
    }

    static String dialogTexts(Activity a) {
        Dialog d = dialog(a);
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }

    /** Presses OK on the alert that a shows last (or on the latest one). */
    static void ok(Activity a) {
        ((android.app.AlertDialog) dialog(a)).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.idle();
    }

    private Steps() {
    }
}
