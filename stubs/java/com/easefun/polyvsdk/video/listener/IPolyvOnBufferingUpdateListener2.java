// Stand-in for the Polyv VOD SDK's buffering progress listener.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnBufferingUpdateListener2 {
    void onBufferingUpdate(int percent);
}
