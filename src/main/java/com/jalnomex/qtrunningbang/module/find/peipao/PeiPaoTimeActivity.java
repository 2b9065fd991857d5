/*
 * Shows a screen with a titled header, a seven-day tab strip from Sunday to Saturday and a list
 * below it. init registers the activity with ComponentsManager, then initViews wires the header
 * and the tabs, and initRecycleView fills the list. The day labels sit in the textViews array,
 * whose index is the position switchTabs takes, and onClick maps each day container's id to that
 * index. So the array order, the onClick cases and the first switchTabs(0) call must agree. At
 * most one tab is marked selected at a time.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.PeiPaoTimeRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PeiPaoTimeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_text_time)
    TextView id_text_time;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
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
     * Index 0 is Sunday and index 6 is Saturday. initViews fills the array, and switchTabs reads
     * every entry, so calling switchTabs before the array is filled would fail on null.
     */
    private TextView[] textViews = new TextView[7];
    private PeiPaoTimeRecycleAdapter adapter = null;
    /**
     * Row data handed to the list adapter, built in initRecycleView.
     */
    private List<String> list = null;

    /**
     * Starts this screen from any Context; the userId argument is not put into the Intent.
     */
    public static void showPeiPaoTimeActivity(Context context, int userId) {
        Intent intent = new Intent(context, PeiPaoTimeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the caller is not an Activity, such
        // as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pei_pao_time;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // The bound view fields are used right after this, so init relies on the base class having
        // set the content view and bound them first.
        ComponentsManager.getComponentManager().pushComponent(this);
        // initViews runs first so the header and tabs are ready; initRecycleView touches only the
        // list and does not depend on the tabs.
        initViews();
        initRecycleView();
    }

    /**
     * The list holds three empty strings, so list.size() is 3 when the adapter is created and the
     * list shows three rows.
     */
    private void initRecycleView() {
        list = new ArrayList<String>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        // setHasFixedSize tells the RecyclerView that changes in adapter content do not change its
        // own size, so it can skip re-measuring.
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PeiPaoTimeRecycleAdapter(this, list);
        elastic_recycleview.setAdapter(adapter);
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);

        tvTitle.setText(getString(R.string.nonstriker_time));
        // The array must be complete before switchTabs(0) below, which calls methods on every
        // entry.
        textViews[0] = id_text_sun;
        textViews[1] = id_text_Monday;
        textViews[2] = id_text_Tuesday;
        textViews[3] = id_text_Wednesday;
        textViews[4] = id_text_Thursday;
        textViews[5] = id_text_Friday;
        textViews[6] = id_text_Saturday;
        // Sunday starts out selected, and the other six tabs get a transparent background.
        switchTabs(0);
        // Listeners go on the containers rather than the labels, so a tap anywhere in a day's area
        // switches the tab.
        id_linear_sun.setOnClickListener(this);
        id_linear_Monday.setOnClickListener(this);
        id_linear_Tuesday.setOnClickListener(this);
        id_linear_Wednesday.setOnClickListener(this);
        id_linear_Thursday.setOnClickListener(this);
        id_linear_Friday.setOnClickListener(this);
        id_linear_Saturday.setOnClickListener(this);
    }

    /**
     * The annotation covers setBackground, which exists only from API 16; setBackgroundResource,
     * used for the selected tab, works on any level.
     */
    @TargetApi(16)
    private void switchTabs(int position) {
        // The label at position gets selected state and the highlight drawable, and every other
        // label loses selection and gets an empty BitmapDrawable as a clear background. For
        // position 3, Wednesday is highlighted and the other six are cleared; a position outside 0
        // to 6 clears all seven.
        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setSelected(true);
                textViews[i].setBackgroundResource(R.drawable.find_running_time);
            } else {
                textViews[i].setSelected(false);
                textViews[i].setBackground(new BitmapDrawable());// 透明背景
            }
        }
    }

    /**
     * Back closes the screen, and each day container passes its fixed index to switchTabs, from
     * Sunday as 0 to Saturday as 6. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_linear_sun:
                switchTabs(0);
                break;
            case R.id.id_linear_Monday:
                switchTabs(1);
                break;
            case R.id.id_linear_Tuesday:
                switchTabs(2);
                break;
            case R.id.id_linear_Wednesday:
                switchTabs(3);
                break;
            case R.id.id_linear_Thursday:
                switchTabs(4);
                break;
            case R.id.id_linear_Friday:
                switchTabs(5);
                break;
            case R.id.id_linear_Saturday:
                switchTabs(6);
                break;
        }
    }
}
