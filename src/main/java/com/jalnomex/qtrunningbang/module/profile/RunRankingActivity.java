/*
 * Shows a paged friend ranking, a summary card for the current user, a blurred header background
 * and a panel for sending flowers to a chosen friend. init wires the views and list, then initData
 * requests page 1 from WebService. The reply fills friendList and the user card, decides whether
 * load-more is on, and starts MineAsynTask to fetch and cache the background image on a worker
 * thread. Pull-to-refresh resets page to 1 and calls initData again, and scrolling to the end
 * calls loadMore, which appends to the same friendList. The flower panel and the sport picker are
 * shown and hidden with translation animations, and mView is made visible whenever either is open.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.profile.RunRankingBean;
import com.jalnomex.qtrunningbang.model.profile.RunRankingDataBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.RunRankingAdapter;
import com.jalnomex.qtrunningbang.utils.BitmapUtils;
import com.jalnomex.qtrunningbang.utils.FastBlur;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;

/**
 * 跑步排名
 */
public class RunRankingActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvTitle_image)
    ImageView mTvTitleImage;
    @Bind(R.id.title_bar)
    View title_bar;
    @Bind(R.id.send_flowers_layout)
    RelativeLayout mSendFlowersLayout;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.subtraction_ten)
    ImageView subtraction_ten;
    @Bind(R.id.subtraction_one)
    ImageView subtraction_one;
    @Bind(R.id.flowers_nums)
    TextView flowers_nums;
    @Bind(R.id.add_one)
    ImageView add_one;
    @Bind(R.id.add_ten)
    ImageView add_ten;
    @Bind(R.id.my_flowers_nums)
    TextView my_flowers_nums;
    @Bind(R.id.ranking)
    TextView ranking;
    @Bind(R.id.go_buy)
    TextView go_buy;
    @Bind(R.id.send_flowers_btn)
    TextView send_flowers_btn;
    @Bind(R.id.medal_img)
    ImageView medal_img;
    @Bind(R.id.flowers)
    TextView flowers;
    @Bind(R.id.id_text_age)
    TextView id_text_age;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.ranking_layout)
    View ranking_layout;
    @Bind(R.id.run_ranking)
    TextView run_ranking;
    @Bind(R.id.walk_ranking)
    TextView walk_ranking;
    @Bind(R.id.skating_ranking)
    TextView skating_ranking;
    @Bind(R.id.ride_ranking)
    TextView ride_ranking;
    @Bind(R.id.ranking_list)
    ElasticRecyclerView recyclerView;

    @Bind(R.id.ivBgvague)
    ImageView ivBgvague;

    /**
     * This list is shared by initData, loadMore and the item click handler. The adapter receives
     * this same reference, so loadMore appends to it in place. It stays null until the first
     * successful reply.
     */
    List<RunRankingDataBean> friendList;
    private RunRankingAdapter mAdapter;
    private int flowers_numbers = 0;  //要送出的鲜花数量
    private int currentUserFlowerCount = 0;  //用户的鲜花总数量
    /**
     * Set only when a list row is tapped, from that row's user, and sent as the receiver by the
     * send button. It stays 0 if no row has been tapped yet.
     */
    private int receiveUserId = 0;
    /**
     * Created only for the first, non-refresh load. onFinished dismisses it if one exists.
     */
    private PageLoadingView pageLoadingView = null;
    private MineAsynTask myMineAsynTask = null;

    /**
     * Holds the next page to request. It starts at 1, initData and loadMore advance it after a
     * reply, and onRefresh puts it back to 1.
     */
    private int page = 1;
    /**
     * Page size. It is also the threshold that decides whether more pages may exist.
     */
    private int rows = 10;

    /**
     * The userId parameter is not placed on the intent. FLAG_ACTIVITY_NEW_TASK is needed because
     * context may not be an Activity.
     */
    public static void showRunRankingDetails(Context context, int userId) {
        Intent i = new Intent(context, RunRankingActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.run_ranking_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registers this screen with the app-wide component manager before any view work is done.
        ComponentsManager.getComponentManager().pushComponent(this);

        initViews();

        // 初始化RecycleView
        initRecycleView();

        // Order matters here. initViews and initRecycleView must run first, because the reply
        // handler writes to mAdapter and to the bound views.
        initData(false);
    }

    /**
     * 获取数据
     *
     * @param isRefresh - 是否下拉刷新
     */
    private void initData(final boolean isRefresh) {
        // For a pull-to-refresh, the swipe layout already shows its own spinner. The full-page
        // loading view is only for the first load.
        if (!isRefresh) {
            pageLoadingView = PageLoadingView.show(this);
        }
        // Runs the request with the user's token, the page and the row count. The callback below
        // runs the success and finish steps, and isActivityFinished lets the service skip them
        // once the screen has closed.
        WebService.getInstance(RunRankingActivity.this).queryRunStepCount(AuthManager.getToken(this), 15, page, rows, new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return RunRankingActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    // 设置RecycleView适配器

                    RunRankingBean runRankingBean = (RunRankingBean) model;
                    // Each reply replaces the whole list, so a refresh discards any pages appended
                    // by loadMore.
                    friendList = runRankingBean.getFriend();
                    mAdapter.setRunRankList(friendList);
                    recyclerView.getAdapter().notifyDataSetChanged();

                    // A full page means more rows may exist. With rows = 10, a reply of 10 friends
                    // turns load-more on and moves page from 1 to 2. A reply of 9 turns load-more
                    // off and leaves page unchanged.
                    if (friendList.size() >= rows){
                        recyclerView.setCanLoadMore(true);
                        page++;
                    } else {
                        recyclerView.setCanLoadMore(false);
                    }

                    // The reply's user part is read without a null check, so the card and
                    // background below depend on the server always sending it.
                    RunRankingDataBean user = runRankingBean.getUser();

                    // A new task is created for every successful load because an AsyncTask can
                    // execute only once. With no background value, a fixed image address is used
                    // instead.
                    myMineAsynTask = new MineAsynTask();
                    if (TextUtils.isEmpty(user.getBackground())) {
                        myMineAsynTask.execute("http://pic.666pic.com/53/10/82/17bOOOPIC78.jpg");
                    } else {
                        myMineAsynTask.execute(user.getBackground());
                    }

                    // Kept in a field because the send button checks the chosen amount against it.
                    currentUserFlowerCount = user.getFlower_count();
                    my_flowers_nums.setText(String.valueOf(currentUserFlowerCount));
                    ranking.setText(String.valueOf(user.getSales_Rank()));
                    flowers.setText(String.valueOf(user.getFlower_count()));

                    if (!TextUtils.isEmpty(user.getHeadUrl())) {
                        ImageLoadService.getInstance(RunRankingActivity.this).loadImage(ivHead,
                                user.getHeadUrl());
                    }
                    if (!TextUtils.isEmpty(user.getNickName())) {
                        name.setText(user.getNickName());
                    }

                    // Vip levels 1 to 5 each pick a medal drawable. Any other value leaves the
                    // medal as it was.
                    switch (user.getViplevel()) {
                        case 1:
                            medal_img.setBackgroundResource(R.drawable.new_v1);
                            break;
                        case 2:
                            medal_img.setBackgroundResource(R.drawable.new_v2);
                            break;
                        case 3:
                            medal_img.setBackgroundResource(R.drawable.new_v3);
                            break;
                        case 4:
                            medal_img.setBackgroundResource(R.drawable.new_v4);
                            break;
                        case 5:
                            medal_img.setBackgroundResource(R.drawable.new_v5);
                            break;
                        default:
                            break;
                    }
                    id_text_age.setText(String.valueOf(user.getAge()));
                    // A sex value of 0 gets the woman icon, and every other value gets the man
                    // icon.
                    if (user.getSex() == 0){
                        id_text_age.setBackgroundResource(R.drawable.icon_woman);
                    } else {
                        id_text_age.setBackgroundResource(R.drawable.icon_man);
                    }

                }
            }

            @Override
            public void onFinished() {
                // Runs after the request ends, whatever the outcome. Stopping the swipe spinner
                // here also ends a pull-to-refresh.
                if (pageLoadingView != null) {
                    pageLoadingView.dismiss();
                }
                swipeRefreshLayout.setRefreshing(false);
            }

        });


    }

    /**
     * 加载更多
     */
    private void loadMore() {

        // Requests the current value of page, which the previous successful load has already
        // advanced.
        WebService.getInstance(RunRankingActivity.this).queryRunStepCount(AuthManager.getToken(this), 15, page, rows, new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return RunRankingActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    RunRankingBean runRankingBean = (RunRankingBean) model;
                    // Rows are appended only when the first load produced some. The page number
                    // advances only when rows were appended, so an empty base list makes the next
                    // attempt request the same page again.
                    if (friendList.size() > 0) {
                        friendList.addAll(runRankingBean.getFriend());
                        recyclerView.getAdapter().notifyDataSetChanged();
                        page++;
                    }
                }
            }

            @Override
            public void onFinished() {
                // Always clears the list's loading state, so another load-more can be triggered
                // after a success or a failure.
                recyclerView.stopLoadMore();
            }

        });

    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {

        // Top elastic is turned off so that pulling down at the top is left to the surrounding
        // SwipeRefreshLayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setTopElastic(false);

        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器
        mAdapter = new RunRankingAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Tapping a row opens the flower panel, resets the chosen amount to 0 and records that
        // row's user as the receiver. position indexes friendList, which the adapter also shows.
        mAdapter.setOnRecyclerViewListener(new RunRankingAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                LayoutAnimation(mSendFlowersLayout);
                flowers_numbers = 0;  //初始化时数量为0
                flowers_nums.setText("0");
                receiveUserId = friendList.get(position).getUserId();
            }
        });

        // Only fires while setCanLoadMore is true. initData turns it on after a full page and off
        // after a short one.
        recyclerView.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

    }

    private void initViews() {
        mTvTitle.setText("跑步排名");

        // All clickable views share this activity as their listener, and onClick tells them apart
        // by view id.
        mBack.setOnClickListener(this);
        mView.setOnClickListener(this);
        mTvTitle.setOnClickListener(this);

        send_flowers_btn.setOnClickListener(this);
        add_one.setOnClickListener(this);
        add_ten.setOnClickListener(this);
        subtraction_one.setOnClickListener(this);
        subtraction_ten.setOnClickListener(this);

        run_ranking.setOnClickListener(this);
        walk_ranking.setOnClickListener(this);
        skating_ranking.setOnClickListener(this);
        ride_ranking.setOnClickListener(this);

        go_buy.setOnClickListener(this);

        // 下拉刷新
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        // page must be reset before initData, because initData requests whatever page holds and
        // then advances it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData(true);
            }

        });

        // Returning true consumes every touch on the panel, so taps inside it do not reach views
        // underneath.
        mSendFlowersLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * The plus and minus buttons change flowers_numbers by 1 or 10 and show it. The minus steps
     * clamp at 0, so 3 minus 10 gives 0, and the plus steps have no upper limit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.view:
                // A tap on mView closes the sport picker first if it is open, and otherwise the
                // flower panel. When neither is open, it does nothing.
                if (ranking_layout.getVisibility() == View.VISIBLE) {
                    RankingLayoutAnimationCancle(ranking_layout);
                    mTvTitleImage.setImageResource(R.drawable.pull_down);
                } else if (mSendFlowersLayout.getVisibility() == View.VISIBLE) {
                    LayoutAnimationCancle(mSendFlowersLayout);
                } else {
                    return;
                }
                break;
            case R.id.tvTitle:
                RankingLayoutAnimation(ranking_layout);
                break;
            case R.id.subtraction_ten:
                //减10
                flowers_numbers = flowers_numbers - 10;
                if (flowers_numbers < 0) {
                    flowers_numbers = 0;
                }
                flowers_nums.setText(String.valueOf(flowers_numbers));
                break;
            case R.id.add_ten:
                //加10
                flowers_numbers = flowers_numbers + 10;
                flowers_nums.setText(String.valueOf(flowers_numbers));

                break;
            case R.id.add_one:
                //加1
                flowers_numbers = flowers_numbers + 1;
                flowers_nums.setText(String.valueOf(flowers_numbers));

                break;
            case R.id.subtraction_one:
                //减1
                flowers_numbers = flowers_numbers - 1;
                if (flowers_numbers < 0) {
                    flowers_numbers = 0;
                }
                flowers_nums.setText(String.valueOf(flowers_numbers));
                break;
            case R.id.go_buy:
                //去购买
                Intent go_buy = new Intent(RunRankingActivity.this, StoreActivity.class);
                startActivity(go_buy);
                break;
            case R.id.send_flowers_btn:
                //送出鲜花
                if (flowers_numbers > currentUserFlowerCount){
                    Toaster.showShort(this, "您拥有的鲜花存量不够哦！");
                    return;
                }
                // On success, the server message is shown and the panel closes. On failure, the
                // model's message is shown when a model is given.
                WebService.getInstance(this).sendFlowers(AuthManager.getToken(this), receiveUserId, flowers_numbers, new WebService.CallBack() {

                    @Override
                    public boolean isActivityFinished() {
                        return RunRankingActivity.this.isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        Toaster.showShort(RunRankingActivity.this, msg);
                        LayoutAnimationCancle(mSendFlowersLayout);
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                    }

                    @Override
                    public void onFailed(WebBaseModel model) {
                        if (model != null){
                            Toaster.showShort(RunRankingActivity.this, model.getMsg());
                        }
                    }

                });

                break;
            // Each sport choice only changes the title text, restores the pull-down icon and
            // closes the picker.
            case R.id.run_ranking:
                mTvTitle.setText("跑步排名");
                mTvTitleImage.setImageResource(R.drawable.pull_down);
                RankingLayoutAnimationCancle(ranking_layout);
                break;
            case R.id.walk_ranking:
                mTvTitle.setText("步行排名");
                mTvTitleImage.setImageResource(R.drawable.pull_down);
                RankingLayoutAnimationCancle(ranking_layout);
                break;
            case R.id.skating_ranking:
                mTvTitle.setText("滑行排名");
                mTvTitleImage.setImageResource(R.drawable.pull_down);
                RankingLayoutAnimationCancle(ranking_layout);
                break;
            case R.id.ride_ranking:
                mTvTitle.setText("骑行排名");
                mTvTitleImage.setImageResource(R.drawable.pull_down);
                RankingLayoutAnimationCancle(ranking_layout);
                break;

            default:
                break;
        }
    }

    /**
     * Slides the panel down by its own height over 400 ms. Because of the visibility guard,
     * calling this on a panel that is already hidden does nothing.
     */
    private void LayoutAnimationCancle(final View view) {
        if (view.getVisibility() == View.INVISIBLE) {
            // 可见才可以隐藏
            return;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight());
        animator.setDuration(400);
        animator.start();
        // After 300 ms, before the 400 ms slide ends, both the panel and mView are hidden, so the
        // last part of the slide is not seen. The handler is bound to the calling thread's looper,
        // so this must be called on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()

                            {
                                public void run() {
                                    mView.setVisibility(View.GONE);
                                    view.setVisibility(View.INVISIBLE);
                                }
                            }

                , 300);

    }

    /**
     * Slides the picker upward, from just under the title bar to its own height above the top. It
     * hides on the same 300 ms delay as the flower panel.
     */
    private void RankingLayoutAnimationCancle(final View view) {
        if (view.getVisibility() == View.INVISIBLE) {
            // 可见才可以隐藏
            return;
        }
        // The start value here does not match the end value of RankingLayoutAnimation, so the
        // picker jumps before it slides. For example, with a picker height of 300 and a bar height
        // of 50, opening ends at 50 and closing starts at 250.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getHeight() - title_bar.getHeight(), -view.getHeight());
        animator.setDuration(400);
        animator.start();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()

                            {
                                public void run() {
                                    mView.setVisibility(View.GONE);
                                    view.setVisibility(View.INVISIBLE);
                                }
                            }

                , 300);

    }

    /**
     * The panel is made visible first and then slid up from one panel height below its resting
     * place to 0.
     */
    private void LayoutAnimation(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            // 不可见才可以显示
            return;
        }
        view.setVisibility(View.VISIBLE);
        mView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * The picker starts at minus its height plus the bar height, and ends at the bar height, so it
     * comes to rest just below the title bar.
     */
    private void RankingLayoutAnimation(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            // 不可见才可以显示
            return;
        }

        view.setVisibility(View.VISIBLE);
        mView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -view.getHeight() + title_bar.getHeight(), title_bar.getHeight());
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Returns the MD5 of the content's bytes in the platform default charset, as lowercase hex. If
     * any exception occurs, it returns null.
     */
    public static String getMD5(String content) {
        String s = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(content.getBytes());
            s = getHashString(md);
        } catch (Exception e) {

        }
        return s;
    }

    /**
     * Writes each byte as two hex digits, high half first. The masks keep sign extension out, so
     * the byte 0xA5 becomes "a" then "5", and a 16-byte MD5 gives 32 characters.
     */
    private static String getHashString(MessageDigest digest) {
        StringBuilder builder = new StringBuilder();
        for (byte b : digest.digest()) {
            builder.append(Integer.toHexString((b >> 4) & 0xf));
            builder.append(Integer.toHexString(b & 0xf));
        }
        return builder.toString().toLowerCase();
    }

    /**
     * The cache file for an address is named by the MD5 of that address, inside
     * benpaobang/cachebitmap on external storage. This returns its path only if the file exists,
     * and otherwise null.
     */
    public static String getBitmapCache(String images) {
        File dir = new File(Environment.getExternalStorageDirectory(), "benpaobang");
        File file = new File(dir, "cachebitmap");

        String filedir = getMD5(images);
        File bitFilefile = new File(file, filedir);
        if (bitFilefile.exists()) {
            return bitFilefile.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * Does blocking network and file work, so it must run off the UI thread, as MineAsynTask does.
     * It returns null for an address of 5 characters or fewer, a non-200 reply, an exception or a
     * file that cannot be decoded.
     */
    public static Bitmap getBitmap(String images) {
        Bitmap obitmap = null;
        URL url = null;
        if (images.length() > 5) {
            File dir = new File(Environment.getExternalStorageDirectory(), "benpaobang");
            File file = new File(dir, "cachebitmap");

            String filedir = getMD5(images);

            File bitFilefile = new File(file, filedir);
            // A cache hit decodes the stored file and does not touch the network.
            if (bitFilefile.exists()) {
                obitmap = BitmapFactory.decodeFile(getBitmapCache(images));
            } else {
                try {
                    url = new URL(images);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Only the connect timeout is set. The read that follows has no timeout set
                    // here.
                    conn.setConnectTimeout(5 * 1000);
                    int responseCode = conn.getResponseCode();
                    // Only a 200 reply is stored. The body is copied in 1024-byte chunks to the
                    // cache file, creating the folders first if needed, and then decoded from that
                    // file, so later calls find it cached.
                    if (responseCode == 200) {
                        InputStream inStream = conn.getInputStream();

                        File dir2 = new File(Environment.getExternalStorageDirectory(), "benpaobang");
                        File file2 = new File(dir2, "cachebitmap");
                        if (!file2.exists()) {
                            file2.mkdirs();
                        }
                        File file3 = new File(file2, getMD5(images));
                        FileOutputStream out = new FileOutputStream(file3);
                        byte[] buff = new byte[1024];
                        int len;
                        while ((len = inStream.read(buff)) != -1) {
                            out.write(buff, 0, len);
                        }

                        out.close();
                        inStream.close();
                        obitmap = BitmapFactory.decodeFile(getBitmapCache(images));
                    }
                } catch (Exception e) {
                }
            }

        }
        return obitmap;
    }

    /**
     * An inner class, so it holds the activity and can update ivBgvague once the download
     * finishes.
     */
    class MineAsynTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // params[0] is the single image address passed to execute in initData.
            Bitmap bbitmap = getBitmap(params[0]);
            if (bbitmap == null) {
                bbitmap = null;
            }
            return bbitmap;
        }

        @TargetApi(16)
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // A null result leaves the background as it was. Otherwise the bitmap goes through
            // BitmapUtils.ratio with the screen width and 148 dp in pixels, then through
            // FastBlur.doBlur, and the result is shown in ivBgvague.
            if (result != null) {
                ivBgvague.setImageDrawable(new BitmapDrawable(getResources(),
                        FastBlur.doBlur(BitmapUtils.ratio(result, Utils.getScreenWidth(RunRankingActivity.this),
                                Utils.dipToPixels(RunRankingActivity.this, 148))
                                , 8, false)));
            }
        }
    }
}
