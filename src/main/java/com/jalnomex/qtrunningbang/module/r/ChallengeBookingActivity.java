/*
 * Screen for booking a challenge, where the user picks a song, a date and time, and writes a
 * challenge declaration. Clicks on three rows open MusicActivity, a month/day/hour/minute picker,
 * or CompetitionDeclarationActivity. The two child screens come back through onActivityResult and
 * fill the matching labels, while the picker writes its formatted time straight into what_time.
 * initViews needs the bound view fields and creates pvTime, so it must run before any click can
 * reach onClick.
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

import com.bigkoo.pickerview.TimePickerView;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 预约挑战
 */
public class ChallengeBookingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both child screens are started with this one request code, so onActivityResult tells their
     * results apart by the result code: 1 is a declaration and 2 is a song.
     */
    private static final int REQUESTCODE = 10001;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;

    @Bind(R.id.challenge_music)
    RelativeLayout mChallengeMusic;
    @Bind(R.id.music_name)
    TextView mMusicName;
    @Bind(R.id.music_time)
    TextView mMusicTime;
    @Bind(R.id.when_challenge)
    RelativeLayout mWhenChallenge;

    @Bind(R.id.what_time)
    TextView what_time;
    @Bind(R.id.competition_declaration)
    RelativeLayout competition_declaration;
    @Bind(R.id.declaration_content)
    TextView declaration_content;

    private TimePickerView pvTime;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void showChallengeBooking(Context context) {
        Intent intent = new Intent(context, ChallengeBookingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.challenge_booking_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {

        mChallengeMusic.setOnClickListener(this);
        mWhenChallenge.setOnClickListener(this);
        competition_declaration.setOnClickListener(this);

        mTvTitle.setText("预约挑战");
        mTvRight.setOnClickListener(this);
        mBack.setOnClickListener(this);

        // The picker starts at the current moment and allows years from the current one up to 200
        // years later; for a current year Y, that is Y to Y+200.
        pvTime = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 200);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen Date is only formatted into the label and is not kept in a field, so
                // the label text is the only record of the pick.
                what_time.setText(Utils.getTime(date));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.challenge_music:

                // onActivityResult treats result code 2 from this request as a song pick with
                // "name" and "time" extras.
                Intent intent = new Intent(this, MusicActivity.class);
                intent.putExtra("type", "CHALLENGENOW_MUSIC");
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.when_challenge:
                pvTime.show();
                break;
            case R.id.competition_declaration:
                Intent Cintent = new Intent(this, CompetitionDeclarationActivity.class);
                startActivityForResult(Cintent, REQUESTCODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code, or with a result code other than 1 or 2, change no
        // label and go straight to super.
        if (requestCode == REQUESTCODE) {
            if (resultCode == 1) {
                if (data != null) {
                    // An empty "content" extra puts the placeholder prompt back instead of showing
                    // a blank declaration.
                    declaration_content.setText("".equals(data.getStringExtra("content")) ? "请输入你的挑战宣言" : data.getStringExtra("content"));
                }
            } else if (resultCode == 2) {
                if (data != null) {
                    // A non-empty name is shown in book-title brackets, so "Run" becomes 《Run》; an
                    // empty name restores the placeholder. The time label is made visible only
                    // here, and an empty time is shown as 00:00.
                    mMusicName.setText("".equals(data.getStringExtra("name")) ? "请选择挑战的歌曲" : "《" + data.getStringExtra("name") + "》");
                    mMusicTime.setVisibility(View.VISIBLE);
                    mMusicTime.setText("".equals(data.getStringExtra("time")) ? "00:00" : data.getStringExtra("time"));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
