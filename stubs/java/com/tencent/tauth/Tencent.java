// Stand-in for the QQ open SDK's Tencent: records whether the user has agreed to the privacy terms.
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
