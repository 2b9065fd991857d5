/*
 * Callback that receives the list of image paths picked from a selection list.
 */
package com.jalnomex.qtrunningbang.module.main.imageloader;

import java.util.List;

/**
 * recycleView选择图片返回的图片路径集合
 */
public interface OnSelectImageData {
    void halder(List<String> imageList);
}
