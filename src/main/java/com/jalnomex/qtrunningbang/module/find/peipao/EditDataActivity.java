/*
 * Shows a profile-editing form with a horizontal strip of chosen photos and rows for introduction,
 * phone, fee and body data. Tapping a row starts another screen for a result, and onActivityResult
 * copies the returned text into the matching TextView, choosing the branch by result code rather
 * than request code. Photo paths live in the static listImage, which the strip's adapter is built
 * from; the picker result appends to it and item taps remove from it. init must have the views
 * bound and wired before the strip is built over that list.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.EditDataRecycleAdapter;
import com.jalnomex.qtrunningbang.module.main.ImageSelectActivity;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: EditDataActivity
 * @Package com.jalnomex.qtrunningbang.module.find.peipao
 * @Description: 编辑发布资料
 */
public class EditDataActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
    @Bind(R.id.id_relative_introduce)
    RelativeLayout id_relative_introduce;
    @Bind(R.id.id_text_introduce)
    TextView id_text_introduce;
    @Bind(R.id.id_relative_phone)
    RelativeLayout id_relative_phone;
    @Bind(R.id.id_text_phone)
    TextView id_text_phone;
    @Bind(R.id.id_relative_money)
    RelativeLayout id_relative_money;
    @Bind(R.id.id_text_money)
    TextView id_text_money;
    @Bind(R.id.id_relative_body)
    RelativeLayout id_relative_body;
    @Bind(R.id.id_text_body)
    TextView id_text_body;
    @Bind(R.id.id_relative_protocol)
    RelativeLayout id_relative_protocol;
    @Bind(R.id.id_relative_head)
    RelativeLayout id_relative_head;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;

    // 跳转标识
    public static final int RESULT_IMAGE = 0x00;
    /**
     * Together with RESULT_IMAGE, these are matched against resultCode in onActivityResult.
     * RESULT_REFERRAL is also the request code for every row screen started in onClick, where it
     * plays no part in dispatch.
     */
    public static final int RESULT_REFERRAL = 0x01;
    public static final int RESULT_PHONE = 0x02;
    public static final int RESULT_MONEY = 0x03;
    public static final int RESULT_BODY = 0x04;
    /**
     * Upper limit on photos, handed to the picker as "getPhoneNumber" along with the current
     * count; this class does not check it when paths come back.
     */
    private static final int IMAGE_NUMBER = 5;
    /**
     * Request code for the image picker; it equals RESULT_REFERRAL and RECYCLE_NUMBER, but
     * onActivityResult never reads requestCode, so the shared value has no effect.
     */
    private static final int REQUEST_CODE = 0x01;
    /**
     * Span count for the staggered grid; with one span and horizontal orientation the photos form
     * a single scrolling row.
     */
    private static final int RECYCLE_NUMBER = 0x01;
    /**
     * Replaced with a new adapter each time initRecycleView runs, including after a picker result.
     */
    private EditDataRecycleAdapter adapter = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_data;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initViews and initRecycleView use the bound view fields, so those must already be set
        // when they run.
        super.init(savedInstanceState);
        // Registers this screen with the app's ComponentsManager before any views are wired.
        ComponentsManager.getComponentManager().pushComponent(this);
        // On a recreated screen the saved state is non-null and the earlier paths are kept, so the
        // strip comes back with the same photos.
        if (savedInstanceState == null) {
            listImage.clear();
        }
        initViews();
        initRecycleView();
    }

    private void initRecycleView() {
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setLayoutManager(new StaggeredGridLayoutManager(RECYCLE_NUMBER, StaggeredGridLayoutManager.HORIZONTAL));
        // The adapter is built from listImage, the same list that onItemClick removes from and the
        // picker result appends to.
        adapter = new EditDataRecycleAdapter(listImage, this);
        elastic_recycleview.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new EditDataRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onHeaderClick() {
                // The picker receives the current count as imageNum and the limit of 5 as
                // getPhoneNumber; with 2 photos already listed it gets 2 and 5.
                Intent intent = new Intent(EditDataActivity.this, ImageSelectActivity.class);
                intent.putExtra("imageNum", listImage.size());
                intent.putExtra("getPhoneNumber", IMAGE_NUMBER);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onItemClick(int position) {
                // position comes from the adapter; removing it shifts later photos down by one,
                // and the full refresh redraws every item so shown positions match the list again.
                listImage.remove(position);
                elastic_recycleview.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        // The right-hand title text is hidden here; the back arrow and each row share this
        // activity as click listener, so onClick routes by view id.
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText("编辑资料");

        id_relative_introduce.setOnClickListener(this);
        id_relative_phone.setOnClickListener(this);
        id_relative_money.setOnClickListener(this);
        id_relative_body.setOnClickListener(this);
        id_relative_protocol.setOnClickListener(this);
        id_relative_head.setOnClickListener(this);
    }

    /**
     * This list is static, so it is shared by every instance and is kept after the screen
     * finishes. It is emptied each time the screen is freshly opened.
     */
    public static List<String> listImage = new ArrayList<String>();
    @Override
    public void onClick(View v) {
        // Each data row starts its screen for a result with request code RESULT_REFERRAL; what
        // comes back is sorted by the result code that screen sets, not by this code.
        switch (v.getId()) {
            case R.id.id_relative_introduce:
                Intent intent = new Intent(EditDataActivity.this,PeiPaoIntroduceActivity.class);
                startActivityForResult(intent,RESULT_REFERRAL);
                break;
            case R.id.id_relative_phone:
                Intent intentPhone = new Intent(EditDataActivity.this,PeiPaoPhoneActivity.class);
                startActivityForResult(intentPhone,RESULT_REFERRAL);
                break;
            case R.id.id_relative_money:
                Intent intentCost = new Intent(EditDataActivity.this,PeiPaoCostActivity.class);
                startActivityForResult(intentCost,RESULT_REFERRAL);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_body:
                Intent intentBody = new Intent(EditDataActivity.this,BodyDataActivity.class);
                startActivityForResult(intentBody,RESULT_REFERRAL);
                break;
            case R.id.id_relative_protocol:
                // The protocol row opens its screen directly and waits for no result.
                ServeProtocolActivity.showServeProtocolActivity(this, 0);
                break;
            case R.id.id_relative_head:
                Toast.makeText(EditDataActivity.this,"头像",Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void showEditDataActivity(Context context, int userId) {
        Intent intent = new Intent(context, EditDataActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // a cancelled screen returns result code 0 without data
        if (data == null) {
            return;
        }
        // Branches on resultCode only, so a sub-screen must set one of the RESULT_ constants; any
        // other code falls to default and changes nothing.
        switch (resultCode) {
            case RESULT_BODY:
                String age = data.getStringExtra("age");
                String height = data.getStringExtra("height");
                String wight = data.getStringExtra("wight");
                // All three values must be non-empty; age 25, height 170 and wight 60 show as
                // 25岁/170cm/60kg, while a missing one leaves the old text in place.
                if (!TextUtils.isEmpty(age) && !TextUtils.isEmpty(height) && !TextUtils.isEmpty(wight)) {
                    id_text_body.setText(age + "岁/" + height + "cm/" + wight + "kg");
                }
                break;
            case RESULT_IMAGE:
                // The picker returns its paths as a String array under key "image" inside a Bundle
                // stored under the same key; new paths are added after the existing ones.
                Bundle bundle = data.getBundleExtra("image");
                String[] imagePath = bundle.getStringArray("image");
                for (int i = 0; i < imagePath.length; i++) {
                    listImage.add(imagePath[i]);
                }
                // Rebuilds the adapter and its click listener over the grown list instead of
                // notifying the existing adapter.
                initRecycleView();
                break;
            case RESULT_REFERRAL:
                String conent = data.getStringExtra("conent");
                // An empty or missing extra keeps whatever text the row already shows; the phone
                // and money branches follow the same rule.
                if(!TextUtils.isEmpty(conent)){
                    id_text_introduce.setText(conent);
                }
                break;
            case RESULT_PHONE:
                String phone = data.getStringExtra("phone");
                if(!TextUtils.isEmpty(phone)){
                    id_text_phone.setText(phone);
                }
                break;
            case RESULT_MONEY:
                String money = data.getStringExtra("money");
                if(!TextUtils.isEmpty(money)){
                    // The amount is passed as the format argument to the rmb string resource, so
                    // the fee row shows that resource's text with the amount filled in.
                    id_text_money.setText(String.format(getString(R.string.rmb), money));
                }
                break;
            default:
                break;
        }
    }
}
