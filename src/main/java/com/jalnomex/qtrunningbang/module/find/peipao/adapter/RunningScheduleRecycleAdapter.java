package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.content.Context;

/**
 * 陪跑档期: the coach's own time slots, ticked and cleared like the slots of the apply calendar.
 */
public class RunningScheduleRecycleAdapter extends SettingCalendarRecycleAdapter {

    public RunningScheduleRecycleAdapter(Context context) {
        super(context);
    }
}
