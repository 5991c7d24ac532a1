// Stand-in for the Sophix hot-fix SDK's SophixManager: no patch is ever loaded here; killing the process
// (so a loaded patch takes effect on the next start) works as in the SDK.
package com.taobao.sophix;

import android.os.Process;

public class SophixManager {

    private static final SophixManager instance = new SophixManager();

    public static SophixManager getInstance() {
        return instance;
    }

    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }
}
