/*
 * Lets a member pick a VIP period and then opens the payment screen with the matching price. The
 * profile bean arrives through the launching intent and fills in the avatar, the name and the age
 * badge. Taps on the four period tiles go through switchMonth, which restyles the tiles and their
 * divider lines, updates the price label and stores the amount in the recharge field. The buy
 * button reads that field and hands it to the next screen.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.UserVipInfoDataBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class MemberRechargeActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.id_text_name)
    TextView id_text_name;
    @Bind(R.id.id_text_sex)
    TextView id_text_sex;
    @Bind(R.id.one_month)
    View one_month;
    @Bind(R.id.one_month_line)
    View one_month_line;
    @Bind(R.id.three_month)
    View three_month;
    @Bind(R.id.three_month_line)
    View three_month_line;
    @Bind(R.id.six_month)
    View six_month;
    @Bind(R.id.six_month_line)
    View six_month_line;
    @Bind(R.id.year_month)
    View year_month;
    @Bind(R.id.how_much)
    TextView how_much;
    @Bind(R.id.recharge_now)
    TextView recharge_now;
    /**
     * Set once in init from the intent extra "userVip"; initData dereferences it with no null
     * check, so the launching screen must supply it.
     */
    private UserVipInfoDataBean userVip;
    /**
     * Price figure of the chosen period, kept equal to the number shown in how_much; it stays 0
     * until a tile is tapped, and the buy button sends 0 if no tile was chosen.
     */
    private int recharge = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.member_recharge_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        userVip = (UserVipInfoDataBean) getIntent().getSerializableExtra("userVip");
        initViews();
        initData();
    }

    private void initData() {
        ImageLoadService.getInstance(this).loadImage(ivHead, userVip.getHead_url());
        id_text_name.setText(userVip.getNick_name());
        // The age goes into the badge text, while the badge background shows the sex icon.
        id_text_sex.setText(String.valueOf(userVip.getAge()));
        // Sex code 0 selects the woman icon; any other value, not only 1, selects the man icon.
        if (userVip.getSex() == 0) {
            id_text_sex.setBackgroundResource(R.drawable.icon_woman);
        } else {
            id_text_sex.setBackgroundResource(R.drawable.icon_man);
        }
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("充值会员");
        tvRight.setVisibility(View.GONE);
        one_month.setOnClickListener(this);
        three_month.setOnClickListener(this);
        six_month.setOnClickListener(this);
        year_month.setOnClickListener(this);
        recharge_now.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.one_month:
                switchMonth(R.id.one_month);
                break;
            case R.id.three_month:
                switchMonth(R.id.three_month);
                break;
            case R.id.six_month:
                switchMonth(R.id.six_month);
                break;
            case R.id.year_month:
                switchMonth(R.id.year_month);
                break;
            case R.id.recharge_now:
                // The integer amount travels as the extra "recharge"; the next screen receives
                // only this number, not which period was picked.
                Intent intent = new Intent(this, VipRechargeNowActivity.class);
                intent.putExtra("recharge", recharge);
                startActivity(intent);
                overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);
                break;
        }
    }

    /**
     * Each case selects one tile: it gets the highlight drawable, the other three go transparent,
     * the line under it turns blue (#4595e5) and the rest turn grey (#e5e5e5). There is no line
     * field for the year tile, so choosing it leaves all three lines grey. The text and the
     * recharge value are set together; for example, three_month shows "￥28" and sets recharge to
     * 28. An id that matches no case changes nothing.
     */
    private void switchMonth(int id) {
        switch (id) {
            case R.id.one_month:
                // The first and last tiles use their own highlight drawables, while the middle two
                // share one.
                one_month.setBackgroundResource(R.drawable.vip_buy_time_select_left_shape);
                three_month.setBackgroundColor(Color.TRANSPARENT);
                six_month.setBackgroundColor(Color.TRANSPARENT);
                year_month.setBackgroundColor(Color.TRANSPARENT);
                one_month_line.setBackgroundColor(Color.parseColor("#4595e5"));
                three_month_line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                six_month_line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                how_much.setText("￥10");
                recharge = 10;
                break;
            case R.id.three_month:
                one_month.setBackgroundColor(Color.TRANSPARENT);
                three_month.setBackgroundResource(R.drawable.vip_buy_time_select_shape);
                six_month.setBackgroundColor(Color.TRANSPARENT);
                year_month.setBackgroundColor(Color.TRANSPARENT);
                one_month_line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                three_month_line.setBackgroundColor(Color.parseColor("#4595e5"));
                six_month_line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                how_much.setText("￥28");
                recharge = 28;
                break;
            case R.id.six_month:
                one_month.setBackgroundColor(Color.TRANSPARENT);
                three_month.setBackgroundColor(Color.TRANSPARENT);
                six_month.setBackgroundResource(R.drawable.vip_buy_time_select_shape);
                year_month.setBackgroundColor(Color.TRANSPARENT);
                one_month_line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                three_month_line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                six_month_line.setBackgroundColor(Color.parseColor("#4595e5"));
                how_much.setText("￥52");
                recharge = 52;
                break;
            case R.id.year_month:
                one_month.setBackgroundColor(Color.TRANSPARENT);
                three_month.setBackgroundColor(Color.TRANSPARENT);
                six_month.setBackgroundColor(Color.TRANSPARENT);
                year_month.setBackgroundResource(R.drawable.vip_buy_time_selct_right_shape);
                one_month_line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                three_month_line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                six_month_line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                how_much.setText("￥102");
                recharge = 102;
                break;
        }
    }
}
