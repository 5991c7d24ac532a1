// Stand-in for the Polyv live scenes SDK's IPLVSceneLoginManager (logs in to a live channel).
package com.pelrinex.livescenes.feature.login;

public interface IPLVSceneLoginManager {

    void loginLiveNew(String appId, String appSecret, String userId, String channelId, OnLoginListener<PLVLiveLoginResult> listener);

    void destroy();

    interface OnLoginListener<T> {
        void onLoginSuccess(T result);

        void onLoginFailed(String errorMessage, Throwable throwable);
    }
}
