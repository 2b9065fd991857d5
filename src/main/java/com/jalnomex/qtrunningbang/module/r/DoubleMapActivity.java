package com.jalnomex.qtrunningbang.module.r;

import com.jalnomex.qtrunningbang.app.BaseActivity;

/**
 * 双地图模式
 */
public class DoubleMapActivity extends BaseActivity {
}
