// Stand-in for the Polyv live scenes SDK's PLVLiveLoginResult (what a live channel log-in answers).
package com.pelrinex.livescenes.feature.login;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVLiveLoginResult {

    private final String channelId;
    private final PLVLiveChannelType channelType;

    public PLVLiveLoginResult(String channelId, PLVLiveChannelType channelType) {
        this.channelId = channelId;
        this.channelType = channelType;
    }

    public PLVLiveChannelType getChannelTypeNew() {
        return channelType;
    }
}
