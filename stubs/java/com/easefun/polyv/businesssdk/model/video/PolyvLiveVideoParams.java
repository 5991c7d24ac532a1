// Stand-in for the Polyv live SDK's PolyvLiveVideoParams (which channel to play, for which account and viewer).
package com.easefun.polyv.businesssdk.model.video;

public class PolyvLiveVideoParams {

    private final String channelId;
    private final String userId;
    private final String viewerId;

    public PolyvLiveVideoParams(String channelId, String userId, String viewerId) {
        this.channelId = channelId;
        this.userId = userId;
        this.viewerId = viewerId;
    }
}
