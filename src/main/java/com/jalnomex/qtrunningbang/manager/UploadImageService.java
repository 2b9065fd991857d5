/*
 * Uploads local images to a publicly readable OSS bucket and deletes them again, using short-lived
 * federation tokens fetched from the app's web service. uploadImages works through the paths one
 * by one in an AsyncTask. For each file it reads only the image bounds to build a unique key under
 * a dated folder, uploads synchronously, records the public URL and reports progress. If any
 * upload fails, the objects already stored in that batch are deleted and the failure is reported
 * instead of the URLs. uploadImage wraps one path as a batch of one, and deleteCloudImages turns
 * URLs back into object keys.
 */
package com.jalnomex.qtrunningbang.manager;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.sdk.android.dpa.util.ToolKit;
import com.alibaba.sdk.android.oss.OSSService;
import com.alibaba.sdk.android.oss.OSSServiceProvider;
import com.alibaba.sdk.android.oss.model.AccessControlList;
import com.alibaba.sdk.android.oss.model.AuthenticationType;
import com.alibaba.sdk.android.oss.model.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.StsTokenGetter;
import com.alibaba.sdk.android.oss.storage.OSSBucket;
import com.alibaba.sdk.android.oss.storage.OSSFile;
import com.alibaba.sdk.android.oss.util.OSSLog;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class UploadImageService {
    private static final String DATA_CENTER_HOST = "storage.example";
    /** Where uploaded pictures are served; a setting, like the server address (README). */
    public static final String IMAGE_CHANNEL_HOST = System.getProperty("qtrunningbang.imagehost", "imagecdn.example");

    private static final String BUCKET_NAME = "qitianoss";

    /**
     * Only the Context from the first getInstance call is kept; contexts passed later are ignored.
     */
    private static volatile UploadImageService mUploadImageService = null;

    private OSSService mOSSService;
    private OSSBucket mBucket;
    private Context mContext;
    /**
     * Last value returned by getTimeStamp, so that successive keys get strictly increasing times.
     */
    private long mLastTimeStamp;


    private UploadImageService(Context context) {
        OSSLog.disableLog();
        mContext = context;
        mOSSService = OSSServiceProvider.getService();
        mOSSService.setApplicationContext(context.getApplicationContext());
        mOSSService.setGlobalDefaultHostId(DATA_CENTER_HOST);
        mOSSService.setCustomStandardTimeWithEpochSec(System.currentTimeMillis() / 1000);
        mOSSService.setAuthenticationType(AuthenticationType.FEDERATION_TOKEN);
        // The SDK asks this getter for credentials. The web service must return JSON with keyId,
        // keySecret, Token and an Expiration in the form yyyy-MM-dd'T'HH:mm:ss'Z', which is
        // converted to epoch seconds.
        mOSSService.setGlobalDefaultStsTokenGetter(new StsTokenGetter() {

            @Override
            public OSSFederationToken getFederationToken() {
                WebService webService = WebService.getInstance(mContext);
                String result = webService.getOSSUploadToken();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        Date expDate = ToolKit.string2DateInSpecifyFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",
                                obj.getString("Expiration"));
                        OSSFederationToken resultToken = new OSSFederationToken(obj.getString("keyId"),
                                obj.getString("keySecret"), obj.getString("Token"), expDate.getTime() / 1000);
                        return resultToken;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An empty response, or any missing field or parse error, gives null instead of a
                // token.
                return null;
            }

        });
        mBucket = mOSSService.getOssBucket(BUCKET_NAME);
        // Objects are publicly readable, which matches the unsigned http URLs returned to callers.
        mBucket.setBucketACL(AccessControlList.PUBLIC_READ);
        mBucket.setBucketHostId(DATA_CENTER_HOST);
    }

    public static UploadImageService getInstance(Context context) {
        if (mUploadImageService == null) {
            synchronized (UploadImageService.class) {
                if (mUploadImageService == null) {
                    mUploadImageService = new UploadImageService(context);
                }
            }
        }
        return mUploadImageService;
    }

    // 调用批量上传方法
    public void uploadImage(final String path, final UploadCallBack callBack) {
        List<String> paths = new ArrayList<String>();
        paths.add(path);
        uploadImages(paths, new MultiUploadCallBack() {

            @Override
            public void onSuccess(List<String> imageUrls) {
                if (callBack != null && imageUrls != null && imageUrls.size() > 0)
                    callBack.onSuccess(imageUrls.get(0));
            }

            @Override
            public void onFailed(Exception err) {
                if (callBack != null) {
                    callBack.onFailed(err);
                }
            }

            @Override
            public void onProgress(int picNumSend, int picNumTotal) {
            }
        });
    }

    /**
     * 批量上传照片
     *
     * @param paths    要上传的照片路径
     * @param callBack 处理结果回调
     */
    public void uploadImages(final List<String> paths, final MultiUploadCallBack callBack) {
        new AsyncTask<Void, Integer, Integer>() {
            private List<String> urls = new ArrayList<String>();
            private Exception fail;
            private List<String> keys = new ArrayList<String>();

            @Override
            protected Integer doInBackground(Void... params) {
                // Reports 0 of n before any upload starts, so a listener learns the total at once.
                publishProgress(urls.size(), paths.size());
                for (String path : paths) {
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    // Decoding only the bounds fills outWidth, outHeight and outMimeType without
                    // loading pixels. For a file that cannot be decoded, width and height stay -1
                    // and the MIME type is null.
                    option.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, option);
                    // Only a PNG MIME type keeps .png; every other type, including an undecodable
                    // file, gets .jpg.
                    String ext = "image/png".equals(option.outMimeType) ? ".png" : ".jpg";
                    // A 1080x1920 JPEG gives the dated folder plus img_1080x1920_android_, then
                    // the device-id hash and the millisecond timestamp joined with no separator,
                    // then .jpg. A negative hash adds a minus sign.
                    OSSFile ossFile = mOSSService.getOssFile(mBucket, getImageFilePath() + "img_"
                            + option.outWidth + "x" + option.outHeight + "_android_" +
                            Utils.getDeviceId(mContext).hashCode() + getTimeStamp() + ext);

                    try {
                        // 同步上传
                        ossFile.setUploadFilePath(path, option.outMimeType);
                        ossFile.enableUploadCheckMd5sum();
                        // Blocks this background thread until the object is stored or an exception
                        // is thrown.
                        ossFile.upload();
                        String objectKey = ossFile.getObjectKey();
                        keys.add(objectKey);
                        // The full key, folders included, follows the host, which is what lets
                        // deleteCloudImages recover it.
                        urls.add("http://" + IMAGE_CHANNEL_HOST + "/" + objectKey);
                        // 当前进度
                        publishProgress(urls.size(), paths.size());
                    } catch (Exception e) {
                        // The first failure ends the batch: remaining paths are skipped and only
                        // keys collected so far are deleted. A failed deletion is only printed, so
                        // the object stays behind.
                        fail = e;
                        // 上传过得删除
                        for (String key : keys) {
                            try {
                                OSSFile delFile = mOSSService.getOssFile(mBucket, key);
                                delFile.delete();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        return -1;
                    }
                }
                return 0;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (callBack != null) {
                    // Runs on the main thread; on success the URLs are in the same order as the
                    // input paths.
                    if (result == 0) {
                        callBack.onSuccess(urls);
                    } else {
                        callBack.onFailed(fail);
                    }
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                if (callBack != null) {
                    // values[0] is the number uploaded so far and values[1] the total, e.g. 2 and
                    // 3 after the second of three files.
                    callBack.onProgress(values[0], values[1]);
                }
            }
        }.execute();
    }

    /**
     * 照片上传回调接口
     */
    public interface MultiUploadCallBack {

        void onSuccess(List<String> imageUrls);

        void onFailed(Exception e);

        void onProgress(int picNumSend, int picNumTotal);
    }

    public interface UploadCallBack {

        void onSuccess(String imageUrl);

        void onFailed(Exception e);
    }

    /**
     * 删除云端照片
     *
     * @param urls 照片的url
     */
    public void deleteCloudImages(final List<String> urls) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                if (urls != null) {
                    // 上传生成的url中，主机之后的部分就是完整的对象key（含目录）
                    String prefix = "http://" + IMAGE_CHANNEL_HOST + "/";
                    for (String url : urls) {
                        try {
                            // A URL under IMAGE_CHANNEL_HOST yields everything after the host,
                            // e.g. app/images/android/.../img_x.jpg. Any other URL falls back to
                            // the text after the last slash, which drops the folders. Each URL is
                            // handled on its own, so one failed deletion does not stop the rest.
                            String key = url.startsWith(prefix) ? url.substring(prefix.length())
                                    : url.substring(url.lastIndexOf("/") + 1);
                            OSSFile delFile = mOSSService.getOssFile(mBucket, key);
                            delFile.delete();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                return null;
            }
        }.execute();
    }

    /**
     * 获取唯一命名
     */
    private long getTimeStamp() {
        long curTime;
        // Sleeps 1 ms at a time until the clock passes the last value, so two calls in the same
        // millisecond return, e.g., 1000 and then 1001.
        do {
            curTime = System.currentTimeMillis();
            if (curTime > mLastTimeStamp) {
                break;
            }
            try {
                Thread.sleep(1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        while (true);
        mLastTimeStamp = curTime;
        return curTime;
    }

    private String getImageFilePath() {
        // Uses the device's local date and time zone. For the fourth of March of year Y the folder
        // is app/images/android/Y/03/Y-03-04/.
        Date date = new Date();
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
        String mIMAGE_FILE_PATH = "app/images/android/" + sdfYear.format(date) + "/" + sdfMonth.format(date)
                + "/" + sdfDay.format(date) + "/";
        return mIMAGE_FILE_PATH;
    }
}
