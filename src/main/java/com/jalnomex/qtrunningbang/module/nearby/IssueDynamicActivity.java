/*
 * Composes a post from the text box and a grid of picked pictures, then sends it in two network
 * steps. First the pictures go up through UploadImageService; only on its success is the post
 * itself sent through WebService, with the current location and the chosen visibility. listImage
 * is the shared list behind the grid adapter: picking appends to it, deleting removes from it, and
 * the preview receives a copy of it. showGroup is refreshed from preferences in every onResume, so
 * the value sent is whatever the visibility screen saved last.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.module.main.ImageSelectActivity;
import com.jalnomex.qtrunningbang.module.main.adapter.MyRecyclerViewAdapter;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态：text and up to 9 pictures, seen by the level chosen in WhoCanCheckActivity. The
 * pictures are uploaded first and their urls are sent comma-joined as big_url. Opened with the
 * extra "oneself" from PersonalDynamicActivity, which reloads on result code 5.
 */
public class IssueDynamicActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed to the picker as "getPhoneNumber", alongside the count already held in listImage.
     */
    private static final int IMAGE_NUMBER = 9;
    private static final int REQUEST_IMAGE = 1;
    private static final int RESULT_PUBLISHED = 5;

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.layoutAddress)
    RelativeLayout layoutAddress;
    @Bind(R.id.layoutLimits)
    RelativeLayout layoutLimits;
    @Bind(R.id.tvLimits)
    TextView tvLimits;

    /**
     * Paths of the picked pictures in grid order; the adapter reads this same list, so every
     * change to it is followed by notifyDataSetChanged.
     */
    private List<String> listImage = new ArrayList<>();
    private MyRecyclerViewAdapter adapter;
    /**
     * Used in onResume as an index into the three visibility names, so it has to stay 0, 1 or 2.
     */
    private int showGroup = WhoCanCheckActivity.DEFAULT;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_issue_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        tvTitle.setText("发布动态");
        tvRight.setText("发布");
        back.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        layoutAddress.setOnClickListener(this);
        layoutLimits.setOnClickListener(this);

        // Four pictures per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new MyRecyclerViewAdapter(listImage, this);
        adapter.setOnRecyclerViewListener(new MyRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(IssueDynamicActivity.this, ImagePreviewActivity.class);
                // Copied into an ArrayList because putStringArrayListExtra takes that type, while
                // listImage is declared as a List.
                intent.putStringArrayListExtra("image_urls", new ArrayList<>(listImage));
                intent.putExtra("image_index", position);
                startActivity(intent);
            }

            @Override
            public void onHeaderClick() {
                Intent intent = new Intent(IssueDynamicActivity.this, ImageSelectActivity.class);
                // With 3 pictures already picked, the picker receives imageNum 3 and
                // getPhoneNumber 9.
                intent.putExtra("imageNum", listImage.size());
                intent.putExtra("getPhoneNumber", IMAGE_NUMBER);
                startActivityForResult(intent, REQUEST_IMAGE);
            }

            @Override
            public void OnImageDelete(int position) {
                // Removing by index shifts the later pictures down by one, and the full refresh
                // redraws them at their new positions.
                listImage.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick() {
                // a long press only leaves the tap to onItemClick
            }
        });
        recyclerView.setAdapter(adapter);
    }

    // The level may have changed in WhoCanCheckActivity, which saves it under its KEY.
    @Override
    protected void onResume() {
        super.onResume();
        String limits = Utils.getSharedPreferences(this, WhoCanCheckActivity.KEY);
        // Nothing saved yet gives DEFAULT; a saved "1" selects the second name, 好友可见.
        showGroup = TextUtils.isEmpty(limits) ? WhoCanCheckActivity.DEFAULT : Integer.parseInt(limits);
        String[] names = {"公开", "好友可见", "特别好友可见"};
        tvLimits.setText(names[showGroup]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the picker, with its own result code and with data, is taken; a
        // cancel leaves listImage as it was.
        if (requestCode == REQUEST_IMAGE && resultCode == ImageSelectActivity.RESULT_IMAGE && data != null) {
            // The paths sit in a bundle extra named "image", under the key "image", and are
            // appended after the pictures already shown.
            String[] paths = data.getBundleExtra("image").getStringArray("image");
            for (String path : paths) {
                listImage.add(path);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void publish() {
        final String content = etContent.getText().toString().trim();
        // A post needs text or at least one picture; whitespace alone counts as empty because of
        // the trim.
        if (TextUtils.isEmpty(content) && listImage.isEmpty()) {
            Utils.showHintDialog(this, "请输入内容或添加图片");
            return;
        }
        // Without a location fix the post is refused, since both coordinates are sent with it.
        final Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location == null) {
            Utils.showHintDialog(this, "正在定位，请稍后再试");
            return;
        }
        final PageLoadingView pageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        // The full-screen loading view stays up during the upload and is dismissed first on both
        // success and failure.
        UploadImageService.getInstance(this).uploadImages(listImage, new UploadImageService.MultiUploadCallBack() {
            @Override
            public void onSuccess(List<String> imageUrls) {
                pageLoadingView.dismiss();
                // Three returned urls a, b and c are sent as "a,b,c".
                postDynamic(content, location, TextUtils.join(",", imageUrls));
            }

            @Override
            public void onFailed(Exception e) {
                pageLoadingView.dismiss();
                Utils.showHintDialog(IssueDynamicActivity.this, getString(R.string.network_failed));
            }

            @Override
            public void onProgress(int picNumSend, int picNumTotal) {
                // After the second of five pictures, for example, the text is formatted with 2 and
                // 5.
                pageLoadingView.setText(String.format(getString(R.string.uploading_img), picNumSend, picNumTotal));
            }
        });
    }

    private void postDynamic(String content, Location location, String bigUrl) {
        final PageLoadingView pageLoadingView = PageLoadingView.show(this);
        // Both coordinates go through Utils.getFour, and the auth token is sent with the post.
        WebService.getInstance(this).postDynamic(Utils.getFour(location.getLongitude()),
                Utils.getFour(location.getLatitude()), content, showGroup, bigUrl,
                AuthManager.getToken(this), new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return IssueDynamicActivity.this.isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        Toaster.showShort(IssueDynamicActivity.this, TextUtils.isEmpty(msg) ? "发布成功" : msg);
                        // The nearby and find lists reload on FirstEvent.
                        EventBus.getDefault().post(new FirstEvent(1));
                        // The result is set before finish so that it reaches the caller; without
                        // the extra no result is set.
                        if (getIntent().getStringExtra("oneself") != null) {
                            setResult(RESULT_PUBLISHED);
                        }
                        finish();
                    }

                    @Override
                    public void onFinished() {
                        // Closes the loading view that postDynamic showed.
                        super.onFinished();
                        pageLoadingView.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                publish();
                break;
            case R.id.layoutAddress:
                // Both rows open their screens with the logged-in uid from AuthManager.
                SelectAddressActivity.showRunHelpeDetails(this, AuthManager.getUid(this));
                break;
            case R.id.layoutLimits:
                WhoCanCheckActivity.showRunHelpeDetails(this, AuthManager.getUid(this));
                break;
            default:
                break;
        }
    }
}
