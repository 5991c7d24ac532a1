/*
 * Receives push-service broadcasts, logs every extra, and branches on the intent action string:
 * registration, custom message, notification receipt, notification opened, rich-push callback and
 * connection change. Only the opened-notification branch goes beyond logging: it launches
 * MainActivity and forwards a non-empty notification URL under BaseMainActivity.EXTRA_PUSH_URL.
 * Custom messages are also passed to onCustomMessage. dumpExtras builds the log text and reads
 * each key with the type the receiver expects for it.
 */
package com.welmenix.solnenia.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.welmenix.solnenia.ui.activity.BaseMainActivity;
import com.welmenix.solnenia.ui.activity.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器，处理极光推送的广播
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // dumpExtras runs before the action check, so every broadcast's extras are formatted into
        // the log whichever branch is taken.
        Log.d(TAG, "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + dumpExtras(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[JPushReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[JPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            onCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[JPushReceiver] 接收到推送下来的通知");
            // The notification ID is stored as an int, so it is read with getInt, which yields 0
            // when the key is absent.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[JPushReceiver] 接收到推送下来的通知的ID: " + notificationId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[JPushReceiver] 用户点击打开了通知");
            //打开主界面
            Intent i = new Intent(context, MainActivity.class);
            // The empty default makes a missing URL behave like a blank one, so the extra is added
            // only when there is a URL to pass on.
            String url = bundle.getString("cn.jpush.android.NOTIFICATION_URL", "");
            if (!TextUtils.isEmpty(url)) {
                i.putExtra(BaseMainActivity.EXTRA_PUSH_URL, url);
            }
            // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
            // startActivity to work from here.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[JPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // The connection state arrives as a boolean extra and is taken as false when absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[JPushReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[JPushReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    private void onCustomMessage(Context context, Bundle bundle) {
    }

    /**
     * Formats each extra as a "key:..., value:..." line. Keys holding non-string values are read
     * with their own typed getter, because getString on an int or boolean extra returns null
     * instead of the value.
     */
    private static String dumpExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA payload adds no line and only logs a note.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                // The EXTRA payload is parsed as a JSON object, and each top-level field becomes
                // its own line. For example, {"a":1} appends "key:cn.jpush.android.EXTRA, value:
                // [a - 1]". A malformed payload adds nothing for this key, and the loop goes on to
                // the next key.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every remaining key is read as a string, so a value of another type shows as
                // null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
