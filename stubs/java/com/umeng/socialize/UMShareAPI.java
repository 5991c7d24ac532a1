// Stand-in for Umeng's UMShareAPI: no platform client (QQ, WeChat, Weibo) is installed here, and a third-party
// log-in answers a plain stand-in account for the platform asked, so the app's own next steps run.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {

    // UMAuthListener's action code for "get profile", the step getPlatformInfo reports
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** No platform client was started, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Answers (on the main looper) a stand-in account: uid and openid "qq-openid-0001" (from the
     * platform name), an access token, a name and an empty icon URL.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                String prefix = platform.name().toLowerCase(Locale.ROOT);
                Map<String, String> data = new HashMap<>();
                data.put("uid", prefix + "-openid-0001");
                data.put("openid", prefix + "-openid-0001");
                data.put("accessToken", prefix + "-token-0001");
                data.put("access_token", prefix + "-token-0001");
                data.put("name", platform.name() + "用户");
                data.put("iconurl", "");
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }
}
