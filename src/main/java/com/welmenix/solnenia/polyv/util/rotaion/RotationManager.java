/*
 * Process-wide singleton that keeps at most one activity locked. lockRotation records the top
 * activity's requested orientation and sets SCREEN_ORIENTATION_LOCKED, and unlockRotation restores
 * that value and drops the reference. setPortrait acts directly on the given activity and leaves
 * the lock state alone.
 */
package com.welmenix.solnenia.polyv.util.rotaion;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.pelrinex.thirdpart.blankj.utilcode.util.ActivityUtils;

/**
 * 屏幕方向锁：锁定时把顶部 Activity 固定在当前方向，解锁时恢复锁定前请求的方向
 */
public class RotationManager {
    private static final RotationManager instance = new RotationManager();

    private Activity lockedActivity;
    private int orientationBeforeLock;

    private RotationManager() {
    }

    public static RotationManager getInstance() {
        return instance;
    }

    public void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void lockRotation() {
        Activity activity = ActivityUtils.getTopActivity();
        // Locking the already-locked activity again returns early, so its saved orientation is not
        // overwritten with LOCKED.
        if (activity == null || activity == lockedActivity) {
            return;
        }
        // A different activity that was locked first gets its saved orientation back.
        unlockRotation();
        lockedActivity = activity;
        // Example: an activity that requested SENSOR is saved as SENSOR here and gets SENSOR back
        // on unlock.
        orientationBeforeLock = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    public void unlockRotation() {
        if (lockedActivity == null) {
            return;
        }
        lockedActivity.setRequestedOrientation(orientationBeforeLock);
        lockedActivity = null;
    }
}
