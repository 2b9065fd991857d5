/*
 * Blurs a bitmap by running a sliding-window average over its pixels twice, first along rows and
 * then along columns. doBlur reads all pixels into one array and runs blurLines horizontally into
 * a scratch array. It then runs blurLines vertically back into the first array, repeats both for a
 * second pass, and writes the result back into the bitmap.
 */
package com.jalnomex.qtrunningbang.utils;

import android.graphics.Bitmap;

/**
 * 图片模糊（两遍盒式模糊，近似高斯模糊）
 */
public class FastBlur {

    /**
     * @param canReuseInBitmap true 时直接在原图上模糊（原图须可修改），否则在副本上
     * @return 模糊后的图片；radius < 1 时返回 null
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        if (radius < 1) {
            return null;
        }
        // The copy is mutable ARGB_8888, so setPixels below can write to it; with canReuseInBitmap
        // the caller's bitmap is changed in place.
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // Each pass writes rows into tmp, then reads tmp column by column back into pix, so the
        // second pass starts from the first pass's output.
        for (int pass = 0; pass < 2; pass++) {
            blurLines(pix, tmp, w, h, 1, w, radius);
            blurLines(tmp, pix, h, w, w, 1, radius);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 对 lines 条线各做一次滑动平均：第 i 条线从 i*lineStep 开始，线内步长 step，长 len
     */
    private static void blurLines(int[] in, int[] out, int len, int lines, int step, int lineStep, int r) {
        // div is the window width; for r = 1 it is 3, so each output channel is the integer mean
        // of three samples.
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, red = 0, g = 0, b = 0;
            // Seeds the window for position 0 with positions -r..r; clamp repeats the edge pixel
            // for indexes outside the line.
            for (int i = -r; i <= r; i++) {
                int p = in[base + clamp(i, len) * step];
                // Alpha uses an unsigned shift so a fully opaque pixel gives 255 rather than a
                // negative value.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            // After writing position i, the sum slides by adding i+r+1 and dropping i-r. For line
            // [10,20,30] and r = 1, the sums are 40, 60 and 70, giving 13, 20 and 23.
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (a / div) << 24 | (red / div) << 16 | (g / div) << 8 | (b / div);
                int add = in[base + clamp(i + r + 1, len) * step];
                int sub = in[base + clamp(i - r, len) * step];
                a += (add >>> 24) - (sub >>> 24);
                red += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : i >= len ? len - 1 : i;
    }
}
