/*
 * Shows a group details screen with a fixed title, a header image handed to PullScrollView as its
 * header, and a grid of images. init registers the activity, gets the image loader and calls
 * initViews. initViews fills the grid from getList through GroupDetailsAdapter. Only the back
 * button responds to clicks.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.module.nearby.adapter.GroupDetailsAdapter;
import com.jalnomex.qtrunningbang.view.PullScrollView;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsActivity extends BaseActivity implements PullScrollView.OnTurnListener,View.OnClickListener{
    @Bind(R.id.scroll_view)
    PullScrollView mScrollView;
    @Bind(R.id.background_img)
    ImageView mHeadImg;
    @Bind(R.id.gride_img)
    GridView mGrideView;
    @Bind(R.id.group_space_layout)
    View mGroupSpaceLayout;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTitle;
    @Bind(R.id.tvRight)
    TextView mRight;
    private ImageLoadService mMyImageLoader;
    private GroupDetailsAdapter mAdapter;
    /**
     * Starts the screen in a new task, so a non-Activity context can launch it.
     */
    public static void showGroupDetails(Context mContext,
                                         int userId){
       Intent intent = new Intent(mContext, GroupDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_details_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // Must be set before initViews, which uses it to load the header image.
        mMyImageLoader = ImageLoadService.getInstance(this);
        initViews();
    }

    private void  initViews(){
        mTitle.setText("环球-party交友群");
        // INVISIBLE rather than GONE keeps the right slot's space, so the title bar layout does
        // not shift.
        mRight.setVisibility(View.INVISIBLE);
        mGroupSpaceLayout.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mMyImageLoader.loadImage(mHeadImg, "http://pic2.ooopic.com/01/03/51/25b1OOOPIC19.jpg");
        mAdapter = new GroupDetailsAdapter(getList(),this);
        mGrideView.setAdapter(mAdapter);
        // Registers the bound header image with the scroll view, and this activity as its turn
        // listener.
        mScrollView.setHeader(mHeadImg);
        mScrollView.setOnTurnListener(this);
    }
    private List<String> list = new ArrayList<>();
    /**
     * Appends four fixed image addresses to the list field and returns that same list, so each
     * call adds four more entries; initViews calls it once.
     */
    private List<String> getList(){

        list.add("http://b.hiphotos.baidu.com/image/pic/item/d01373f082025aaf352b16c1f9edab64034f1a9a.jpg");
        list.add("http://h.hiphotos.baidu.com/image/pic/item/a8ec8a13632762d090e852b6a2ec08fa503dc6e1.jpg");
        list.add("http://b.hiphotos.baidu.com/image/pic/item/1ad5ad6eddc451dac0fface1b4fd5266d01632aa.jpg");
        list.add("http://b.hiphotos.baidu.com/image/pic/item/1ad5ad6eddc451dac0fface1b4fd5266d01632aa.jpg");
        return list;
    }


    @Override
    public void onTurn() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
