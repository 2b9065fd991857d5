/*
 * Shows a list of exercise sites near the device's current location, with pull-to-refresh, paging
 * and a drop-down filter. init registers the activity with ComponentsManager, sets up the list,
 * requests the first page and the site categories, then wires up the views. The first page request
 * waits, retrying once a second, until MyLocationManager has a location. The categories from
 * queryTypeDetai fill the site drop-down and size the static isSiteSelect flags; choosing an entry
 * stores its id in type_detail_id and reloads from page 1. pageNum keeps the last page number the
 * server reported, so loadMore can ask for the next one.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.find.ExerciseSiteDataBean;
import com.jalnomex.qtrunningbang.model.find.ExerciseSiteDetailsBean;
import com.jalnomex.qtrunningbang.model.find.ExerciseSiteTypeIdBean;
import com.jalnomex.qtrunningbang.model.find.ExerciseSiteTypeIdDataBean;
import com.jalnomex.qtrunningbang.module.find.adapter.ExerciseSitePopAdapter;
import com.jalnomex.qtrunningbang.module.find.adapter.ExerciseSiteRcycleAdapter;
import com.jalnomex.qtrunningbang.module.find.adapter.ExerciseSiteTypePopAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * 健身场所
 */
public class ExerciseSiteActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These fields are filled by ExerciseSiteActivity$$ViewBinder, which looks up each annotated
     * id.
     */
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.recyclerView)
    ElasticRecyclerView recyclerView;
    @Bind(R.id.id_linear_venue)
    LinearLayout id_linear_venue;   //场地
    @Bind(R.id.id_linear_exercise)
    LinearLayout id_linear_exercise;   //器械
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.id_image_lucency)
    ImageView id_image_lucency;  //透明图片
    @Bind(R.id.id_text_site)    //场地text
    TextView id_text_site;
    @Bind(R.id.id_text_type)   //类型text
    TextView id_text_type;
    @Bind(R.id.id_image_site)    //场地图片
            ImageView id_image_site;
    @Bind(R.id.id_image_type)   //类型图片
            ImageView id_image_type;

    /**
     * Tab views indexed like the position argument of switchTabs: 0 is the site tab and 1 the type
     * tab. They are filled in initViews, so switchTabs must not run before it.
     */
    private TextView[] textViews = new TextView[2];

    private ImageView[] imageViews = new ImageView[2];


    private ExerciseSiteRcycleAdapter adapter = null;

    /**
     * Rows currently shown. Each getExerciseList success replaces them, loadMore appends to them,
     * and item clicks index into them by adapter position.
     */
    private List<ExerciseSiteDetailsBean> mDetailsList = null;

    private String lng = null;

    private String lat = null;

    /**
     * Page number the server returned in the latest response. loadMore requests pageNum+1, e.g.
     * after a first page reporting 1 it asks for page 2.
     */
    private   int pageNum=1;

    /**
     * Page requested by getExerciseList; pull-to-refresh and choosing a site entry both reset it
     * to 1.
     */
    private int page=1;

    /**
     * Static, so shared by every instance of the class. It stays null until queryTypeDetai
     * succeeds, then holds one flag per entry of bean. After a tap in the site popup, at most one
     * flag is true.
     */
    public static boolean[] isSiteSelect = null;  //场馆数据选中
    /**
     * Eleven flags, matching the eleven labels that showTypePopwindow builds; a tap sets exactly
     * one of them to true.
     */
    public static boolean[] isTypeSelect = new boolean[11];  //类型数据选中

    /**
     * Popup height in pixels, passed to the PopupWindow constructor for both popups.
     */
    private static int POP_HEIGHT = 500;  //popwindow 高
    private final int pageSize=10;

    private PageLoadingView pageLoadingView=null;
    /**
     * Open state of the site drop-down. switchTabs flips it, and an item tap or the dismiss
     * listener resets it.
     */
    private boolean	isSitePopupShow=false;
    private PopupWindow SitePopupWindow=null;
    /**
     * Popup content, inflated once and reused by both popups. Both therefore share one
     * RecyclerView, and each show call replaces its layout manager and adapter.
     */
    private  View view=null;
    /**
     * Open state of the type drop-down. switchTabs flips it and an item tap in the type popup
     * resets it.
     */
    private boolean	isTypePopupType=false;
    private  PopupWindow  TypePopupWindow=null;
    /**
     * Argument sent with queryTypeDetai; fixed at 1 here.
     */
    private int  typeId=1;
    /**
     * Site categories from queryTypeDetai, null until that call succeeds. They feed the site popup
     * adapter, and their ids become type_detail_id.
     */
    private List<ExerciseSiteTypeIdDataBean> bean=null;
    /**
     * Filter sent with every site-list request; it starts empty and takes the id of the chosen
     * site entry.
     */
    private String type_detail_id="";
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * Activity.
     */
    public static void showActivity(Context context) {
        Intent intent = new Intent(context, ExerciseSiteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }
    /**
     * Runs the location retry from getExerciseList on the thread that created the activity.
     */
    private Handler mHandler=new Handler();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exercise_site;
    }

    @Override
    protected void onDestroy() {
        // Drops a pending location retry, so getExerciseList does not run again after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // The full-screen loading view stays up until the first site-list request ends, in
        // getExerciseList's onFinished.
        pageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        // initRecycleView must come before getExerciseList because its callbacks use adapter and
        // recyclerView. initViews fills textViews and imageViews, which switchTabs reads later.
        initRecycleView();
        getExerciseList(); //基地列表
        queryTypeDetai();
        initViews();
    }

    /**
     * 类型详情
     */
    private void queryTypeDetai(){
        WebService.getInstance(this).queryTypeDetai(typeId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // On success, bean is replaced and isSiteSelect is reallocated to its size, which
                // clears any earlier selection. On a null model, both keep their previous values.
                if(model != null){
                    ExerciseSiteTypeIdBean  exerciseSiteTypeIdBean=(ExerciseSiteTypeIdBean)model;
                    bean=exerciseSiteTypeIdBean.getResult();
                    isSiteSelect = new boolean[bean.size()];
                }
            }
            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 获取基地列表
     */
    private void getExerciseList() {
        // Clears earlier retries first, so at most one delayed call is pending however often this
        // is called by init, refresh, filter or retry.
        mHandler.removeCallbacksAndMessages(null);
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        // With no location yet, it tries again in 1000 ms. This repeats until a location is
        // available or onDestroy clears the handler, and the loading view stays up meanwhile.
        if (location==null){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getExerciseList();
                }
            },1000);
        }else{
            // The coordinates go through Utils.getFour and are kept in lng and lat, so loadMore
            // sends the same position.
            lng = Utils.getFour(location.getLongitude());
            lat = Utils.getFour(location.getLatitude());
            WebService.getInstance(this).getSiteList(lng, lat, page,pageSize,type_detail_id, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    ExerciseSiteDataBean  exerciseSiteDataBean=(ExerciseSiteDataBean) model;
                    if(exerciseSiteDataBean!=null){
                        // A success replaces the whole list, so a page-1 reload discards the rows
                        // that loadMore had added.
                        mDetailsList =exerciseSiteDataBean.getRows();
                        pageNum=exerciseSiteDataBean.getPageNumber();
                        adapter.setExerciseList(mDetailsList);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        // Load-more is only switched on when a full page comes back. With pageSize
                        // 10, 10 rows enable it, while 7 rows leave it as it was.
                        if (mDetailsList.size()>=pageSize){
                            recyclerView.setCanLoadMore(true);
                        }

                    }

                }

                @Override
                public void onFailed(WebBaseModel model) {
                    super.onFailed(model);
                    // After a failure, paging stays off until a later full page turns it back on.
                    recyclerView.setCanLoadMore(false);

                }

                @Override
                public void onFinished() {
                    // Clears the loading view and the refresh spinner once the request ends.
                    if(pageLoadingView!=null) pageLoadingView.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }

    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExerciseSiteRcycleAdapter(this);
        recyclerView.setTopElastic(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new ExerciseSiteRcycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到详情中去
                SiteDetailsActivity.showActivity(ExerciseSiteActivity.this,mDetailsList.get(position).getId());
            }
        });
        // Load-more starts off; getExerciseList switches it on once a full page arrives.
        recyclerView.setCanLoadMore(false);
        recyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore(){
        // Asks for the page after the last one reported, with the same position and filter as the
        // current list.
        WebService.getInstance(this).getSiteList(lng, lat, pageNum+1,pageSize,type_detail_id, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                ExerciseSiteDataBean  exerciseSiteDataBean=(ExerciseSiteDataBean) model;
                // Rows are appended only to a non-empty list, so a load-more response after an
                // empty or missing first page is ignored.
                if(exerciseSiteDataBean!=null&&mDetailsList!=null&&mDetailsList.size()>0){
                    pageNum=exerciseSiteDataBean.getPageNumber();
                    mDetailsList.addAll(exerciseSiteDataBean.getRows());
                    if (adapter!=null) recyclerView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
            }

            @Override
            public void onFinished() {
                // Ends the list's load-more state when the request finishes, whether or not any
                // rows were added.
                recyclerView.stopLoadMore();
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.exercise_site));
        tvRight.setVisibility(View.GONE);
        id_linear_venue.setOnClickListener(this);
        id_linear_exercise.setOnClickListener(this);
        textViews[0]=id_text_site;
        textViews[1]=id_text_type;
        imageViews[0]=id_image_site;
        imageViews[1]=id_image_type;
        id_text_type.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置文字划水平线
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        swipeRefreshLayout.setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1 and keeps the current filter.
                page=1;
                getExerciseList();
            }
        });

    }

    /**
     * 选中的item
     * @param position
     */
    private void  switchTabs(int position,View parent){

        // Opening one tab first closes the other popup and clears its highlight, so at most one
        // popup is open. Tapping the tab of an open popup closes it.
        switch(position){
            case 0:  //场地
                isTypePopupType=false;
                isSitePopupShow=!isSitePopupShow;
                textViews[1].setSelected(false);
                imageViews[1].setImageResource(R.drawable.icon_bottom_arrows);
                if(TypePopupWindow!=null)TypePopupWindow.dismiss();  //类型popwindow隐藏
                if(isSitePopupShow){
                    textViews[position].setSelected(true);
                    imageViews[position].setImageResource(R.drawable.find_site_limit_type_pressad);
                    // id_image_lucency is shown while a popup is open, and each popup's dismiss
                    // listener hides it again.
                    id_image_lucency.setVisibility(View.VISIBLE);
                    showPopwindow(parent);

                }else{
                    textViews[position].setSelected(false);
                    imageViews[position].setImageResource(R.drawable.icon_bottom_arrows);
                    // Dismissing also fires the site popup's dismiss listener, which repeats this
                    // reset and hides the overlay.
                    SitePopupWindow.dismiss();
                }
                break;
            case 1:  //类型
                isSitePopupShow=false;
                isTypePopupType=!isTypePopupType;
                textViews[0].setSelected(false);
                imageViews[0].setImageResource(R.drawable.icon_bottom_arrows);
                if(SitePopupWindow!=null)SitePopupWindow.dismiss();  //场地popwindow隐藏
                if(isTypePopupType){
                    textViews[position].setSelected(true);
                    imageViews[position].setImageResource(R.drawable.find_site_limit_type_pressad);
                    id_image_lucency.setVisibility(View.VISIBLE);
                    showTypePopwindow(parent);
                }else{
                    textViews[position].setSelected(false);
                    imageViews[position].setImageResource(R.drawable.icon_bottom_arrows);
                    TypePopupWindow.dismiss();
                }
                break;
        }
    }
    @Override
    public void onClick(View v) {
        // Clicks on any other view id fall to default and do nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_linear_venue:
                switchTabs(0,v);
                break;
            default:
                break;
        }
    }

    /**
     * 模糊popuwindow
     * @param parent
     */
    @TargetApi(19)
    private void showPopwindow( View parent) { //场馆
        // Inflated only on first use; later calls, from either popup, reuse the same view and its
        // RecyclerView.
        if (view == null) {
            view = LayoutInflater.from(ExerciseSiteActivity.this).inflate(
                    R.layout.exercise_site_pop_item, null, false);
        }
        final  ElasticRecyclerView elasticRecyclerView=(ElasticRecyclerView)view.findViewById(R.id.elastic_recycleview);
        // A new adapter is built from bean on every open, so it shows the latest queryTypeDetai
        // result.
        ExerciseSitePopAdapter adapter=new ExerciseSitePopAdapter(bean,ExerciseSiteActivity.this);
        elasticRecyclerView.setHasFixedSize(true);
        elasticRecyclerView.setTopElastic(false);
        // 设置RecyclerView管理器
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        elasticRecyclerView.setLayoutManager(linearLayoutManager);
        elasticRecyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new ExerciseSitePopAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection with toggle: the tapped flag flips and all others are cleared.
                // For example, with [false,true,false], tapping 1 gives all false and tapping 2
                // gives [false,false,true].
                for (int i=0;i<isSiteSelect.length;i++){
                    if (i==position){
                        isSiteSelect[i]=!isSiteSelect[i];
                    }else{
                        isSiteSelect[i]=false;
                    }
                }

                elasticRecyclerView.getAdapter().notifyDataSetChanged();
                isSitePopupShow=false;
                SitePopupWindow.dismiss();
                textViews[0].setSelected(false);
                imageViews[0].setImageResource(R.drawable.icon_bottom_arrows);
                // Only a tap that leaves an entry selected reloads the list. page goes back to 1,
                // type_detail_id takes that entry's id, and a new loading view covers the screen
                // until getExerciseList finishes.
                if (isSiteSelect[position]){
                    page=1;
                    type_detail_id=String.valueOf(bean.get(position).getId());
                    pageLoadingView = PageLoadingView.showFullWithTitleBar(ExerciseSiteActivity.this);
                    getExerciseList();
                }
            }
        });
        // A new full-width window, POP_HEIGHT tall, is created on each open and replaces the
        // reference held in SitePopupWindow.
        SitePopupWindow = new PopupWindow(view,
                RelativeLayout.LayoutParams.MATCH_PARENT, POP_HEIGHT, false);
        SitePopupWindow.setTouchable(true);
        SitePopupWindow.setFocusable(true);
        // The background drawable lets the outside-touchable window close on a touch outside it,
        // which fires the dismiss listener below.
        SitePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        SitePopupWindow.setOutsideTouchable(true);
        // The showAsDropDown overload that takes a gravity exists from API 19, matching the
        // @TargetApi(19) annotation.
        SitePopupWindow.showAsDropDown(parent, 0, 0,Gravity.BOTTOM);
        SitePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
                isSitePopupShow=false;
                textViews[0].setSelected(false);
                imageViews[0].setImageResource(R.drawable.icon_bottom_arrows);
            }
        });
    }
    /**
     * 模糊popuwindow
     * @param parent
     */
    @TargetApi(19)
    private void showTypePopwindow( View parent) {
        // Eleven labels, one per isTypeSelect flag, so item positions match the flag indexes.
        List<String> list=new ArrayList<>();
        for (int i=0;i<11;i++){
            list.add("游泳");
        }
        if (view == null) {
            view = LayoutInflater.from(ExerciseSiteActivity.this).inflate(
                    R.layout.exercise_site_pop_item, null, false);
        }
        final  ElasticRecyclerView elasticRecyclerView=(ElasticRecyclerView)view.findViewById(R.id.elastic_recycleview);
        elasticRecyclerView.setHasFixedSize(true);
        elasticRecyclerView.setTopElastic(false);
        // 设置RecyclerView管理器
        elasticRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL));
        // Here the shared list is laid out as a four-column vertical staggered grid, replacing the
        // linear layout that the site popup sets. The adapter is built from the label list.
        com.jalnomex.qtrunningbang.module.find.adapter.ExerciseSiteTypePopAdapter adapter=new com.jalnomex.qtrunningbang.module.find.adapter.ExerciseSiteTypePopAdapter(list,ExerciseSiteActivity.this);
        elasticRecyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new ExerciseSiteTypePopAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // Plain single selection: the tapped flag becomes true and the rest false. Unlike
                // the site popup, a second tap does not clear it and no list reload follows.
                for (int i=0;i< isTypeSelect.length;i++){
                    if (i==position){
                        isTypeSelect[i]=true;
                    }else{
                        isTypeSelect[i]=false;
                    }
                }
                elasticRecyclerView.getAdapter().notifyDataSetChanged();
                isTypePopupType=false;
                TypePopupWindow.dismiss();
                textViews[1].setSelected(false);
                imageViews[1].setImageResource(R.drawable.icon_bottom_arrows);
            }
        });
        // Unlike the site popup, this window gets no background or outside-touch settings. Its
        // dismiss listener only hides the overlay, so the tab state is reset by the item tap or by
        // switchTabs.
        TypePopupWindow = new PopupWindow(view,
                RelativeLayout.LayoutParams.MATCH_PARENT, POP_HEIGHT, false);
        TypePopupWindow.showAsDropDown(parent, 0, 0,Gravity.BOTTOM);
        TypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });
    }

}
