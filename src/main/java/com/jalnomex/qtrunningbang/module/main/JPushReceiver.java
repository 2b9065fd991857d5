package com.jalnomex.qtrunningbang.module.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnomex.qtrunningbang.model.message.PushEventBUS;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

/**
 * JPush 推送接收: the push's extras carry its type (1-4 messages, 5 new friend). A message received
 * while the app runs reaches MainActivity as a PushEventBUS; an opened notification opens MainActivity
 * with the JPUSHRECEIVER extras, which setFragment reads.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = 0;
        try {
            type = new JSONObject(intent.getStringExtra(JPushInterface.EXTRA_EXTRA)).optInt("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            EventBus.getDefault().post(new PushEventBUS(type));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent main = new Intent(context, MainActivity.class);
            main.putExtra(MainActivity.JPUSHRECEIVER, MainActivity.JPUSHRECEIVER);
            main.putExtra(MainActivity.JPUSHRECEIVER_TYPE, type);
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(main);
        }
    }
}
