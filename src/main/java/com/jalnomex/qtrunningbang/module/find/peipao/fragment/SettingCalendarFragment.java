/*
 * Lets the user tick list entries for each day of a week and hand the seven results to the host
 * activity. The tick state is not held here but in the static arrays
 * SettingCalendarRecycleAdapter.isCHeck and strings, which the list shows. The fragment keeps each
 * day's ticks as a comma-joined string of the ticked strings entries. A tab click saves the ticks
 * for the day whose tab is selected, selects the new tab, builds a fresh adapter and restores that
 * day's ticks. Next saves the same way, puts "0" in place of any day left empty and passes all
 * seven strings to the activity through SettingCalendarData.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.SettingCalendarRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * @ClassName: SettingCalendarFragment
 * @Description:对某一个日期的日程安排
 */
public class SettingCalendarFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
    @Bind(R.id.id_text_next)
    TextView id_text_next;
    @Bind(R.id.id_text_time)
    TextView id_text_time;
    @Bind(R.id.id_text_sun)
    TextView id_text_sun;
    @Bind(R.id.id_text_Monday)
    TextView id_text_Monday;
    @Bind(R.id.id_text_Tuesday)
    TextView id_text_Tuesday;
    @Bind(R.id.id_text_Wednesday)
    TextView id_text_Wednesday;
    @Bind(R.id.id_text_Thursday)
    TextView id_text_Thursday;
    @Bind(R.id.id_text_Friday)
    TextView id_text_Friday;
    @Bind(R.id.id_text_Saturday)
    TextView id_text_Saturday;
    @Bind(R.id.id_linear_sun)
    LinearLayout id_linear_sun;
    @Bind(R.id.id_linear_Monday)
    LinearLayout id_linear_Monday;
    @Bind(R.id.id_linear_Tuesday)
    LinearLayout id_linear_Tuesday;
    @Bind(R.id.id_linear_Wednesday)
    LinearLayout id_linear_Wednesday;
    @Bind(R.id.id_linear_Thursday)
    LinearLayout id_linear_Thursday;
    @Bind(R.id.id_linear_Friday)
    LinearLayout id_linear_Friday;
    @Bind(R.id.id_linear_Saturday)
    LinearLayout id_linear_Saturday;

    /**
     * Day tabs indexed Sunday = 0 to Saturday = 6. Their selected state is the only record of
     * which day is showing, and saveShownDay reads it.
     */
    private TextView[] textViews = new TextView[7];
    private SettingCalendarRecycleAdapter adapter = null;
    /**
     * Per-day results, null until that day is first saved. For example, if strings[1] and
     * strings[3] are ticked, the value is those two joined by ",". A day saved with nothing ticked
     * holds "".
     */
    private String Sunday_time = null;
    private String Monday_time = null;
    private String Tuesday_time = null;
    private String Wednesday_time = null;
    private String Thursday_time = null;
    private String Friday_time = null;
    private String Saturday_time = null;
    private SettingCalendarData settingCalendarData = null;
    /**
     * Sent for any day whose string is still null or empty when Next is pressed.
     */
    private String defaultTime = "0";


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.setting_calendar_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        initViews();
        initRecycleView();

    }

    /**
     * Called on every tab switch as well as at start, so each day gets a new adapter. The item
     * listener only asks the list to redraw.
     */
    private void initRecycleView() {
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SettingCalendarRecycleAdapter(getActivity());
        elastic_recycleview.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new SettingCalendarRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                elastic_recycleview.getAdapter().notifyDataSetChanged();  // 通知刷新
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        settingCalendarData = (SettingCalendarData) context;
    }

    /**
     * Fills textViews in the same Sunday-first order that switchTabs indices and the onClick cases
     * use.
     */
    private void initViews() {
        id_text_next.setOnClickListener(this);
        textViews[0] = id_text_sun;
        textViews[1] = id_text_Monday;
        textViews[2] = id_text_Tuesday;
        textViews[3] = id_text_Wednesday;
        textViews[4] = id_text_Thursday;
        textViews[5] = id_text_Friday;
        textViews[6] = id_text_Saturday;
        switchTabs(0);
        id_linear_sun.setOnClickListener(this);
        id_linear_Monday.setOnClickListener(this);
        id_linear_Tuesday.setOnClickListener(this);
        id_linear_Wednesday.setOnClickListener(this);
        id_linear_Thursday.setOnClickListener(this);
        id_linear_Friday.setOnClickListener(this);
        id_linear_Saturday.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // In each tab case, saveShownDay must run before switchTabs. If the tab were switched
        // first, the current ticks would be stored under the newly chosen day.
        switch (v.getId()) {
            case R.id.id_linear_sun:
                saveShownDay();
                switchTabs(0);
                initRecycleView();
                restoreDay(Sunday_time);
                break;
            case R.id.id_linear_Monday:
                saveShownDay();
                switchTabs(1);
                initRecycleView();
                restoreDay(Monday_time);
                break;
            case R.id.id_linear_Tuesday:
                saveShownDay();
                switchTabs(2);
                initRecycleView();
                restoreDay(Tuesday_time);
                break;
            case R.id.id_linear_Wednesday:
                saveShownDay();
                switchTabs(3);
                initRecycleView();
                restoreDay(Wednesday_time);
                break;
            case R.id.id_linear_Thursday:
                saveShownDay();
                switchTabs(4);
                initRecycleView();
                restoreDay(Thursday_time);
                break;
            case R.id.id_linear_Friday:
                saveShownDay();
                switchTabs(5);
                initRecycleView();
                restoreDay(Friday_time);
                break;
            case R.id.id_linear_Saturday:
                saveShownDay();
                switchTabs(6);
                initRecycleView();
                restoreDay(Saturday_time);
                break;
            // Next stores the shown day's selection before sending.
            case R.id.id_text_next:
                saveShownDay();
                // TextUtils.isEmpty treats null (a day never visited) and "" (a day with nothing
                // ticked) alike, so both become defaultTime.
                if (TextUtils.isEmpty(Sunday_time)) {
                    Sunday_time = defaultTime;
                }
                if (TextUtils.isEmpty(Monday_time)) {
                    Monday_time = defaultTime;
                }
                if (TextUtils.isEmpty(Tuesday_time)) {
                    Tuesday_time = defaultTime;
                }
                if (TextUtils.isEmpty(Wednesday_time)) {
                    Wednesday_time = defaultTime;
                }
                if (TextUtils.isEmpty(Thursday_time)) {
                    Thursday_time = defaultTime;
                }
                if (TextUtils.isEmpty(Friday_time)) {
                    Friday_time = defaultTime;
                }
                if (TextUtils.isEmpty(Saturday_time)) {
                    Saturday_time = defaultTime;

                }
                // Arguments go in Sunday-to-Saturday order, matching the interface parameters.
                settingCalendarData.settingCalendar(Sunday_time, Monday_time, Tuesday_time, Wednesday_time, Thursday_time, Friday_time, Saturday_time);
                break;
        }
    }

    /** Sets the check state from one day's stored labels; a day not yet stored shows none checked. */
    private void restoreDay(String time) {
        // Null or "" gives an empty label list, so every entry ends unchecked.
        String[] labels = TextUtils.isEmpty(time) ? new String[0] : time.split(",");
        for (int i = 0; i < SettingCalendarRecycleAdapter.isCHeck.length; i++) {
            // The match is an exact string comparison between each stored label and
            // String.valueOf(strings[i]). Entries are found by their text, not by their position.
            SettingCalendarRecycleAdapter.isCHeck[i] = Arrays.asList(labels).contains(String.valueOf(SettingCalendarRecycleAdapter.strings[i]));
        }
        elastic_recycleview.getAdapter().notifyDataSetChanged();
    }

    /** Stores the current ticks under the day whose tab is showing. */
    private void saveShownDay() {
        // switchTabs keeps exactly one tab selected, so only one of these assignments takes
        // effect.
        String time = getTime();
        if (textViews[0].isSelected()) Sunday_time = time;
        if (textViews[1].isSelected()) Monday_time = time;
        if (textViews[2].isSelected()) Tuesday_time = time;
        if (textViews[3].isSelected()) Wednesday_time = time;
        if (textViews[4].isSelected()) Thursday_time = time;
        if (textViews[5].isSelected()) Friday_time = time;
        if (textViews[6].isSelected()) Saturday_time = time;
    }

    /**
     * Walks isCHeck in index order and appends strings[i] plus a comma for each ticked entry, then
     * drops the trailing comma. For example, ticks at 0 and 2 give strings[0] + "," + strings[2],
     * and no ticks give "".
     */
    private String getTime() {
        String division = ",";
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < SettingCalendarRecycleAdapter.isCHeck.length; i++) {
            if (SettingCalendarRecycleAdapter.isCHeck[i]) {
                stringBuffer.append(SettingCalendarRecycleAdapter.strings[i] + division);
            }
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.setLength(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * The chosen tab is marked selected with the pressed background, and every other tab gets an
     * empty BitmapDrawable. View.setBackground exists only from API 16 (Jelly Bean), which the
     * annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void switchTabs(int position) {
        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setSelected(true);
                textViews[i].setBackgroundResource(R.drawable.find_select_time_pressad);
            } else {
                textViews[i].setSelected(false);
                textViews[i].setBackground(new BitmapDrawable());
            }
        }
    }

    /**
     * Implemented by the host activity. Each value is either a comma-joined label string or
     * defaultTime.
     */
    public interface SettingCalendarData {
        void settingCalendar(String sunday_time, String monday_time, String tuesday_time, String wednesday_time, String thursday_time, String friday_time, String saturday_time);
    }
}
