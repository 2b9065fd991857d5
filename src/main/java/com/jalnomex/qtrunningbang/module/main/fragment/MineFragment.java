/*
 * Shows the signed-in user's profile page: server totals, a live step count, a progress ring
 * toward the daily running goal, honor icons and a blurred background picture the user can
 * replace. init wires the click listeners and starts a thread that every 300 ms asks handler to
 * redraw the step count. It then restores today's stored count and requests profile data, and
 * initData runs again on each resume and whenever the fragment is shown. A background change goes
 * from MenuDialog to the camera or gallery, then onActivityResult, a worker thread that compresses
 * the file, handlerImage which blurs and shows it, editComplete which uploads it, and
 * UpdateBackground which saves the returned URL on the server. The static mDialog and isBackground
 * are shared with onKeyDown so the host can close the menu or hold back presses during an upload.
 */
package com.jalnomex.qtrunningbang.module.main.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.profile.HomeDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserHonorImageDataBean;
import com.jalnomex.qtrunningbang.module.profile.CommonWebViewActivity;
import com.jalnomex.qtrunningbang.module.profile.HistoryActivity;
import com.jalnomex.qtrunningbang.module.profile.HonorDesignationActivity;
import com.jalnomex.qtrunningbang.module.profile.MedalListActivity;
import com.jalnomex.qtrunningbang.module.profile.ModifyMyDataActivity;
import com.jalnomex.qtrunningbang.module.profile.MyRunMoneyActivity;
import com.jalnomex.qtrunningbang.module.profile.PartsActivity;
import com.jalnomex.qtrunningbang.module.profile.PersonalDynamicActivity;
import com.jalnomex.qtrunningbang.module.profile.ReceiveFlowerActivity;
import com.jalnomex.qtrunningbang.module.profile.RunRankingActivity;
import com.jalnomex.qtrunningbang.module.profile.SettingsActivity;
import com.jalnomex.qtrunningbang.module.profile.TreasureActivity;
import com.jalnomex.qtrunningbang.module.profile.VipMemberDescriptionActivity;
import com.jalnomex.qtrunningbang.module.profile.stepcounter.StepDetector;
import com.jalnomex.qtrunningbang.utils.BitmapUtils;
import com.jalnomex.qtrunningbang.utils.FastBlur;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.view.RoundProgressBar;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"TryFinallyCanBeTryWithResources", "TryFinallyCanBeTryWithResources", "unused"})
public class MineFragment extends BaseFragment {
    // Daily running goal from the last profile response. It is static and public, and stays 0
    // until that response arrives, in which case initProGressBar leaves the target percentage
    // unchanged.
    public static int everyDayObjectiveRun = 0;

    //Camera start
    private static final int SELECT_PICTURE = 1000;
    // Request codes passed to startActivityForResult and matched in onActivityResult, so the three
    // values must stay distinct.
    private static final int TAKE_PHOTO = 1001;
    private static final int CROP_IMAGE = 1002;
    // Bundle key for the camera output URI, kept so the path survives the fragment being recreated
    // while the camera app is in front.
    private static final String KEY_CAMERA_IMAGE_FILE_URI = "camera_image_file_uri";

    // Static so the static onKeyDown can reach the open menu; null whenever no menu is showing.
    private static MenuDialog mDialog;
    // False from the start of editComplete until the upload fails or the server update finishes;
    // onKeyDown returns its negation.
    private static boolean isBackground = true;


    // These fields are filled from mine_fragment by the binder, and every method below assumes
    // that bind has already run.
    @Bind(R.id.layoutBg)
    RelativeLayout layoutBg;
    @Bind(R.id.layoutGold)
    LinearLayout layoutGold;
    @Bind(R.id.tvGold)
    TextView tvGold;
    @Bind(R.id.ivSetting)
    RelativeLayout ivSetting;
    @Bind(R.id.ivMineHeard)
    CircleImageView ivMineHeard;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.layoutAuth)
    RelativeLayout layoutAuth;
    @Bind(R.id.layout_user_center_honor)
     LinearLayout layout_user_center_honor;
    @Bind(R.id.layoutHistory)
    RelativeLayout layoutHistory;
    @Bind(R.id.layoutRanking)
    RelativeLayout layoutRanking;
    @Bind(R.id.layoutmedal)
    RelativeLayout layoutmedal;
    @Bind(R.id.layoutvip)
    RelativeLayout layoutvip;
    @Bind(R.id.layoutMark)
    RelativeLayout layoutMark;
    @Bind(R.id.layoutMoney)
    RelativeLayout layoutMoney;
    @Bind(R.id.layoutPart)
    RelativeLayout layoutPart;
    @Bind(R.id.tvKg)
    TextView tvKg;
    @Bind(R.id.tvDay)
    TextView tvDay;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvSleep)
    TextView tvSleep;
    @Bind(R.id.proGressBar)
    RoundProgressBar proGressBar;
    @Bind(R.id.ivBgvague)
    ImageView ivBgvague;


    @Bind(R.id.id_text_flower)
    TextView id_text_flower;    //赠送跑步榜红花的控件
    @Bind(R.id.id_flower_number)
    TextView id_flower_number;      //被赠送红花的数量显示控件

    @Bind(R.id.layout_my_dynamic)
    RelativeLayout layout_my_dynamic;   //点击进入我的动态

    @Bind(R.id.text_my_dynamic)
    TextView text_my_dynamic;
    @Bind(R.id.layout_user_center_dynamic)
    LinearLayout layout_user_center_dynamic;

    // File URI the camera app is told to write into. It is saved in onSaveInstanceState, restored
    // in init, and cleared only when deleteCameraImgFile deletes the file.
    private Uri mCameraImageFileUri;
    // Path of the image to upload. After compression it points at the compressed copy under
    // ImagePath, not at the original photo.
    private String mPhotoPath;
    // Set once an upload succeeds, so editComplete does not upload the same path a second time.
    private boolean mIsPhotoUploaded  ;
    // The host activity, cast in init; the cast throws ClassCastException if the activity does not
    // implement BackHandledInterface.
    protected BackHandledInterface mBackHandledInterface;

    //添加步数统计
    private int mStepNums = 0;
    private Bitmap bgBitmap;
    // Percentage currently drawn on the ring. Message 1 raises it by one per tick, and nothing
    // here lowers it, so later runs of initProGressBar animate onward from the value already
    // reached.
    private int currtItem = 0;
    private ImageLoadService imageLoadService;
    // The step-polling thread, created once in setStepNums and interrupted in onDestroy.
    private Thread thread;
    // Day of month last saved in preferences, read by fetchStepNums.
    private String date = "";
    private int num = 0;
    // Replaced on each profile response, because an AsyncTask instance may be executed only once.
    private MineAsynTask myMineAsynTask = null;
    // Saves the shared step counter on every pause so fetchStepNums can restore it if the fragment
    // comes back the same day.
    @Override
    public void onPause() {
        super.onPause();
        Utils.saveSharedPreferences(getContext(), "stepNums", String.valueOf(StepDetector.CURRENT_SETP));
    }

    // The step polling ends with the fragment.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interrupt makes Thread.sleep in the polling loop throw InterruptedException, and the
        // loop returns on that. The null check covers a destroy before initViews ran.
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        // Only fills the URI when the field is still empty, so a value already held by this
        // instance is not overwritten by the saved one.
        if (savedInstanceState != null && mCameraImageFileUri == null) {
            mCameraImageFileUri = savedInstanceState.getParcelable(KEY_CAMERA_IMAGE_FILE_URI);
        }
        // Order: listeners and the polling thread first, then today's stored count, then the
        // server requests whose callbacks fill the bound views.
        initViews();
        fetchStepNums();
        initData();
        // Registers this fragment with the host through setSelectedFragment.
        mBackHandledInterface = (BackHandledInterface) getActivity();
        mBackHandledInterface.setSelectedFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both branches call initData, so profile data is fetched again on every resume whatever
        // the stored updateInfo flag holds.
        if("true".equals(Utils.getSharedPreferences(getActivity(),"updateInfo"))){
            initData();
        }else {
            initData();
        }

    }

    // Keys the stored step count by day of month. For example, with "14" saved and today the 14th,
    // the saved count is loaded into StepDetector.CURRENT_SETP; on the 15th the count is reset to
    // 0 and "15" is saved. With nothing saved, only today's day is recorded.
    private void fetchStepNums() {
        date = Utils.getSharedPreferences(getContext(), "date");
        if (! TextUtils.isEmpty(date)) {
            // Compares strings, so the stored value must be written with String.valueOf of the
            // same Calendar field, as the two branches below do.
            if (date.equals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)))) {
                StepDetector.CURRENT_SETP = Integer.parseInt(Utils.getSharedPreferences(getContext(), "stepNums"));
            } else {
                // A new day zeroes the display, the shared counter and the stored count before
                // recording today, so onPause then saves counts for the new day.
                tvNum.setText("0");
                StepDetector.CURRENT_SETP  = 0;
                Utils.saveSharedPreferences(getContext(), "stepNums","0" );
                Utils.saveSharedPreferences(getContext(), "date",String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
            }
        } else {
            //日期为空记录时间
            Utils.saveSharedPreferences(getContext(), "date", String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        }
    }

    // Starts two independent requests, the profile totals and the honor icons. Their callbacks may
    // arrive in either order, and each one reports isFragmentFinished through isActivityFinished.
    private void initData() {
        WebService.getInstance(getContext())
                .getUserDateInfo(AuthManager.getToken(getContext()), new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFragmentFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        HomeDataBean data = (HomeDataBean)model;
                       // The goal is stored before initProGressBar runs because that method
                       // divides the current steps by it.
                       everyDayObjectiveRun=data.getObjective_run();
                       initProGressBar();
                        String weightUpdateTime = data.getUpdate_time();
                        // An empty update time shows a fixed placeholder; otherwise a fixed suffix
                        // is appended to the server text.
                        if (TextUtils.isEmpty(data.getUpdate_time()))
                            weightUpdateTime = "未更新";
                        else
                            weightUpdateTime += "更新";
                        tvGold.setText(String.valueOf(data.getGold_count()));

                        if (! TextUtils.isEmpty(data.getNick_name())) {
                            tvName.setText( data.getNick_name());
                        }

                        tvKg.setText(String.format(getString(R.string.kg), String.valueOf(data.getWeight())));
                        // The int cast drops any fractional part of the weight. A weight of 10 or
                        // less is replaced by 50 for AuthManager.USER_WEIGHT, and a dialog offers
                        // to open ModifyMyDataActivity.
                        AuthManager.USER_WEIGHT = (int)data.getWeight();
                        if (data.getWeight()<=10){
                            AuthManager.USER_WEIGHT = 50;
                            new AlertDialog.Builder(getActivity()).setTitle(R.string.hint).setMessage("请完善或修正您的个人信息").setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ModifyMyDataActivity.modifyMyDataActivity(getContext());
                                }
                            }).setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                        tvDay.setText(weightUpdateTime);

                        //收到赠送的皇冠个数
                        id_text_flower.setText(String.valueOf(data.getGive_count()));
                        //今日目标
                        tvSleep.setText(String.valueOf(everyDayObjectiveRun));
                        //被赠送红花的多少
                        if (data.getPopularity() == 0){ //当被赠送人气为0时不显示
                            // A popularity of 0 hides the badge. Any other value is shown with a
                            // plus sign, for example 5 becomes "+5".
                            id_flower_number.setVisibility(View.GONE);
                        }else {
                            id_flower_number.setText("+" + String.valueOf(data.getPopularity()));
                        }
                        // The avatar is loaded at the mine_head_size pixel size; without a URL the
                        // unknown drawable is shown instead.
                        if (!TextUtils.isEmpty(data.getHead_url())){
                            ImageLoadService.getInstance(getContext()).loadImage(ivMineHeard, data.getHead_url(),getContext().getResources().getDimensionPixelSize(R.dimen.mine_head_size));
                        }else{
                            ivMineHeard.setImageResource(R.drawable.unknown);
                        }

                         // A fresh task is created even when there is no background URL, because
                         // one task instance can execute only once.
                         myMineAsynTask = new MineAsynTask();
                        if (TextUtils.isEmpty(data.getBackground_url())) {
                            ivBgvague.setImageResource(R.drawable.mine_fragment_top_bg);
                        } else {
                            // The download, caching and decoding run in doInBackground; the blur
                            // and display happen in onPostExecute.
                            myMineAsynTask.execute(data.getBackground_url());
                        }
                    }
                });

        //添加加载  勋章
        WebService.getInstance(getContext())
                .queryUserHonorImage(AuthManager.getToken(getContext()), 1, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFragmentFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        ImageView view;
                        List<UserHonorImageDataBean> honorImageList = (List<UserHonorImageDataBean>)model;
                        // Clearing first keeps repeated initData calls from stacking duplicate
                        // honor icons in the row.
                        layout_user_center_honor.removeAllViews();
                        for (UserHonorImageDataBean imageDataBean : honorImageList) {
                            view = new ImageView(getContext());
                            ImageLoadService.getInstance(getContext()).loadImage(view, imageDataBean.getMark_image_url());
                            layout_user_center_honor.addView(view);
                        }
                    }
                });
    }

    // Turns steps and goal into a 0 to 100 target, then starts the message 1 chain that animates
    // the ring toward it. For example, 3456 steps with a goal of 5000 gives floor(69.12) = 69, and
    // 7000 steps gives 140, which is capped at 100.
    private void initProGressBar() {
        proGressBar.setMax(100);
        if (everyDayObjectiveRun>0){
              // Dividing by a double keeps the fraction; integer division would make 3456 / 5000
              // equal 0.
              realProgress =(int)Math.floor(StepDetector.CURRENT_SETP/(double) everyDayObjectiveRun*100);
        }
        if (realProgress>100){
           realProgress=100;
        }

        // Each call starts its own 20 ms chain of message 1; a chain ends once currtItem passes
        // realProgress.
        handler.sendEmptyMessageDelayed(1, 20);
    }

    // Every bound view gets the same listener. Only the ids with a case in its switch do anything,
    // so taps on views such as tvName or tvKg are ignored.
    private void initViews() {
        id_flower_number.setOnClickListener(listener);
        id_text_flower.setOnClickListener(listener);
        layoutGold.setOnClickListener(listener);
        tvGold.setOnClickListener(listener);
        ivSetting.setOnClickListener(listener);
        ivMineHeard.setOnClickListener(listener);
        tvName.setOnClickListener(listener);
        layoutAuth.setOnClickListener(listener);
        layout_user_center_honor.setOnClickListener(listener);
        layoutHistory.setOnClickListener(listener);
        layoutRanking.setOnClickListener(listener);
        layoutmedal.setOnClickListener(listener);
        layoutvip.setOnClickListener(listener);
        layoutMark.setOnClickListener(listener);
        layoutMoney.setOnClickListener(listener);
        layoutPart.setOnClickListener(listener);
        tvKg.setOnClickListener(listener);
        tvDay.setOnClickListener(listener);
        tvNum.setOnClickListener(listener);
        tvSleep.setOnClickListener(listener);

        layout_my_dynamic.setOnClickListener(listener);
        text_my_dynamic.setOnClickListener(listener);
        layout_user_center_dynamic.setOnClickListener(listener);
        //步数统计
        setStepNums();

        // Tapping the background opens the photo menu and keeps it in the static mDialog so
        // onKeyDown and the menu's own handlers can close it.
        ivBgvague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new MenuDialog();
                mDialog.show(getActivity());// 相机相关
            }
        });

        imageLoadService = ImageLoadService.getInstance(getContext());
    }

    // Target percentage for the ring, from 0 to 100, set by initProGressBar.
    private int realProgress = 0;

    //设置步数
    private void setStepNums() {

            // The null check keeps a second initViews from starting a second poller.
            if (thread == null) {
                thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        int temp = 0;
                        while (true) {
                            try {
                                // With a 300 ms sleep, the shown count lags the shared counter by
                                // at most about one tick.
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                return;
                            }
                            Message msg = new Message();
                            msg.what = 3;
                            if (temp != StepDetector.CURRENT_SETP) {
                                temp = StepDetector.CURRENT_SETP;
                            }
                            // A message is posted on every tick whether or not the count changed;
                            // handler then reads StepDetector.CURRENT_SETP itself.
                            handler.sendMessage(msg);
                        }
                    }
                };
                thread.start();
            }


    }

    //更新步数handler;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        // The handler is built in a field initializer, so it uses the Looper of the thread that
        // constructs the fragment, and its view updates run there.
        switch (msg.what){
            // Each tick raises the ring by one percent and schedules the next tick 20 ms later.
            // Reaching 69 from 0 therefore takes about 70 ticks, roughly 1.4 s.
            case 1:
                if (currtItem<=realProgress){
                    currtItem++;
                    proGressBar.setProgress(currtItem);
                    handler.sendEmptyMessageDelayed(1, 20);

                }
                break;
                // Message 3 comes from the polling thread and copies the current shared step count
                // into tvNum.
                case 3:
                    tvNum.setText(String.valueOf(StepDetector.CURRENT_SETP));
                    break;
        }
    }
    };


    // Dispatches on the id of the tapped view to open the matching screen; ids without a case fall
    // through and do nothing.
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutGold://我的金币

               Intent  intent3 = new Intent(getActivity(), MyRunMoneyActivity.class);
                    // Passes the gold count exactly as it is currently displayed, so before the
                    // first response this is whatever text the layout holds.
                    intent3.putExtra("gold", tvGold.getText());
                    startActivity(intent3);
                    break;
                case R.id.ivSetting://设置
                    Intent intent1 = new Intent(getActivity(), SettingsActivity.class);
                    startActivity(intent1);
                    break;

                case R.id.ivMineHeard://我的设置
                    ModifyMyDataActivity.modifyMyDataActivity(getActivity());
                    break;

                case R.id.id_text_flower: //赠送红花的入口
                    // Opening the flower page hides the popularity badge until a later response
                    // hides or updates it again.
                    id_flower_number.setVisibility(View.GONE);
                    ReceiveFlowerActivity.showReceiveFlowerActivity(getActivity(), 0);
                    break;
                case R.id.layout_my_dynamic://点击进入我的动态

                    Intent   personIntent = new Intent(getActivity(),PersonalDynamicActivity.class);
                    startActivity(personIntent);
                    break;

                case R.id.layoutAuth://授课专属徽章
                    Intent intent = new Intent(getActivity(), HonorDesignationActivity.class);
                    startActivity(intent);
                    break;

                case R.id.layoutHistory://跑步历史
                    Intent intent5 = new Intent(getActivity(), HistoryActivity.class);
                    startActivity(intent5);
                    break;

                case R.id.layoutRanking://跑步排行
                    RunRankingActivity.showRunRankingDetails(getContext(), 0);
                    break;
                case R.id.layoutmedal://勋章

                    Intent intentMedal = new Intent(getActivity(), MedalListActivity  .class);
                    startActivity(intentMedal);
                    break;
                case R.id.layoutvip://Vip会员
                    Intent intentVip = new Intent(getActivity(), VipMemberDescriptionActivity.class);
                    startActivity(intentVip);
                    break;
                case R.id.layoutMoney://赚取金币
                    TreasureActivity.showTreasureActivity(getActivity(), 0);
                    break;
                case R.id.layoutMark://商城
                    Intent intentWeb = new Intent(getContext(), CommonWebViewActivity.class);
                    // The auth token is appended as a query parameter to the shop page address
                    // loaded by CommonWebViewActivity.
                    intentWeb.putExtra("url", "https://shop.app.example?token=" + AuthManager.getToken(getContext()));
                    intentWeb.putExtra("title", "商城");
                    startActivity(intentWeb);
                    break;
                case R.id.layoutPart://我的青奴
                    Intent intent2 = new Intent(getActivity(), PartsActivity.class);
                    startActivity(intent2);
                    break;


            }
        }
    };

    // Returns the bitmap for an image URL through a disk cache under benpaobang/cachebitmap, where
    // each file is named by the MD5 hex of the URL. It does blocking network and file work, so it
    // must run off the main thread, as MineAsynTask does. Any exception, a non-200 response or an
    // input of five characters or fewer gives null.
    public static Bitmap getBitmap(String imagePath){
        Bitmap b = null;
        // Strings of five characters or fewer are treated as having no image, and the method
        // returns null.
        if(imagePath.length() > 5){
            File cache_file = new File(new File(Environment.getExternalStorageDirectory(), "benpaobang"), "cachebitmap");
            File cache_file1 = new File(cache_file, getMD5(imagePath));
            if(cache_file1.exists()){
                b = BitmapFactory.decodeFile(getBitmapCache(imagePath));
            }else {
                try {
                    URL url = new URL(imagePath);
                    HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                    conn.setConnectTimeout(5000);
                    // Only an HTTP 200 response is written to the cache; for any other code
                    // nothing is written and null is returned.
                    if(conn.getResponseCode() == 200 ){
                        InputStream inStream = conn.getInputStream();
                        File file = new File(new File(Environment.getExternalStorageDirectory(), "benpaobang"), "cachebitmap");
                        if(!file.exists()){
                            file.mkdirs();
                        }
                        File cache = new File(file, getMD5(imagePath));
                        FileOutputStream out = new FileOutputStream(cache);
                        // Copies the response into the cache file in 1 KB chunks until read
                        // returns -1 at end of stream.
                        byte[] buff = new byte[1024];
                        int len = 0;
                        while ((len = inStream.read(buff)) != -1) {
                            out.write(buff, 0, len);
                        }
                        out.close();
                        inStream.close();
                        // Decodes from the saved file rather than the stream, so the next call
                        // finds the same file in the cache.
                        b = BitmapFactory.decodeFile(getBitmapCache(imagePath));
                    }
                }catch (Exception e){}
            }
        }else{
            b = null;
        }
        return b;
    }
    // Returns the absolute path of the cached file for this URL, or null when it has not been
    // downloaded yet.
    public static String getBitmapCache(String url){
        File file = new File(new File(Environment.getExternalStorageDirectory(), "benpaobang"), "cachebitmap");
        File b = new File(file, getMD5(url));
        if(b.exists()){
            return b.getAbsolutePath();
        }
        return null;
    }

    // MD5 of the string's bytes in the platform default charset, returned as 32 lowercase hex
    // characters. The result is null if the digest cannot be obtained.
    public static String getMD5(String content){
        String s = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(content.getBytes());
            s = getHashString(messageDigest);
        }catch (Exception e){}
        return s;
    }


    // Writes each digest byte as two hex digits, high nibble first. Masking with 0xf makes
    // negative bytes work: byte -1 becomes "ff" and byte 10 becomes "0a".
    private static String getHashString(MessageDigest digest) {
        StringBuilder builder = new StringBuilder();
        for (byte b : digest.digest()) {
            builder.append(Integer.toHexString((b >> 4) & 0xf));
            builder.append(Integer.toHexString(b & 0xf));
        }
        return builder.toString().toLowerCase();
    }

    /**
     * 相机相关
     **/

    private Uri getCameraImageFileUri() {
        // Yields null when no image file can be made, and the camera handler then does not start
        // the camera.
        File imgFile = getImageFile(".jpg");
        return imgFile != null ? Uri.fromFile(imgFile) : null;
    }

    // Returns a new file in benpaobang on external storage, named IMG_ plus the current time to
    // the second plus ext. It returns null, after a toast, when storage is not mounted or the
    // folder cannot be created.
    private File getImageFile(String ext) {
        String enviromentState = android.os.Environment.getExternalStorageState();
        if (!enviromentState.equals(android.os.Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getContext(), R.string.no_sdcard, Toast.LENGTH_SHORT).show();
            return null;
        }

        File imageStorageDir = new File(Environment.getExternalStorageDirectory() + "/benpaobang/");
        if (!imageStorageDir.exists() && !imageStorageDir.mkdirs()) {
            Toast.makeText(getContext(), R.string.can_not_create_img_file, Toast.LENGTH_SHORT).show();
            return null;
        }

        // The file itself is not created here; the caller or the camera app writes it.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(imageStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ext);
    }

    // Deletes the camera output file. The URI is cleared only if the delete succeeds, so a failed
    // delete leaves it set.
    private void deleteCameraImgFile() {
        if (mCameraImageFileUri != null) {
            String path = mCameraImageFileUri.getPath();
            if (path != null) {
                File file = new File(path);
                if (file.delete()) {
                    mCameraImageFileUri = null;
                }
            }
        }
    }

    // Asks an activity handling the crop action for a 1:1 crop scaled to 480 by 480. The bitmap
    // comes back in the data extra under request code CROP_IMAGE.
    private void cropImage(Uri cameraImageFileUri) {
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(cameraImageFileUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_IMAGE);
    }

    // Writes the cropped bitmap as a JPEG at quality 100 to a new image file. It returns the
    // absolute path, or null if there is no storage or the write throws; the stream is closed in
    // finally in both cases.
    private String saveCropImage(Bitmap bitmap) {
        File cropFile = getImageFile(".jpg");
        if (cropFile == null)
            return null;

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(cropFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return cropFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    private void deletePhotoFile() {
        // mPhotoPath is cleared only when the file was actually deleted.
        if (mPhotoPath != null) {
            File file = new File(mPhotoPath);
            if (file.delete()) {
                mPhotoPath = null;
            }
        }
    }
    // Scratch folder for compressed copies; the whole folder is deleted after a successful upload.
    private String ImagePath = Environment.getExternalStorageDirectory() + "/img_interim/";
    // Stores the camera URI so init can restore it if the fragment is recreated before the camera
    // result arrives.
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_CAMERA_IMAGE_FILE_URI, mCameraImageFileUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so cancelled or failed picks and shots are ignored.
        switch (resultCode) {
            case -1:
                switch (requestCode) {
                    // Takes the photo path from the stored camera URI. If the URI is null, the
                    // exception is caught and mPhotoPath keeps its previous value.
                    case TAKE_PHOTO:
                        try {
                            mPhotoPath = mCameraImageFileUri.getPath();
                            mIsPhotoUploaded = false;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }



                        // Compression runs on a plain thread. Only the message to handlerImage
                        // touches the views, on the handler's Looper thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Each compressed copy gets a new name under ImagePath, and
                                // mPhotoPath is switched to it before the message is sent.
                                String uniquefilePath = ImagePath + BitmapUtils.getTempFileName();
                                BitmapUtils.comp(mPhotoPath,getActivity(),uniquefilePath);
                                mPhotoPath = uniquefilePath;
                                handlerImage.sendEmptyMessage(1);
                            }
                        }).start();
                        break;
                    case SELECT_PICTURE:
                        try {
                            // Resolves the picked content URI to a file path through its DATA
                            // column; the first row is used.
                            Cursor cursor = getContext().getContentResolver().query(data.getData(),
                                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                            cursor.moveToFirst();
                            mPhotoPath = cursor.getString(0);

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String uniquefilePath = ImagePath + BitmapUtils.getTempFileName();
                                    BitmapUtils.comp(mPhotoPath,getActivity(),uniquefilePath);
                                    mPhotoPath = uniquefilePath;
                                    handlerImage.sendEmptyMessage(1);
                                }
                            }).start();

                            // Closing the cursor right after starting the thread is fine here,
                            // because mPhotoPath already holds the string that the thread reads.
                            cursor.close();
                            mIsPhotoUploaded = false;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case CROP_IMAGE:
                        // The crop result is shown unblurred, saved to a file, and then uploaded
                        // by editComplete.
                        Bitmap bitmap = data.getParcelableExtra("data");
                        if (bitmap != null) {
                            ivBgvague.setImageBitmap(bitmap);
                            mPhotoPath = saveCropImage(bitmap);
                            mIsPhotoUploaded = false;
                        }
                        // The camera's full-size file is deleted whether or not a bitmap came
                        // back.
                        deleteCameraImgFile();
                        editComplete();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
    // Shows the freshly compressed image and then starts the upload.
    private Handler handlerImage = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1:
                    // Decodes the compressed copy, scales it to the screen width by 240 dp, passes
                    // it through FastBlur.doBlur, and shows it as the background.
                    Bitmap bm = BitmapFactory.decodeFile(mPhotoPath);
                    ivBgvague.setImageDrawable(new BitmapDrawable(getResources(), FastBlur.doBlur(BitmapUtils.ratio( bm,Utils.getScreenWidth(getActivity()),Utils.dipToPixels(getActivity(),240)),8, false)));
                    editComplete();
                    break;

                default:
                    break;
            }
        };
    };

    // Uploads mPhotoPath unless it is empty or already uploaded. On success it deletes the scratch
    // folder and hands the returned URL to UpdateBackground; on failure it shows a hint and clears
    // the upload flags.
    private void editComplete() {

        // Set before the upload so onKeyDown reports the back key as handled until the upload
        // fails or the server update finishes.
        isBackground = false;

        // With no path, or with this path already uploaded, no request is made and a failure hint
        // is shown instead.
        if (!mIsPhotoUploaded && ! TextUtils.isEmpty(mPhotoPath)) {
            final PageLoadingView pageLoadingView = PageLoadingView.show(getActivity());
            UploadImageService.getInstance(getActivity()).uploadImage(mPhotoPath, new UploadImageService.UploadCallBack() {
                @Override
                public void onSuccess(String url) {

                    mIsPhotoUploaded = true;
                    BitmapUtils.RecursionDeleteFile(new File(ImagePath));
                    // new Handler() takes the Looper of the thread running the callback, so the
                    // dismissal is posted back to that thread.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            pageLoadingView.dismiss();
                        }
                    });

                    // The server is told about the new URL only after the image itself has been
                    // stored.
                    UpdateBackground(url);
                }

                @Override
                public void onFailed(Exception ex) {
                    // A failed upload resets both flags, so the same path can be uploaded again
                    // and the back key is no longer held.
                    mIsPhotoUploaded = false;
                    isBackground = true;

                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            pageLoadingView.dismiss();
                            Utils.showHintDialog(getActivity(), R.string.upload_bg_failed);
                        }
                    });
                }
            });

        } else
            Utils.showHintDialog(getContext(),"图片上传失败");
    }

    // Saves the uploaded image URL as the user's background and shows the server's message on
    // success. onFinished resets isBackground so the back key works again.
    private void UpdateBackground(String url)
    {
        isBackground = false;
        WebService.getInstance(getContext()).updateBackgroundImage(AuthManager.getToken(getContext()), url ,new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, final String msg) {
                // On success only the server's message is shown; the image already on screen is
                // the local copy.
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.hint)
                        .setMessage(msg)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }

            @Override
            public boolean isActivityFinished() {
                return isFragmentFinished();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                isBackground = true;
            }

            // For codes 0 or 2 with a non-empty message, that message is shown. Every other case,
            // including a null model, falls back to the default onFailed of the callback.
            @Override
            public void onFailed(WebBaseModel baseModel) {
                if (baseModel == null)
                    super.onFailed(null);
                else if (baseModel.getCode() == 0 || baseModel.getCode() == 2) {
                    String msg = baseModel.getMsg();
                    if (TextUtils.isEmpty(msg))
                        super.onFailed(baseModel);
                    else
                        Utils.showHintDialog(getContext(), msg);
                } else
                    super.onFailed(baseModel);
            }
        });
    }


    // Slide-up menu for choosing the background source, held in the outer static mDialog. The
    // option handlers set a dismiss listener before calling dismiss, so the gallery or camera is
    // launched from that listener rather than directly from the click.
    class MenuDialog extends com.jalnomex.qtrunningbang.view.Dialog {

        @Bind(R.id.op_area)
        View opArea;
        @Bind(R.id.chose_picture)
        TextView item1;
        @Bind(R.id.take_picture)
        TextView item2;
        @Bind(R.id.cancel)
        TextView cancel;

        private View layout;

        /**
         * Visible height below the status bar, used as the top margin that places opArea just off
         * screen.
         */
        private int screenHeight;
        private int areaHeight;

        /**
         * The code registers the gallery launch as the dismiss listener, then dismisses, then
         * clears mDialog right away, so onKeyDown sees no menu while the slide-out is running.
         */
        @OnClick(R.id.chose_picture)
        void onItem1Click() {
            mDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    Intent photoPicker = new Intent(Intent.ACTION_PICK);
                    photoPicker.setType("image/*");
                    MineFragment.this.startActivityForResult(photoPicker, SELECT_PICTURE);
                }
            });
            mDialog.dismiss();
            mDialog = null;
        }

        @OnClick(R.id.take_picture)
        void onItem2Click() {
            mDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The camera URI is created only at this point, and the camera is not started
                    // if no file could be made.
                    mCameraImageFileUri = getCameraImageFileUri();
                    if (mCameraImageFileUri != null) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageFileUri);
                        MineFragment.this.startActivityForResult(intent, TAKE_PHOTO);
                    }
                }
            });
            mDialog.dismiss();
            mDialog = null;
        }

        @OnClick(R.id.cancel)
        void onCancelClick() {
            // The null check makes repeated cancel taps harmless once the menu has been cleared.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        }

        @SuppressLint("InflateParams")
        @Override
        public View onCreateView() {
            // The menu is inflated without a parent and bound to this dialog, and its texts are
            // set here.
            layout = LayoutInflater.from(MineFragment.this.getContext()).inflate(R.layout.chose_photo_layout, null, false);
            ButterKnife.bind(this, layout);
            item2.setText("拍一张");
            item1.setText("从相册选择");
            // A tap on the root area outside the menu closes it the same way as cancel.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            });
            return layout;
        }

        /**
         * Starts opArea with its top margin at screenHeight and animates the margin up by
         * areaHeight over 200 ms. At the same time the backdrop alpha rises from 0 to 130.
         */
        @Override
        public void onViewCreated() {
            // view的父布局范围
            screenHeight = Utils.getScreenHeight(MineFragment.this.getContext()) - Utils.getStatusBarHeight(MineFragment.this.getContext());
            areaHeight = getAreaHeight();
            FrameLayout.LayoutParams opAreaParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
            // Placing the panel off screen before the animation starts avoids a frame with the
            // panel in its layout position.
            opAreaParams.topMargin = screenHeight;
            opArea.setLayoutParams(opAreaParams);

            ValueAnimator animator = ValueAnimator.ofInt(0, areaHeight);
            animator.setDuration(200);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    FrameLayout.LayoutParams opAreaParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
                    opAreaParams.topMargin = screenHeight - value;
                    opArea.setLayoutParams(opAreaParams);
                    // The alpha follows the slide: with areaHeight 600 and value 300, 300 * 130 /
                    // 600 gives 65.
                    layout.setBackgroundColor(Color.argb((int) ((float) (value * 130) / areaHeight), 0, 0, 0));
                }
            });
            animator.start();
        }

        /**
         * Runs the slide-in in reverse with acceleration. The real dismissal happens only when the
         * animation ends, about 200 ms after the call.
         */
        @Override
        public void dismiss() {
            ValueAnimator animator = ValueAnimator.ofInt(areaHeight, 0);
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    FrameLayout.LayoutParams opAreaParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
                    opAreaParams.topMargin = screenHeight - value;
                    opArea.setLayoutParams(opAreaParams);
                    layout.setBackgroundColor(Color.argb((int) ((float) (value * 130) / areaHeight), 0, 0, 0));
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Calls the superclass dismiss so that this overriding method is not run
                    // again.
                    MenuDialog.super.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }

        /**
         * Menu height as the sum of two option text sizes, one cancel text size, six paddings and
         * six margins. For example, with values of 40, 40, 10 and 8 px this gives 80 + 40 + 60 +
         * 48 = 228 px.
         */
        private int getAreaHeight() {
            Resources res = MineFragment.this.getResources();
            return res.getDimensionPixelOffset(R.dimen.group_menu_op_text_size) * 2
                    + res.getDimensionPixelSize(R.dimen.group_menu_cancel_text_size)
                    + res.getDimensionPixelSize(R.dimen.group_menu_padding) * 6
                    + res.getDimensionPixelSize(R.dimen.group_menu_margin) * 6;
        }
    }

    // The host activity must implement this, because init casts the activity to it and passes the
    // fragment in.
    public interface BackHandledInterface {

        void setSelectedFragment(MineFragment selectedFragment);

    }

    // Static back-key check for the host. It returns true after closing an open menu, or while a
    // background upload or server update is under way; otherwise it returns false.
    public static boolean onKeyDown() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
            return true;
        }
        // isBackground is false from editComplete until the upload fails or UpdateBackground
        // finishes, and that is when true is returned.
        return ! isBackground;
    }

    // Refetches profile data each time the fragment is shown again, for example on a tab switch,
    // since onResume may not run then.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (! hidden)
            initData();
    }

    // Loads the profile background off the main thread and blurs it for display; a null result
    // leaves the current image unchanged.
    class MineAsynTask extends AsyncTask<String, Integer, Bitmap>{

        @Override
        protected Bitmap doInBackground(String... params) {
            // Only the first URL passed to execute is used.
            String path = params[0];
            Bitmap bitmap = getBitmap(path);
            if (bitmap != null) {
                return bitmap;
            } else {
                return null;
            }
        }
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // onPostExecute runs on the main thread, so the view is updated directly with the
            // scaled and blurred bitmap.
            if (bitmap != null){
                ivBgvague.setImageDrawable(new BitmapDrawable(getResources(), FastBlur.doBlur(BitmapUtils.ratio(bitmap,Utils.getScreenWidth(getActivity()),Utils.dipToPixels(getActivity(),240)),8, false)));
            }

        }
    }
}
