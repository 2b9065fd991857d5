/*
 * Second step of setting up a match: this screen receives the type and times from
 * StartFightActivity, collects club type, player count, phone and place, and submits them through
 * WebService.yueZhan. The club type and the address label are not edited here directly. Other
 * screens post values on the default EventBus, and onEvent applies them. This only works while the
 * activity is registered, between init and onDestroy. After a successful request a dialog confirms
 * it, and dismissing the dialog returns RESULT_OK so the first step closes as well.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.module.find.sportsclub.fragment.SelectTypeFragment;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

public class StartFightNextActivity extends
        BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_data)
    RelativeLayout id_relative_data;
    @Bind(R.id.id_text_address)
    TextView id_text_address;
    @Bind(R.id.id_relative_type)
    RelativeLayout id_relative_type;
    @Bind(R.id.id_edit_money)
    EditText id_edit_money;
    @Bind(R.id.id_edit_number)
    EditText id_edit_number;
    @Bind(R.id.id_edit_phone)
    EditText id_edit_phone;
    @Bind(R.id.id_edit_address)
    EditText id_edit_address;
    @Bind(R.id.club_type)
    TextView mClubTypeTv;
    @Bind(R.id.hong_bao)
    View mHongBao;

    private String mStartTime;
    private String mEndTime;
    private int mType;
    /**
     * 1-based club type sent to the server, kept in step with mClubTypeTv; position 0 of
     * SelectTypeFragment.TYPE, which is shown at start, corresponds to 1.
     */
    private int mClubType = 1;
    private EventBus mEventBus = EventBus.getDefault();

    /**
     * Started for a result so the caller can close itself when this screen reports RESULT_OK; the
     * extra keys used here must match the ones read in init.
     */
    public static void showStartFightNextActivity(Activity context, int requestCode, int type, String startTime, String endTime) {
        Intent intent = new Intent(context, StartFightNextActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_fight_next;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mEventBus.register(this);
        Intent intent = getIntent();
        // Falls back to 1 if the extra is missing; the two time strings have no fallback and stay
        // null in that case.
        mType = intent.getIntExtra("type", 1);
        mStartTime = intent.getStringExtra("start_time");
        mEndTime = intent.getStringExtra("end_time");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("发起对战(2/2)");
        tvRight.setText("提交");
        tvRight.setOnClickListener(this);
        id_relative_data.setOnClickListener(this);
        id_relative_type.setOnClickListener(this);
        mClubTypeTv.setText(SelectTypeFragment.TYPE[0]);
        // Type 2, the second option of the first step, hides the hong_bao block; any other value
        // leaves it visible.
        if (mType == 2) {
            mHongBao.setVisibility(View.GONE);
        }
    }

    /**
     * Receives events posted on the default bus and filters them by runtime type. An Integer is a
     * 0-based position in SelectTypeFragment.TYPE, so position 2 sets mClubType to 3 and shows
     * TYPE[2]; that position must be a valid index into TYPE. A CharSequence replaces the address
     * label, and any other type is ignored.
     */
    public void onEvent(Object o) {
        if (o instanceof Integer) {
            Integer pos = (Integer) o;
            mClubType = pos + 1;
            mClubTypeTv.setText(SelectTypeFragment.TYPE[pos]);
        } else if (o instanceof CharSequence) {
            id_text_address.setText((CharSequence) o);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_type:
                // Passes the current 1-based club type; the new choice comes back through onEvent,
                // not through onActivityResult.
                SelectTypeActivity.showSelectTypeActivity(this, mClubType);
                break;
            case R.id.tvRight:
                // Empty checks run in the order number, phone, address and stop at the first empty
                // field, so at most one hint shows per click.
                if (TextUtils.isEmpty(id_edit_number.getText())) {
                    Utils.showHintDialog(this, "请输入对战人数！");
                } else if (TextUtils.isEmpty(id_edit_phone.getText())) {
                    Utils.showHintDialog(this, "请输入联系电话！");
                } else if (TextUtils.isEmpty(id_edit_address.getText())) {
                    Utils.showHintDialog(this, "请输入对战地点！");
                } else {
                    final int number;
                    // A count that is not a whole int, such as "3.5" or a value past
                    // Integer.MAX_VALUE, shows the same hint as an empty field, and the break
                    // leaves the switch without sending anything.
                    try {
                        number = Integer.parseInt(id_edit_number.getText().toString());
                    } catch (NumberFormatException e) {
                        Utils.showHintDialog(this, "请输入对战人数！");
                        break;
                    }
                    // Shown before the request is sent and dismissed in the callback's onFinished;
                    // the success dialog is built separately in onSuccess.
                    final PageLoadingView loadingView = PageLoadingView.show(this);
                    WebService.getInstance(this).yueZhan(AuthManager.getToken(this), mType, mStartTime, mEndTime, mClubType, number, id_edit_address.getText().toString(),
                            id_edit_phone.getText().toString(), new WebService.CallBack() {
                                @Override
                                public boolean isActivityFinished() {
                                    return StartFightNextActivity.this.isFinished();
                                }

                                @Override
                                public void onSuccess(Object model, String msg) {
                                    new AlertDialog.Builder(StartFightNextActivity.this).setTitle(R.string.hint).setMessage("发起对战成功！").setPositiveButton(R.string.ok, null)
                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    // Setting the result before finish() lets
                                                    // StartFightActivity's onActivityResult see
                                                    // RESULT_OK and close itself; closing the dialog in
                                                    // any way ends this screen.
                                                    StartFightNextActivity.this.setResult(Activity.RESULT_OK);
                                                    StartFightNextActivity.this.finish();
                                                }
                                            }).show();
                                }

                                @Override
                                public void onFinished() {
                                    super.onFinished();
                                    loadingView.dismiss();
                                }
                            });
                }
                break;
            case R.id.id_relative_data:
                // Hands the current address label text to the remark screen; the label itself
                // changes only when a CharSequence event reaches onEvent.
                RemarkMessageActivity.showRemarkMessageActivity(this, id_text_address.getText().toString());
                break;
            default:
                break;
        }
    }
}
