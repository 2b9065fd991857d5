/*
 * Shows a group's space: a two-row photo wall with a captioned band laid over it, then a list of
 * 50 rows inside a ScrollView. init registers the activity with ComponentsManager, gets an
 * ImageLoadService, fills the eight wall image URLs, builds the title bar and wall, then fills and
 * attaches the list. The wall is built in code from the screen width, so its image size follows
 * the device. onClick handles only the back button.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.nearby.GroupSpaceDataBean;
import com.jalnomex.qtrunningbang.module.nearby.adapter.GroupSpaceAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近-群组空间
 */
public class GroupSpaceActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.layout_photo_wall)
    LinearLayout layout_photo_wall;
    @Bind(R.id.layout_photo_bg)
    RelativeLayout layout_photo_bg;
    @Bind(R.id.scrollView)
    ScrollView scrollView;


    /**
     * Used by addPhotoWall to load each wall image; it is set in init before initViews, so it is
     * non-null when the wall is built.
     */
    private ImageLoadService mMyImageLoader = null;
    /**
     * The photo-wall URLs, filled by initList. addPhotoWall reads indices 0 to 7, so the wall
     * needs at least eight entries.
     */
    private List<String> iamge = new ArrayList<>();
    private GroupSpaceAdapter adapter = null;
    private List<GroupSpaceDataBean> list = null;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_space;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // The order matters: the loader and initList must be ready before initViews, because
        // initViews builds the photo wall from iamge through mMyImageLoader.
        mMyImageLoader = ImageLoadService.getInstance(this);
        initList();
        initViews();
        initListView();
    }

    private void initListView() {
        list = new ArrayList<>();
        // All 50 rows get the same four image URLs: three through setImage1 to setImage3 and one
        // through setHeard.
        for (int i = 0; i < 50; i++) {
            GroupSpaceDataBean gsdb = new GroupSpaceDataBean();
            gsdb.setImage1("http://img0.imgtn.bdimg.com/it/u=48252272,1629415252&fm=21&gp=0.jpg");
            gsdb.setImage2("http://img3.imgtn.bdimg.com/it/u=1230552285,4179559540&fm=21&gp=0.jpg");
            gsdb.setImage3("http://img3.imgtn.bdimg.com/it/u=600429089,4088744564&fm=21&gp=0.jpg");
            gsdb.setHeard("http://img2.imgtn.bdimg.com/it/u=2064387628,2019901804&fm=21&gp=0.jpg");
            list.add(gsdb);
        }
        adapter = new GroupSpaceAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(GroupSpaceActivity.this, "点击事件:" + position, Toast.LENGTH_SHORT).show();
            }
        });
        scrollView.smoothScrollTo(0, 20);
    }

    private void initList() {
        iamge.add("http://img5.imgtn.bdimg.com/it/u=640074445,2928755986&fm=21&gp=0.jpg");
        iamge.add("http://img4.imgtn.bdimg.com/it/u=370177816,3658263810&fm=21&gp=0.jpg");
        iamge.add("http://img1.imgtn.bdimg.com/it/u=2388694331,627835274&fm=21&gp=0.jpg");
        iamge.add("http://img2.imgtn.bdimg.com/it/u=111578383,1112801653&fm=21&gp=0.jpg");
        iamge.add("http://img2.imgtn.bdimg.com/it/u=2338643169,3173505321&fm=21&gp=0.jpg");
        iamge.add("http://img2.imgtn.bdimg.com/it/u=1436151665,1196898981&fm=21&gp=0.jpg");
        iamge.add("http://img1.imgtn.bdimg.com/it/u=1182046053,1631444896&fm=21&gp=0.jpg");
        iamge.add("http://img0.imgtn.bdimg.com/it/u=1005824580,4240962412&fm=21&gp=0.jpg");
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.group_space));

        addPhotoWall(layout_photo_wall);

    }

    /**
     * 添加照片墙
     */
    private void addPhotoWall(LinearLayout linearLayout) {
        // Does nothing when linearLayout is null. Otherwise it builds two horizontal rows of four
        // square images, each side width/4 so that four fill the screen width. It then adds a
        // background band and two caption lines to layout_photo_bg. For example, on a screen 1080
        // px wide, height is 270 and the wall is 540 px tall.
        if (linearLayout != null) {
            int width = Utils.getScreenWidth(this);
            int height = width / 4;
            // Clearing first makes a second call rebuild the rows instead of adding more of them
            // to linearLayout.
            linearLayout.removeAllViews();
            int i;
            for (i = 0; i < 2; i++) {
                LinearLayout linear = new LinearLayout(this);
                linear.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
                linear.setOrientation(LinearLayout.HORIZONTAL);
                linear.setWeightSum(4);
                linear.removeAllViews();
                for (int j = 0; j < 4; j++) {
                    // Row i starts at iamge.size()/2*i. With eight URLs, row 0 shows indices 0 to
                    // 3 and row 1 shows indices 4 to 7.
                    int item = iamge.size() / 2 * i + j;
                    ImageView imageView = new ImageView(this);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(height, height));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    mMyImageLoader.loadImage(imageView, iamge.get(item));
                    linear.addView(imageView);
                }
                linearLayout.addView(linear);
            }
            //================================照片墙背景框===========================
            int linearHeight = height * 2;
            LinearLayout linearBg = new LinearLayout(this);
            linearBg.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, linearHeight));
            linearBg.setOrientation(LinearLayout.HORIZONTAL);
            linearBg.removeAllViews();
            //=================================这个框的上边缘开始位置距离图片墙上边缘的距离======================
            int bg = height / 4;
            // bg is a quarter of an image side. With height 270, bg is 67 by integer division, so
            // the band is 67 px tall and its top margin is 67*7+5 = 474 px, inside the 540 px
            // container.
            int bgMarginTop = bg * 7 + 5;
            ImageView photo_bg = new ImageView(this);
            // The unary plus has no effect; the band's height is just bg.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, +bg);
            photo_bg.setBackgroundResource(R.drawable.gruop_space_photo_wall_bg);
            lp.setMargins(0, bgMarginTop, 0, 0);
            photo_bg.setLayoutParams(lp);
            linearBg.addView(photo_bg);
            // The band goes into layout_photo_bg before linearText, so the captions added next are
            // drawn on top of it.
            layout_photo_bg.addView(linearBg);
            //====================================上边框内添加两个文本====================
            LinearLayout linearText = new LinearLayout(this);
            // The caption column has the same height as the wall, so the caption margins are
            // measured from the top of the wall.
            linearText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, linearHeight));
            linearText.setOrientation(LinearLayout.VERTICAL);
            linearText.removeAllViews();
            for (i = 0; i < 2; i++) {
                TextView textName = new TextView(this);
                textName.setTextColor(Color.WHITE);
                textName.setTextSize(14);
                LayoutParams lptex = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                //=====================================第一个文字距离边框上边缘的距离==================================
                int nameHeight = bg * 6;
                // The first caption sits bg*6 below the top, for example 402 px when bg is 67, and
                // the second caption follows 5 px below the first.
                if (i == 0) {
                    textName.setText("环球-party交友群");
                    lptex.setMargins(10, nameHeight, 0, 0);
                } else {
                    textName.setText("150人/150");
                    lptex.setMargins(10, 5, 0, 0);
                }
                textName.setLayoutParams(lptex);
                linearText.addView(textName);
            }

            layout_photo_bg.addView(linearText);
        }
    }

    @Override
    public void onClick(View v) {
        // Only back is handled here; tvRight is hidden in initViews and never gets a listener.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
        }
    }

}
