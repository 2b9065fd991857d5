/*
 * Builds the header and the list content of an activity details screen from the
 * NearbyActivityDetailsDataBean passed to the constructor, and fades the action bar in as the
 * header scrolls away. It overrides HeaderFragment's header, content and overlay view hooks. The
 * content hook inflates the ListView, and the overlay hook attaches the adapter only if that
 * ListView already exists. onAttach registers the scroll listener that sets the action bar alpha.
 * A static disk cache under external storage, keyed by the MD5 hex of an image URL, backs
 * getBitmap, which the nested AsyncTask uses to load, scale and blur a header background.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsDataBean;
import com.jalnomex.qtrunningbang.module.find.adapter.ActivityDetailsListAdapter;
import com.jalnomex.qtrunningbang.module.find.headerview.HeaderFragment;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.ActivityDetailsActivity;
import com.jalnomex.qtrunningbang.utils.FastBlur;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class ActivityDetailsListViewFragment extends HeaderFragment {

    /**
     * 上下文
     **/
    private Context context;

    private ImageLoadService imageLoadService;

    //listview
    private ListView listView;
    //适配器
    private ActivityDetailsListAdapter adapter;

    //附近活动详情实例
    private NearbyActivityDetailsDataBean nearbyActivityDetailsDataBean = null;

    /**
     * 与活动的距离
     **/
    private int lnglatlenght = 0;

    /**
     * 控件
     **/
    //background_dim
    private ImageView id_image_dim;

    //活动类型数组(包括id，背景颜色,字体)
    private int[] strings = {R.string.running, R.string.on_foot, R.string.cycling, R.string.fitness,
            R.string.basketball, R.string.badminton, R.string.football, R.string.table_tennis, R.string.swimming,
            R.string.skating, R.string.rest};
    /**
     * Runs parallel to strings: index i of both arrays belongs to the same activity type, with 11
     * entries each. The last entry is used for any type outside 1 to 10 in onCreateHeaderView.
     */
    private int[] activityType = {R.drawable.activity_type_running_shape, R.drawable.activity_on_foot_shape,
            R.drawable.activity_type_cycling_shape, R.drawable.activity_type_fitness_shape,
            R.drawable.activity_type_basketball_shape, R.drawable.activity_type_badminton_shape,
            R.drawable.activity_type_football_shape, R.drawable.activity_type_table_tennis_shape,
            R.drawable.activity_type_swimming_shape, R.drawable.activity_type_skating_shape,
            R.drawable.activity_type_rest_shape};


    /**
     * Stores the details bean, the distance and the adapter for the view hooks, and fetches the
     * ImageLoadService once. onCreateHeaderView reads the bean without a null check, so the bean
     * must be non-null.
     */
    public ActivityDetailsListViewFragment(Context context, NearbyActivityDetailsDataBean nearbyActivityDetailsDataBean,
                                           int lnglatlenght, ActivityDetailsListAdapter adapter) {

        this.context = context;
        this.lnglatlenght = lnglatlenght;
        this.adapter = adapter;
        this.nearbyActivityDetailsDataBean = nearbyActivityDetailsDataBean;

        imageLoadService = ImageLoadService.getInstance(context);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        //设置header背景滚动模式
        setHeaderBackgroundScrollMode(1);

        //设置监听器
        setOnHeaderScrollChangedListener(new OnHeaderScrollChangedListener() {

            @Override
            public void onHeaderScrollChanged(float progress, int headerHeight, int currentScrollY) {

                // ratio is the scroll offset divided by the header height minus the action bar
                // height, capped at 1. With a header of 600 and a bar of 100, scrollY 250 gives
                // 0.5.
                float ratio = (float) currentScrollY / (headerHeight - ((BaseActivity) activity).getSupportActionBar().getHeight());
                if (ratio > 1)
                    ratio = 1.0F;
                // Cosine easing maps ratio 0 to 0, 0.5 to 0.5 and 1 to 1, and changes slowly at
                // both ends. Because cos lies in [-1, 1], eased stays in [0, 1] even for a
                // negative ratio, so the alpha stays within 0 to 255. For example, ratio 0.5 gives
                // (int) 127.5 = 127.
                final float eased = (1.0F - (float) Math.cos(ratio * Math.PI)) * 0.5F;
                ((ActivityDetailsActivity) getActivity()).getFadingActionBarHelper().setActionBarAlpha((int) (0xFF * eased));
            }
        });
    }

    @Override
    public View onCreateHeaderView(LayoutInflater inflater, ViewGroup container) {
        // Any field whose value is empty keeps the text the layout gives it, while the enrolled
        // count is always written.
        View view = inflater.inflate(R.layout.activity_details_header, container, false);

        //活动背景模糊效果
        id_image_dim = (ImageView) view.findViewById(R.id.id_image_dim);
        //活动逻辑图片
        ImageView id_image_head = (ImageView) view.findViewById(R.id.id_image_head);
        //活动类型
        TextView id_text_type = (TextView) view.findViewById(R.id.id_text_type);
        //活动名字
        TextView id_text_name = (TextView) view.findViewById(R.id.id_text_name);
        //活动地址
        TextView id_text_address = (TextView) view.findViewById(R.id.id_text_address);
        //活动时间
        TextView id_text_time = (TextView) view.findViewById(R.id.id_text_time);
        //参与人数
        TextView id_text_number = (TextView) view.findViewById(R.id.id_text_number);

        //活动名字
        if (!TextUtils.isEmpty(nearbyActivityDetailsDataBean.getActivity_name())) {
            id_text_name.setText(nearbyActivityDetailsDataBean.getActivity_name());
        }

        //活动地址
        if (!TextUtils.isEmpty(nearbyActivityDetailsDataBean.getActivity_address())) {
            // The distance is first formatted with for_km through Utils.getDistance, then placed
            // with the address into activity_address.
            id_text_address.setText(String.format(
                    context.getString(R.string.activity_address),
                    String.format(context.getString(R.string.for_km), Utils.getDistance(lnglatlenght)),
                    nearbyActivityDetailsDataBean.getActivity_address()));
        }

        //活动开始和结束时间
        if (!TextUtils.isEmpty(nearbyActivityDetailsDataBean.getStart_time()) &&
                !TextUtils.isEmpty(nearbyActivityDetailsDataBean.getEnd_time())) {
            // The time is set only when both the start and the end are non-empty.
            id_text_time.setText(String.format(
                    getString(R.string.activity_time),
                    nearbyActivityDetailsDataBean.getStart_time(),
                    nearbyActivityDetailsDataBean.getEnd_time()));
        }

        //参与人数
        id_text_number.setText(String.format(
                context.getString(R.string.activity_enrolled_number), String.valueOf(nearbyActivityDetailsDataBean.getEnrollment_sum())));

        //活动模糊背景
        if (!TextUtils.isEmpty(nearbyActivityDetailsDataBean.getBig_url())) {
            // The blurred background and the head image both load from the same big_url, and the
            // head image loads even when big_url is empty.
            ImageLoadService.getInstance(context).loadImage(id_image_dim, nearbyActivityDetailsDataBean.getBig_url());
        }

        //活动图片
        imageLoadService.loadImage(id_image_head, nearbyActivityDetailsDataBean.getBig_url());

        // Types 1 to 10 pick index type minus 1 in strings and activityType, so type 3 gives index
        // 2. Any other value, including 0 and negatives, falls to index 10.
        switch (nearbyActivityDetailsDataBean.getActivity_type()) {
            case 1:
                id_text_type.setText(context.getString(strings[0]));
                id_text_type.setBackgroundResource(activityType[0]);
                break;
            case 2:
                id_text_type.setText(context.getString(strings[1]));
                id_text_type.setBackgroundResource(activityType[1]);
                break;
            case 3:
                id_text_type.setText(context.getString(strings[2]));
                id_text_type.setBackgroundResource(activityType[2]);
                break;
            case 4:
                id_text_type.setText(context.getString(strings[3]));
                id_text_type.setBackgroundResource(activityType[3]);
                break;
            case 5:
                id_text_type.setText(context.getString(strings[4]));
                id_text_type.setBackgroundResource(activityType[4]);
                break;
            case 6:
                id_text_type.setText(context.getString(strings[5]));
                id_text_type.setBackgroundResource(activityType[5]);
                break;
            case 7:
                id_text_type.setText(context.getString(strings[6]));
                id_text_type.setBackgroundResource(activityType[6]);
                break;
            case 8:
                id_text_type.setText(context.getString(strings[7]));
                id_text_type.setBackgroundResource(activityType[7]);
                break;
            case 9:
                id_text_type.setText(context.getString(strings[8]));
                id_text_type.setBackgroundResource(activityType[8]);
                break;
            case 10:
                id_text_type.setText(context.getString(strings[9]));
                id_text_type.setBackgroundResource(activityType[9]);
                break;
            default:
                id_text_type.setText(context.getString(strings[10]));
                id_text_type.setBackgroundResource(activityType[10]);
                break;
        }

        return view;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field so that setListView can attach the adapter later.
        listView = (ListView) inflater.inflate(R.layout.activity_details_listview, container, false);
        return listView;
    }

    @Override
    public View onCreateContentOverlayView(LayoutInflater inflater, ViewGroup container) {
        // Attaches the adapter here and returns null, so no overlay view is added.
        setListView();
        return null;
    }

    /**
     * setting listview
     **/
    private void setListView() {

        // If the content view has not been inflated yet, the adapter is not attached and the list
        // is left untouched.
        if (listView != null) {
            listView.setVisibility(View.VISIBLE);
            setListViewAdapter(listView, adapter);
        }
    }

    /**
     * 读取Bitmap，本地没有缓存时从网络下载并缓存
     */
    public static Bitmap getBitmap(String imagePath) {

        // Returns null when the path has 5 or fewer characters, when the server answers anything
        // other than 200, or when any exception is thrown. A null path throws, because the length
        // check sits outside the try.
        Bitmap bitmap = null;

        //图片url的长度大于5才有效
        if (imagePath.length() > 5) {

            //缓存地址
            File dir = new File(Environment.getExternalStorageDirectory(), "benpaobang");
            // The cache file is external storage/benpaobang/cachebitmap/<MD5 hex of the URL>, the
            // same path getBitmapCache builds, so a cache hit is read straight from disk.
            File bitmaps = new File(dir, "cachebitmap");

            //读取缓存文件
            File file = new File(bitmaps, getMD5(imagePath));

            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(getBitmapCache(imagePath));
            } else {
                try {
                    URL url = new URL(imagePath);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Only the connect timeout is set, to 5000 ms; no read timeout is set.
                    conn.setConnectTimeout(5000);

                    //成功响应
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();

                        //缓存地址
                        File dir1 = new File(Environment.getExternalStorageDirectory(), "benpaobang");
                        File bitmaps1 = new File(dir1, "cachebitmap");

                        //文件夹不存在，直接创建
                        if (!(bitmaps1.exists())) {
                            // Creates the cache folders on the first download. The result of
                            // mkdirs is not checked, so a failure shows up when the
                            // FileOutputStream is opened and lands in the outer catch.
                            bitmaps1.mkdirs();
                        }

                        File file1 = null;
                        //创建缓存文件
                        file1 = new File(bitmaps1, getMD5(imagePath));
                        FileOutputStream fos = new FileOutputStream(file1);

                        // Copies the body in 1024-byte chunks. complete becomes true only after
                        // the stream ends, so the finally block deletes a partly written file.
                        byte[] buff = new byte[1024];
                        int len = 0;
                        boolean complete = false;
                        try {
                            while ((len = is.read(buff)) != -1) {
                                fos.write(buff, 0, len);
                            }
                            complete = true;
                        } finally {
                            try {
                                fos.close();
                            } catch (Exception ignored) {
                            }
                            if (!complete) {
                                file1.delete();
                            }
                            try {
                                is.close();
                            } catch (Exception ignored) {
                            }
                            // The streams are closed before disconnecting, and close errors are
                            // ignored so they cannot skip the cleanup steps after them.
                            conn.disconnect();
                        }
                        // Decodes through getBitmapCache, so the bitmap is read back from the file
                        // just written rather than from the network stream.
                        bitmap = BitmapFactory.decodeFile(getBitmapCache(imagePath));
                    }
                } catch (Exception e) {

                }
            }
        }

        return bitmap;
    }

    /**
     * 获取Bitmap储存路径
     */
    public static String getBitmapCache(String url) {
        //缓存地址
        File dir = new File(Environment.getExternalStorageDirectory(), "benpaobang");
        File bitmaps = new File(dir, "cachebitmap");

        //读取缓存文件
        File file = new File(bitmaps, getMD5(url));

        // Returns the absolute path only when the cached file exists, otherwise null.
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * 获取字符串的MD5值
     */
    public static String getMD5(String val) {
        String result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the key for a non-ASCII URL depends
            // on that charset. Any exception leaves result null.
            md5.update(val.getBytes());
            result = getHashString(md5);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 把Message转换成MD5字符串
     */
    private static String getHashString(MessageDigest digest) {
        StringBuilder builder = new StringBuilder();
        // Each of the 16 digest bytes becomes two hex digits, high nibble first, giving 32
        // characters. The & 0xf masks drop the sign extension, so byte 0xA3 gives "a" then "3".
        for (byte b : digest.digest()) {
            builder.append(Integer.toHexString((b >> 4) & 0xf)).append(Integer.toHexString(b & 0xf));
        }
        return builder.toString().toLowerCase();
    }

    /**
     * 异步处理背景图片
     */
    class MineAsynTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {

            // Runs on a worker thread, and a null bitmap is passed through to onPostExecute as
            // null.
            Bitmap bitmap = getBitmap(params[0]);

            if (bitmap == null) {
                return null;
            } else {
                return bitmap;
            }

        }

        /**
         * View.setBackground needs API 16 (Jelly Bean), which is why the TargetApi annotation is
         * here.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            if (bitmap != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Scales the bitmap with Utils.zoomImage to the screen width and 400.0, blurs it
                // with FastBlur.doBlur(..., 8, false), and sets the result as the dim view's
                // background on the UI thread.
                Bitmap bitmap1 = Utils.zoomImage(bitmap, metrics.widthPixels, 400.0);

                id_image_dim.setBackground(new BitmapDrawable(getResources(), FastBlur.doBlur(bitmap1, 8, false)));
            }
        }
    }
}
