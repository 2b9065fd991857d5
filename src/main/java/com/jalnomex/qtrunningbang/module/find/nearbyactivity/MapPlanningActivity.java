/*
 * Shows a map-based route planning screen. showMapPlanningActivity starts it in a new task, and
 * init registers the activity with ComponentsManager. init then creates the MapView from the saved
 * state, takes its AMap and wires the back text and the depart row to onClick. Back closes the
 * screen, while depart only shows a toast. The lifecycle overrides forward resume, pause,
 * save-state and destroy to map_view, which keeps the map in step with the activity.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * 创建规划路线
 */
public class  MapPlanningActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.id_text_back)
    TextView id_text_back;//返回
    @Bind(R.id.id_text_name)
    TextView id_text_name;//名称
    @Bind(R.id.id_text_address)
    TextView id_text_address;//地址
    @Bind(R.id.id_linear_depart)
    LinearLayout id_linear_depart;//出发

    @Bind(R.id.map_view)
    com.amap.api.maps.MapView map_view;//地图

    private AMap aMap;

    /**
     *  打开规划路线页面
     * @param context 上下文
     * @param userId  用户ID（未使用）
     */
    public static void showMapPlanningActivity(Context context, int userId) {
        Intent intent = new Intent(context, MapPlanningActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity, which
        // Android otherwise rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_map_planning;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initMap(savedInstanceState);
        initViews();
    }

    /**
     * 初始化地图
     * @param savedInstanceState 保存上一个的状态值
     */
    private void initMap(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap or any other lifecycle
        // call is used. The null check assigns aMap only the first time.
        map_view.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = map_view.getMap();
        }

    }

    private void initViews() {
        id_text_back.setOnClickListener(this);
        id_linear_depart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.id_text_back:
                finish();
                break;
            case R.id.id_linear_depart://开始规划
                Toast.makeText(this, "开始规划", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行map_view.onResume ()，实现地图生命周期管理
        map_view.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行map_view.onPause ()，实现地图生命周期管理
        map_view.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行map_view.onSaveInstanceState (outState)，实现地图生命周期管理
        map_view.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行map_view.onDestroy()，实现地图生命周期管理
        map_view.onDestroy();
    }

}
