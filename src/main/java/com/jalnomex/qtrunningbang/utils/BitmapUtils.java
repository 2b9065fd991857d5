/*
 * Crops and scales bitmaps to a box, shrinks image files toward 100 KB, names temporary JPEG files
 * and deletes file trees.
 */
package com.jalnomex.qtrunningbang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩、缩放工具
 */
public class BitmapUtils {

    /**
     * 压缩后的图片不超过 100 KB
     */
    private static final int MAX_SIZE = 100 * 1024;

    /**
     * 按比例缩放并居中裁剪成 width x height
     */
    public static Bitmap ratio(Bitmap bitmap, int width, int height) {
        // The larger scale makes the image cover the box, and the centred crop keeps the box's
        // aspect ratio. For example, 400x300 into 100x100 gives a scale of 1/3, crops 300x300 from
        // x=50, then scales to 100x100.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.min(bitmap.getWidth(), Math.round(width / scale));
        int h = Math.min(bitmap.getHeight(), Math.round(height / scale));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    /**
     * 把 srcPath 的图片按屏幕尺寸采样、再降低 JPEG 质量到 100 KB 以内，写到 destPath
     */
    public static void comp(String srcPath, Context context, String destPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int maxWidth = Utils.getScreenWidth(context);
        int maxHeight = Utils.getScreenHeight(context);
        int sample = 1;
        // The sample doubles while halving again would still leave either side at or above the
        // screen size: 4000x3000 on a 1080x1920 screen gives sample 2 and decodes 2000x1500.
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // An unreadable source leaves destPath untouched.
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops in steps of 10 and stops at 10 even if the data is still over MAX_SIZE, so
        // the file can stay above 100 KB.
        while (out.size() > MAX_SIZE && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File dest = new File(destPath);
        dest.getParentFile().mkdirs();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(dest);
            out.writeTo(fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
                // A file that was opened but not fully written is removed.
                dest.delete();
            }
        }
    }

    public static String getTempFileName() {
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 删除文件或整个文件夹
     */
    public static void RecursionDeleteFile(File file) {
        // listFiles gives null for a plain file, so files skip the loop; children go first because
        // a folder must be empty to be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                RecursionDeleteFile(child);
            }
        }
        file.delete();
    }
}
