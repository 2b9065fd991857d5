package com.jalnomex.qtrunningbang.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnomex.qtrunningbang.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from http(s) urls, "file://" uris or file paths into ImageViews on a background
 * thread, decoded down to the size asked for and kept in a memory cache.
 */
public class ImageLoadService {
    private static ImageLoadService instance;

    private final int mScreenWidth;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The url each view shows now, so a late result for a recycled view's older url is dropped.
     * Used on the main thread only.
     */
    private final Map<ImageView, String> mViewUrls = new WeakHashMap<>();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(
            (int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ImageLoadService(Context context) {
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static synchronized ImageLoadService getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoadService(context.getApplicationContext());
        }
        return instance;
    }

    public void loadImage(ImageView imageView, String url) {
        load(imageView, url, mScreenWidth, 0);
    }

    /**
     * @param size the shown size in px; the image is decoded no bigger than needed for it
     */
    public void loadImage(ImageView imageView, String url, int size) {
        load(imageView, url, size, 0);
    }

    /**
     * Sizes the view to the image's own size times scale, at most maxWidth wide, keeping its
     * proportions, then loads it.
     */
    public void loadImage(ImageView imageView, String url, int maxWidth, int imageWidth, int imageHeight, int scale) {
        if (imageWidth > 0 && imageHeight > 0) {
            int width = Math.min(imageWidth * scale, maxWidth);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = width;
            params.height = width * imageHeight / imageWidth;
            imageView.setLayoutParams(params);
        }
        load(imageView, url, maxWidth, 0);
    }

    /**
     * An avatar: shows the unknown-user picture until the image arrives, or when there is none.
     */
    public void loadHeadImage(ImageView imageView, String url, int size) {
        load(imageView, url, size, R.drawable.unknown);
    }

    public void loadBigDrawable(ImageView imageView, String url) {
        load(imageView, url, mScreenWidth, 0);
    }

    /**
     * The image at its original size.
     */
    public void loadOriImage(ImageView imageView, String url) {
        load(imageView, url, 0, 0);
    }

    private void load(final ImageView imageView, final String url, final int size, int placeholder) {
        mViewUrls.put(imageView, url);
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        } else {
            imageView.setImageDrawable(null);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String key = url + "@" + size;
        Bitmap cached = mCache.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(url, size);
                if (bitmap == null) {
                    return;
                }
                mCache.put(key, bitmap);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(mViewUrls.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private Bitmap decode(String url, int size) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (size > 0) {
                options.inJustDecodeBounds = true;
                decodeStream(url, options);
                int inSampleSize = 1;
                while (options.outWidth / (inSampleSize * 2) >= size
                        && options.outHeight / (inSampleSize * 2) >= size) {
                    inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = inSampleSize;
            }
            return decodeStream(url, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Bitmap decodeStream(String url, BitmapFactory.Options options) throws Exception {
        if (url.startsWith("file://")) {
            return BitmapFactory.decodeFile(url.substring("file://".length()), options);
        }
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url, options);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
