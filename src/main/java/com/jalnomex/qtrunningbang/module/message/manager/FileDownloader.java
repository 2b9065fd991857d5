/*
 * Downloads audio files over HTTP into a local cache directory, naming each file by the hash code
 * of its URL, and reports the result through a listener. downVoice skips URLs already in the
 * shared in-progress list, then starts an AsyncTask that checks the cache, registers the URL,
 * streams the response to disk and unregisters the URL when done. getCachedPath treats a URL that
 * is still downloading as not cached, so a partly written file is not returned.
 */
package com.jalnomex.qtrunningbang.module.message.manager;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalnomex.qtrunningbang.config.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileDownloader {
    private static String mCachePath = AppConstants.VOICE_PATH;//缓存路径
    private static final int BUFFER_SIZE = 8192;
    /**
     * Shared between the caller's thread and background tasks; looping over a synchronized list
     * still needs a lock on the list itself, which is why both loops below lock it.
     */
    private static List<String> cachingUrls = Collections.synchronizedList(new ArrayList<String>());//正在下载的url

    public static void downVoice(String url, OnLoadListener loadListener) {
        // A URL already being downloaded returns here without any listener callback.
        synchronized (cachingUrls) {
            for (int i = 0; i < cachingUrls.size(); i++) {
                if (url.equals(cachingUrls.get(i)))
                    return;
            }
        }
        mCachePath = AppConstants.VOICE_PATH;
        new LoadTask(loadListener).execute(url);
    }

    /**
     * 检查本地是否已经有url对应的音频文件
     */
    public static String getCachedPath(String url) {
        String result = null;
        if (!TextUtils.isEmpty(url)) {
            synchronized (cachingUrls) {
                for (int i = 0; i < cachingUrls.size(); i++) {
                    if (url.equals(cachingUrls.get(i)))
                        return result;
                }
            }
            String tempUrl = url + "";
            // The cache name is the URL's String.hashCode in decimal, which may be negative (for
            // example "-12345"); URLs with equal hash codes map to the same file.
            String fileName = tempUrl.hashCode() + "";
            File file = new File(mCachePath);
            if (file.exists()) {
                File[] childFiles = file.listFiles();
                for (File childFile : childFiles) {
                    if (childFile.getName().equals(fileName)) {
                        result = childFile.getAbsolutePath();
                        break;
                    }
                }
            }
        }
        return result;
    }

    private static class LoadTask extends AsyncTask<String, Void, Boolean> {

        OnLoadListener loadListener;

        LoadTask(OnLoadListener loadListener) {
            this.loadListener = loadListener;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean bool = true;
            InputStream is = null;
            FileOutputStream os = null;
            String url = params[0];
            // Already cached means success with no network request.
            if (getCachedPath(url) != null) {
                return true;
            } else {
                // Added before the file is created, so getCachedPath will not report the file
                // while it is still being written.
                cachingUrls.add(url);
                File fileDir = new File(mCachePath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                // Uses the same naming rule as getCachedPath, so a completed download is found by
                // a later lookup.
                File file = new File(fileDir, url.hashCode() + "");
                try {
                    os = new FileOutputStream(file);

                    is = getISFromNetWork(url);

                    byte[] buffer = new byte[BUFFER_SIZE];
                    int len = 0;
                    while (-1 != (len = is.read(buffer, 0, BUFFER_SIZE))) {
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                } catch (Exception e) {
                    // Removes the partial file so a later lookup cannot return truncated audio.
                    file.delete();
                    e.printStackTrace();
                    bool = false;
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs on both success and failure, so a failed URL can be requested again.
                    cachingUrls.remove(url);
                }
            }
            return bool;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (loadListener != null) {
                if (aBoolean)
                    loadListener.onLoadSuccess();
                else
                    loadListener.onLoadFailed();
            }
        }

    }


    private static InputStream getISFromNetWork(String urlStr) {
        InputStream inputStream = null;
        try {
            // Characters in the allowed set are left as they are, so existing %-escapes and the
            // URL structure survive, while spaces and non-ASCII characters are percent-encoded.
            String requestUrl = Uri.encode(urlStr, "@#&=*+-_.,:!?()/~'%");
            URL url = new URL(requestUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(20 * 1000);

            // follow up to 5 redirects to the Location target
            int redirectCount = 0;
            // A 3xx status, such as 302, opens the Location target resolved against the current
            // URL. Timeouts must be set again on each new connection. After five hops the last
            // response is used as it is.
            while (conn.getResponseCode() / 100 == 3 && redirectCount < 5) {
                conn = (HttpURLConnection) new URL(conn.getURL(), conn.getHeaderField("Location")).openConnection();
                conn.setConnectTimeout(5 * 1000);
                conn.setReadTimeout(20 * 1000);
                redirectCount++;
            }

            // For an error status this throws, and the catch returns null.
            inputStream = conn.getInputStream();
        } catch (Exception e) {
            inputStream = null;
            e.printStackTrace();
        }
        return inputStream;
    }

    public interface OnLoadListener {
        void onLoadSuccess();

        void onLoadFailed();
    }

}
