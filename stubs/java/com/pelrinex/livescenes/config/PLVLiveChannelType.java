// Stand-in for the Polyv live scenes SDK's PLVLiveChannelType (kinds of live channel).
package com.pelrinex.livescenes.config;

public enum PLVLiveChannelType {
    PPT,
    ALONE
}
