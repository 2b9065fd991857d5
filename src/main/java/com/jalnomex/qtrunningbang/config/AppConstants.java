package com.jalnomex.qtrunningbang.config;

import android.os.Environment;

public class AppConstants {
    /**
     * Folder of recorded and downloaded chat voice files.
     */
    public static final String VOICE_PATH = Environment.getExternalStorageDirectory() + "/benpaobang/voice/";
}
