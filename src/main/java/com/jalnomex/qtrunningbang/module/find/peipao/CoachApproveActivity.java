/*
 * Lets a user pick up to three images for coach approval and shows them in three fixed ImageViews.
 * Tapping layoutImage opens ImageSelectActivity for a result and passes the number of images
 * already chosen. onActivityResult appends the returned paths to the static listImage, hides the
 * add area once it holds three, and loads each path into the matching ImageView. onDestroy clears
 * listImage, so the next screen starts with an empty selection.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.main.ImageSelectActivity;
import com.jalnomex.qtrunningbang.module.main.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CoachApproveActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_image_one)
    ImageView id_image_one;
    @Bind(R.id.id_image_two)
    ImageView id_image_two;
    @Bind(R.id.id_image_three)
    ImageView id_image_three;
    @Bind(R.id.layoutImage)
    LinearLayout layoutImage;

    private ImageView[] imageViews = new ImageView[3];

    /**
     * Static, so it outlives a single activity instance until onDestroy clears it. Entry i is
     * shown in imageViews[i].
     */
    public static List<String> listImage = new ArrayList<>();

    public static void showCoachApproveActivity(Context context, int userId) {
        Intent it = new Intent(context, CoachApproveActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_coach_approve;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvRight.setText("确认");
        tvTitle.setText("教练认证");
        layoutImage.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        imageViews[0] = id_image_one;
        imageViews[1] = id_image_two;
        imageViews[2] = id_image_three;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layoutImage:
                Intent intent = new Intent(CoachApproveActivity.this, ImageSelectActivity.class);
                // imageNum carries the current count, for example 1 when one image is already
                // chosen. The value 3 under getPhoneNumber is passed as it is.
                intent.putExtra("imageNum", listImage.size());
                intent.putExtra("getPhoneNumber", 3);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 0 with a non-null Intent is handled, whatever the request code.
        // The Bundle under image is read for a String array under the same key.
        if (resultCode == 0 && data != null) {
            Bundle pathSet = data.getBundleExtra("image");//将获取的图片路径转换为图片
            String[] str = pathSet.getStringArray("image");
            for (int k = 0; k < str.length; k++) {
                listImage.add(str[k]);
            }
            // The add area stays visible below three images. For example, two paths plus one more
            // make size 3 and hide it.
            if (listImage.size() == imageViews.length) {
                layoutImage.setVisibility(View.GONE);
            } else {
                layoutImage.setVisibility(View.VISIBLE);
            }
            if (listImage.size() > 0) {
                // Every stored path is loaded again each time, not only the new ones, because
                // earlier picks stay in listImage.
                for (int i = 0; i < listImage.size(); i++) {
                    imageViews[i].setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(listImage.get(i),imageViews[i]);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listImage.clear();
    }
}
