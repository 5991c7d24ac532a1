// Stand-in for the Polyv live scenes SDK's PLVSceneLoginManager: Polyv's servers can't be reached here, so
// every log-in succeeds for the channel it was given, as a plain video (ALONE) channel, answered on the main looper.
package com.pelrinex.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, final String channelId,
                             final OnLoginListener<PLVLiveLoginResult> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginSuccess(new PLVLiveLoginResult(channelId, PLVLiveChannelType.ALONE));
            }
        });
    }

    /** Drops answers not yet delivered. */
    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
