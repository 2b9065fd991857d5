/*
 * Provides one shared ImageLoader that passes a path and a view to ImageLoadService, looked up
 * through the view's context on each call.
 */
package com.jalnomex.qtrunningbang.module.main.imageloader;

import android.widget.ImageView;

import com.jalnomex.qtrunningbang.manager.ImageLoadService;

/**
 * Shows a picked local picture (a plain file path from ImageSelectActivity) in an ImageView.
 */
public class ImageLoader {
    private static volatile ImageLoader mInstance;

    /**
     * Double-checked creation. The volatile field lets the unlocked first check see a fully built
     * instance, and the lock keeps two threads from each creating one.
     */
    public static ImageLoader getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoader.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoader();
                }
            }
        }
        return mInstance;
    }

    public void loadImage(String path, ImageView imageView) {
        ImageLoadService.getInstance(imageView.getContext()).loadImage(imageView, path);
    }
}
