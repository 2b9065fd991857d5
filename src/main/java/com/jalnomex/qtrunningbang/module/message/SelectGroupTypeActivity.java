/*
 * Lets the user pick a group type from a row of labels and returns it to the caller as the "ret"
 * string extra. Two built-in types are always added first, then any user-added types saved in this
 * activity's private preferences as a JSON array. The edit button opens another screen whose "ret"
 * reply is added as a new label if no label with that text exists. A long press on a user-added
 * label deletes it after confirmation, and every add or delete rewrites the saved list.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupTypeActivity extends BaseActivity {

    @Bind(R.id.type)
    ViewGroup mType;

    /**
     * Preference key for the JSON array of user-added types; the built-in types are never stored
     * under it.
     */
    private static final String SAVED_TYPE = "saved_type";

    private Gson mGson = new GsonBuilder().create();
    /**
     * Holds only the user-added types, in display order after the two built-ins. It is null when
     * nothing was saved, until the first added type creates it.
     */
    private List<String> mTypeList;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.edit)
    void onEditClick() {
        GroupTextEditActivity.editGroupType(this, EDIT_TYPE_REQUEST);
    }

    private static final int EDIT_TYPE_REQUEST = 1;

    public static void show(Activity activity, int request) {
        activity.startActivityForResult(new Intent(activity, SelectGroupTypeActivity.class), request);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // The two built-ins go in before the saved list so they always occupy the first two
        // positions.
        addType(getString(R.string.running));
        addType(getString(R.string.cycling));
        mTypeList = getType();
        if (mTypeList != null) {
            for (String type : mTypeList) {
                addType(type);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.select_group_type_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case EDIT_TYPE_REQUEST:
                    if (data != null) {
                        String ret = data.getStringExtra("ret");
                        // Created lazily here because init leaves it null when no types were saved
                        // yet.
                        if (mTypeList == null) {
                            mTypeList = new ArrayList<>();
                        }
                        if (ret != null) {
                            boolean contain = false;
                            // The duplicate check scans every label, built-ins included, so
                            // entering the text of a built-in type adds nothing.
                            for (int i = 0; i < mType.getChildCount(); i++) {
                                TextView textView = ((TextView) mType.getChildAt(i));
                                if (ret.equals(textView.getText().toString())) {
                                    contain = true;
                                    break;
                                }
                            }
                            if (!contain) {
                                mTypeList.add(ret);
                                addType(ret);
                                // Saves only after the list and the view are both updated, so the
                                // stored JSON matches what is on screen.
                                saveType();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Every label, built-in or added, gets the same click and long-click handling; the long-click
     * handler itself protects the built-ins.
     */
    private void addType(String text) {
        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setBackgroundResource(R.drawable.group_type_bg);
        textView.setText(text);
        textView.setOnClickListener(mOnClickListener);
        textView.setOnLongClickListener(mOnLongClickListener);
        mType.addView(textView);
    }

    /**
     * A tap returns the tapped label's text as "ret" with RESULT_OK and closes the screen.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            Intent intent = new Intent();
            intent.putExtra("ret", textView.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * A long press only offers deletion for labels other than the two built-ins.
     */
    private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(final View v) {
            TextView textView = (TextView) v;
            final String type = textView.getText().toString();
            // Built-ins are recognised by their current string resources, so a saved label equal
            // to one of them would also be protected.
            if (type.equals(getString(R.string.running)) || type.equals(getString(R.string.cycling))) {
                Utils.showHintDialog(SelectGroupTypeActivity.this, R.string.can_not_delete_type);
            } else {
                new AlertDialog.Builder(SelectGroupTypeActivity.this)
                        .setMessage(R.string.delete_type)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // mTypeList cannot be null here, since any non-built-in label was
                                // added from a non-null list or after the list was created. remove
                                // drops the first equal entry.
                                mTypeList.remove(type);
                                saveType();
                                mType.removeView(v);
                            }
                        })
                        .setNegativeButton(R.string.cancle, null)
                        .show();
            }
            // Returning true consumes the long press so the ordinary click does not also fire and
            // close the screen.
            return true;
        }
    };

    private void saveType() {
        // getPreferences gives a preferences file private to this activity class, so the saved
        // types are separate from other screens' settings.
        SharedPreferences sp = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SAVED_TYPE, mGson.toJson(mTypeList));
        editor.apply();
    }

    private List<String> getType() {
        SharedPreferences sp = getPreferences(MODE_PRIVATE);
        // A missing key returns null, which init treats as no user-added types.
        String jsonArray = sp.getString(SAVED_TYPE, null);
        if (jsonArray != null) {
            return mGson.fromJson(jsonArray, new TypeToken<List<String>>(){}.getType());
        }
        return null;
    }
}
