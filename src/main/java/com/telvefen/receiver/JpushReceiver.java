/*
 * Opens HomePageActivity when the push library reports that the user tapped a notification; every
 * other broadcast action is ignored.
 */
package com.telvefen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvefen.activity.HomePageActivity;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JpushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG,"用户点击打开了通知");
            //打开自定义的Activity
            Intent i = new Intent(context,HomePageActivity.class);
            // A receiver's context is not an Activity, so an Activity started from it needs
            // FLAG_ACTIVITY_NEW_TASK or Android refuses the start.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

}
