/*
 * Lets the user pick one of three map display options and remembers the choice. The choice is
 * saved through Utils.saveSharedPreferences under the MAP_NAME key as "0", "1" or "2". showCheck
 * both marks the matching check image and writes that value back. A click also posts a
 * RunningMapTypeEvent whose value is the position plus one, so positions 0, 1 and 2 become 1, 2
 * and 3.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.r.event.RunningMapTypeEvent;
import com.jalnomex.qtrunningbang.utils.Utils;

import de.greenrobot.event.EventBus;

public class MapShowActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_plane)
    RelativeLayout id_relative_plane;
    @Bind(R.id.id_relative_moon)
    RelativeLayout id_relative_moon;
    @Bind(R.id.id_relative_mix)
    RelativeLayout id_relative_mix;
    @Bind(R.id.id_image_plane)
    ImageView id_image_plane;
    @Bind(R.id.id_image_moon)
    ImageView id_image_moon;
    @Bind(R.id.id_image_mix)
    ImageView id_image_mix;
    /**
     * Check images indexed by option position and filled in initViews; settingShow must run after
     * it, or showCheck would hit null entries.
     */
    private ImageView[] imageViews =new ImageView[3];

    public static final String MAP_NAME="map_show";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_map_show;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // Restoring the stored choice posts no event; only clicks in onClick do.
        settingShow();
    }

    /**
     * Null or empty maps to option 0, "0" and "1" to their own positions, and any other stored
     * text to 2, so "7" shows the third option.
     */
    private void settingShow() {
        String map_name=Utils.getSharedPreferences(this,MAP_NAME);
        if(map_name==null||map_name.equals("")){
            showCheck(0);
            return;
        }
        if(map_name.equals("0")){
            showCheck(0);
        }else if(map_name.equals("1")){
            showCheck(1);
        }else
            showCheck(2);
    }

    public static void showMapShowActivity(Context context, int userId) {
        Intent i = new Intent(context, MapShowActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.map_show));
        id_relative_plane.setOnClickListener(this);
        id_relative_moon.setOnClickListener(this);
        id_relative_mix.setOnClickListener(this);
        imageViews[0]=id_image_plane;
        imageViews[1]=id_image_moon;
        imageViews[2]=id_image_mix;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_plane:
                showCheck(0);
                EventBus.getDefault().post(new RunningMapTypeEvent(1));
                break;
            case R.id.id_relative_moon:
                showCheck(1);
                EventBus.getDefault().post(new RunningMapTypeEvent(2));
                break;
            case R.id.id_relative_mix:
                showCheck(2);
                EventBus.getDefault().post(new RunningMapTypeEvent(3));
                break;
        }
    }

/**
 * Shows the check image at position and hides the other two, then saves position as text. Because
 * settingShow calls this too, opening the screen writes the stored value back, or "0" when nothing
 * was stored.
 */
private void showCheck(int position){
    for (int i=0;i<imageViews.length;i++){
        if(i==position)
            imageViews[i].setVisibility(View.VISIBLE);
        else
            imageViews[i].setVisibility(View.GONE);
    }
    Utils.saveSharedPreferences(this,MAP_NAME,position+"");
}




}
