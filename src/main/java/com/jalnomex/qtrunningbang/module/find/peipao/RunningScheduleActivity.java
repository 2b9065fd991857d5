/*
 * Shows the screen for setting a companion's running schedule: seven weekday tabs, a list of
 * schedule entries and a finish button. init wires the title bar and the tabs, selects the Sunday
 * tab, and then installs the schedule adapter. Tapping a weekday layout calls switchTabs with its
 * index 0 to 6, which highlights that one text view and clears the others. The tabs never touch
 * the list. The adapter's item callback only redraws the whole list, and the finish button shows a
 * toast.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.RunningScheduleRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * @Description: 设置陪跑档期Acti
 */
public class RunningScheduleActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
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
     * Index 0 is Sunday and index 6 is Saturday, matching the arguments onClick passes to
     * switchTabs. The array is filled in initViews, so switchTabs must not run before that.
     */
    private TextView[] textViews = new TextView[7];//文字数组
    private RunningScheduleRecycleAdapter adapter = null;


    /**
     * @Description: 跳转到设置陪跑档期Acti
     */
    public static void showRunningScheduleActivity(Context context, int userId) {
        Intent intent = new Intent(context, RunningScheduleActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_running_schedule;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        initViews();
        initRecycleView();

    }

    private void initRecycleView() {
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));

        adapter = new RunningScheduleRecycleAdapter(RunningScheduleActivity.this);

        elastic_recycleview.setAdapter(adapter);

        /**
         * @Description: 档期条目的点击事件，刷新列表
         */
        adapter.setOnRecycleViewListener(new RunningScheduleRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // The position is ignored and the whole list is redrawn, so any state the adapter
                // changed on a click becomes visible.
                elastic_recycleview.getAdapter().notifyDataSetChanged();
            }

        });

    }

    private void initViews() {
        // The right text of the title bar is hidden on this screen.
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText("设置陪跑档期");
        id_text_next.setOnClickListener(this);
        //初始化TextView数组
        textViews[0] = id_text_sun;
        textViews[1] = id_text_Monday;
        textViews[2] = id_text_Tuesday;
        textViews[3] = id_text_Wednesday;
        textViews[4] = id_text_Thursday;
        textViews[5] = id_text_Friday;
        textViews[6] = id_text_Saturday;

        //默认第一个是被选中的
        switchTabs(0);

        // Listeners go on the weekday layouts, not on the text views. The layout ids are what
        // onClick maps back to tab indexes.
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
        // Each weekday layout maps to the index its text view has in textViews. For example,
        // id_linear_Wednesday gives 3, and textViews[3] is id_text_Wednesday.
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
            // The finish button only shows a toast. Nothing is sent or saved here.
            case R.id.id_text_next:
                Toast.makeText(RunningScheduleActivity.this, "完成", Toast.LENGTH_SHORT).show();

                break;

        }
    }

    /**
     * @param position
     * @Description: 标签切换
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void switchTabs(int position) {
        // Walks all seven entries so that at most one tab is selected. For position 2, Tuesday
        // gets the selected state and the find_running_time background, and the other six lose
        // both. A position outside 0 to 6 deselects every tab.
        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setSelected(true);
                textViews[i].setBackgroundResource(R.drawable.find_running_time);

            } else {
                textViews[i].setSelected(false);
                // setBackground needs API 16, which the TargetApi annotation on this method
                // declares. A BitmapDrawable with no bitmap draws nothing, so unselected tabs show
                // no background.
                textViews[i].setBackground(new BitmapDrawable());

            }
        }
    }

}
