/*
 * Shows a forum post's details. A static launcher packs a list of picture URLs into an Intent, and
 * init reads that list back and builds the screen. A header above the list shows up to three of
 * the pictures. The title bar gets a back button that closes the screen, a fixed title and a
 * hidden right-hand text. Tapping a header picture opens the image preview screen with the whole
 * URL list and the tapped index.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.module.nearby.adapter.PostDetailsAdapter;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;

import java.util.ArrayList;

/**
 * 论坛帖子详情页面
 *
 */
public class PostDetailsActivity extends BaseActivity {

    @Bind(R.id.back)
    View back;

    @Bind(R.id.tvTitle)
    TextView mTvTitle;

    @Bind(R.id.tvRight)
    TextView mTvRight;

    @Bind(R.id.post_details)
    ListView mListView;

    private PostDetailsAdapter adapter = null;
    private View mHeaderView = null;
    private ImageView mImage1;
    private ImageView mImage2;
    private ImageView mImage3;
    /**
     * URLs read from the launch Intent under the "arraylist" key; null when that extra is absent,
     * which the header code treats like an empty list.
     */
    private ArrayList<String> mPicList;
    private ImageLoadService myImageLoader = null;

    /**
     * The new-task flag lets a non-Activity Context start this screen. The list goes in under the
     * same "arraylist" key that init reads back.
     */
    public static void showPostDetails(Context mContext, int userId, ArrayList<String> thumbnailPicUrls) {
        Intent intent = new Intent(mContext, PostDetailsActivity.class);
        intent.putStringArrayListExtra("arraylist", thumbnailPicUrls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.post_details_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // 界面组件管理器入栈
        ComponentsManager.getComponentManager().pushComponent(this);

        // Must run before initViews, which decides from this list which header images to show.
        mPicList = getIntent().getStringArrayListExtra("arraylist");
        myImageLoader = ImageLoadService.getInstance(this);

        initViews();
    }

    private void initViews() {

        back.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        mTvTitle.setText(getString(R.string.post_datails_title));
        mTvRight.setVisibility(View.GONE);
        // The header is inflated with no parent and added to the list, so it becomes the list's
        // first row.
        mHeaderView = View.inflate(this, R.layout.post_details_header, null);
        mListView.addHeaderView(mHeaderView);
        adapter = new PostDetailsAdapter(this, null);
        mListView.setAdapter(adapter);

        mImage1 = (ImageView) mHeaderView.findViewById(R.id.postdetails_img1);
        mImage2 = (ImageView) mHeaderView.findViewById(R.id.postdetails_img2);
        mImage3 = (ImageView) mHeaderView.findViewById(R.id.postdetails_img3);
        // With one URL, images 2 and 3 are hidden; with two, only image 3 is hidden; with three or
        // more, the first three URLs are loaded. Any URL past index 2 is left out of the header,
        // but the preview still receives the whole list.
        if (mPicList != null && mPicList.size() > 0) {
            switch (mPicList.size()) {
                case 1:
                    mImage2.setVisibility(View.GONE);
                    mImage3.setVisibility(View.GONE);
                    myImageLoader.loadImage(mImage1, mPicList.get(0));
                    break;
                case 2:
                    mImage3.setVisibility(View.GONE);
                    myImageLoader.loadImage(mImage1, mPicList.get(0));
                    myImageLoader.loadImage(mImage2, mPicList.get(1));
                    break;
                default:
                    myImageLoader.loadImage(mImage1, mPicList.get(0));
                    myImageLoader.loadImage(mImage2, mPicList.get(1));
                    myImageLoader.loadImage(mImage3, mPicList.get(2));
                    break;
            }
        } else {    //没有图片的情况
            // With no pictures, all three image views are gone, so none of the click listeners
            // below can fire.
            mImage1.setVisibility(View.GONE);
            mImage2.setVisibility(View.GONE);
            mImage3.setVisibility(View.GONE);
        }

        // Each image passes its fixed index of 0, 1 or 2 with the full list. An image hidden with
        // GONE takes no taps, so the index never points past the list.
        mImage1.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageBrower(0, mPicList);
                }
            });

        mImage2.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageBrower(1, mPicList);
                }
            });

        mImage3.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageBrower(2, mPicList);
                }
            });
    }

    /**
     * Opens the preview with the URLs under "image_urls" and the start index under "image_index".
     * For example, tapping the second image passes 1.
     */
    private void imageBrower(int position, ArrayList<String> imgs) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("image_urls", imgs);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }
}
