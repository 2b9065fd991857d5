/*
 * Settings screen for running: a voice announcement switch, plus links to the music, map-style and
 * daily-target screens. init wires the listeners and default text. Every onResume reads the stored
 * preferences through Utils to redraw the voice switch, the map label and the target text, so
 * values stored while the screen was hidden appear on return. The voice toggle is the only setting
 * saved here: it flips the voice field and writes "true" or "false" under VOICE_KEY.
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
import com.jalnomex.qtrunningbang.utils.Utils;

/**
 * 运动设置
 */
public class SportSetting extends BaseActivity implements View.OnClickListener {

    /**
     * Preference key that settingShow reads and onClick writes for the voice switch.
     */
    public static final String VOICE_KEY = "voice";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen.
     */
    public static void showSportSetting(Context context, int userId) {
        Intent intent = new Intent(context, SportSetting.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sport_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    /**
     * Rebuilds the displayed state from preferences and also resets the voice field, so later
     * toggles start from the stored value.
     */
    private void settingShow() {

        // Only the exact string "false" turns voice off. A null, an empty string, "true" or any
        // other text all select on. For example, a stored "no" still shows the switch selected.
        if(Utils.getSharedPreferences(this, VOICE_KEY)!=null && !Utils.getSharedPreferences(this, VOICE_KEY).equals("")&&(Utils.getSharedPreferences(this, VOICE_KEY).equals("false"))){
            id_button_speech.setSelected(false);
            voice=false;
        }else{
            id_button_speech.setSelected(true);
            voice=true;
        }

        String mapShow = Utils.getSharedPreferences(this, "map_show");

        // Map label cases: null, "" or "0" give "平面", "1" gives "卫星", and any other value, such as
        // "2", gives "夜景".
        if(mapShow == null|| mapShow.equals("")){
            id_text_map.setText("平面");
        }else{
            if(mapShow.equals("0")){
                id_text_map.setText("平面");
            }else if(mapShow.equals("1")){
                id_text_map.setText("卫星");
            }else{
                id_text_map.setText("夜景");
            }
        }

        //每日目标设置显示
        String targetNums = Utils.getSharedPreferences(this, "TargetNums");
        // If no target is stored, the text set in initViews stays. If "5" is stored, the
        // daily_target format string receives "5".
        if(targetNums != null && !"".equals(targetNums)){
            mDailytTarget.setText(String.format(getString(R.string.daily_target),targetNums));
        }
    }

    /**
     * Sets defaults: the switch selected and a target of "0". These hold until settingShow
     * overwrites them on resume.
     */
    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.sport_setting));
        id_relative_top.setOnClickListener(this);
        id_relative_music.setOnClickListener(this);
        id_relative_map.setOnClickListener(this);
        id_relative_target.setOnClickListener(this);
        id_button_speech.setOnClickListener(this);
        id_button_speech.setSelected(true);
        mDailytTarget.setText(String.format(getString(R.string.daily_target),"0"));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_button_speech:
                // voice must match the stored value before the flip, or the first tap would save
                // the wrong state. settingShow sets it on every resume, before the user can tap.
                voice=!voice;
                if(voice){
                    Utils.saveSharedPreferences(this, VOICE_KEY,"true");
                    id_button_speech.setSelected(true);

                }else{
                    Utils.saveSharedPreferences(this, VOICE_KEY,"false");
                    id_button_speech.setSelected(false);
                }
                break;
            case  R.id.id_relative_music:
                MusicActivity.showMusicActivity(this, 0);
                break;
            case  R.id.id_relative_map:
                MapShowActivity.showMapShowActivity(this, 0);
                break;
            case  R.id.id_relative_target:
                // overridePendingTransition applies the default_anim_in and default_anim_out pair
                // to the transition that is pending right after this call.
                DailyTargetSelecterActivity.showDailyTargetSelecterDialog(this);
                this.overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);
                break;
            default:
                break;
        }
    }
    /**
     * Rereads the settings each time the screen returns to the foreground, which includes the
     * first show after init.
     */
    @Override
    protected void onResume() {
        super.onResume();
        settingShow();
    }

        @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //语音播报开关
    private boolean voice=true;

    /**
     * These fields are filled by the view binder and must stay non-private so that it can assign
     * them.
     */
    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.id_relative_top)
    RelativeLayout id_relative_top;

    @Bind(R.id.id_button_speech)
    TextView id_button_speech;

    @Bind(R.id.id_relative_music)
    RelativeLayout id_relative_music;

    @Bind(R.id.id_relative_map)
    RelativeLayout id_relative_map;

    @Bind(R.id.id_text_map)
    TextView id_text_map;

    @Bind(R.id.daily_target)
    TextView mDailytTarget;
    @Bind(R.id.id_relative_target)
    RelativeLayout id_relative_target;


}
