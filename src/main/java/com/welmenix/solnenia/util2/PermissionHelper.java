/*
 * Checks and requests Android runtime permissions for an Activity. hasPermission picks a check API
 * from the device level and the app's target SDK, and hasAllPermissions builds on it. The two
 * request methods call these first and return false without prompting when everything is already
 * granted. Otherwise they either call ActivityCompat.requestPermissions at once or, when a
 * description is given, show a non-cancelable SolneNiaCustomDialog and request only after its
 * confirm button is tapped. The outcome reaches the Activity's onRequestPermissionsResult under
 * the request code passed in, so callers match results against these public codes.
 */
package com.welmenix.solnenia.util2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;

public class PermissionHelper {

    public static final int REQUEST_CODE_100 = 100;
    public static final int REQUEST_CODE_101 = 101;//请求文件存储的权限
    public static final int REQUEST_CODE_102 = 102;
    public static final int REQUEST_CODE_103 = 103;
    public static final int REQUEST_CODE_105 = 105;
    public static final int REQUEST_CODE_106 = 106;
    public static final int REQUEST_CODE_108 = 108;//摄像头权限和SD卡写入

    public static final int REQUEST_CODE_104=104;
    public static final int REQUEST_CODE_107 = 107;

    /**
     * Returns whether one permission is currently granted; any exception during the check yields
     * false rather than propagating.
     */
    public static boolean hasPermission(Activity activity, String permission) {
        boolean b;

        // Stays -1 if the package lookup below fails, which sends an M-and-above device to the
        // Activity's own check in the else branch.
        int targetSdkVersion = -1;
        try {
            final PackageInfo info = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // For an app targeting below M on an M+ device, PermissionChecker also consults
                // app ops, so a permission revoked in settings reads as denied; a plain check
                // would still report it granted for such an app.
                if (targetSdkVersion >= 0 && targetSdkVersion < Build.VERSION_CODES.M) {
                    b = (PermissionChecker.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
                } else {
                    b = (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
                }
            } else {
                // Below M, permissions are granted at install time, so this only reflects what the
                // manifest declares.
                b = (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
            }
        } catch (Exception e) {
            b = false;
        }
        return b;
    }

    /**
     * 校验所有权限是否全部通过
     *
     * @param activity    所在activity
     * @param permissions 所校验的权限
     * @return true 校验权限全部通过
     * false 校验权限有未通过
     */
    public static boolean hasAllPermissions(Activity activity, String[] permissions) {
        // Stops at the first missing permission; an empty array returns true.
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取存储、相机、电话状态的权限
     */
    public static String[] getRequiredPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
        };
        return permissions;
    }

    /**
     * 请求权限
     *
     * @return true 请求了权限
     * false已有权限不需要请求
     */
    public static boolean requestPermission(final Activity activity, final String permission, final int requestCode, final String permissionDesc) {
        // A true result only means something was missing, not that the system prompt appeared,
        // since the user may still refuse in the dialog.
        if (hasPermission(activity, permission)) {
            return false;
        } else {
            // With no description, the system prompt is requested immediately; with one, the
            // explanation dialog comes first.
            if (TextUtils.isEmpty(permissionDesc)) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            } else {
                final SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(activity);
                dialog.setTitleText("权限申请")
                        .setMessageText(permissionDesc)
                        .setGravity(Gravity.TOP | Gravity.LEFT)
                        .setSureText("同意")
                        .setCancelText("拒绝")
                        .setSureListener(v -> {
                            // If the Activity is finishing, the tap is ignored, which leaves the
                            // dialog open and requests nothing.
                            if (activity.isFinishing()) {
                                return;
                            }
                            dialog.dismiss();
                            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                        })
                        .setCancelListener(v -> {
                            // Declining only closes the dialog, so the Activity gets no callback
                            // and the caller never learns of the refusal.
                            dialog.dismiss();
                        }).apply();
                // Not cancelable, so back presses and outside touches cannot close it; only the
                // two buttons can.
                dialog.setCancelable(false);
                dialog.show();

            }
            return true;
        }
    }

    /**
     * 请求一组权限，如果一组中有一个没有权限，则提示需要
     *
     * @return true 请求了权限
     * false已有权限不需要请求
     */
    public static boolean requestPermissions(final Activity activity, final String[] permissions, final int requestCode, final String permissionDesc) {
        // If any permission is missing, the full array is requested again, including entries that
        // are already granted.
        if (hasAllPermissions(activity, permissions)) {
            return false;
        } else {
            if (TextUtils.isEmpty(permissionDesc)) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            } else {
                final SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(activity);
                dialog.setTitleText("权限申请")
                        .setMessageText(permissionDesc)
                        .setGravity(Gravity.TOP | Gravity.LEFT)
                        .setSureText("同意")
                        .setCancelText("拒绝")
                        .setSureListener(v -> {
                            if (activity.isFinishing()) {
                                return;
                            }
                            dialog.dismiss();
                            ActivityCompat.requestPermissions(activity, permissions, requestCode);
                        })
                        .setCancelListener(v -> {
                            dialog.dismiss();
                        }).apply();
                dialog.setCancelable(false);
                dialog.show();
            }
            return true;
        }
    }

    public static boolean requestCameraAndStoragePermissions(Activity activity) {
        final String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // Code 108 lets the result handler tell this request apart from the storage-only one,
        // which uses 101.
        return requestPermissions(activity, permissions, REQUEST_CODE_108,
                "访问相机与SD卡读写权限权限\n用于设置个人头像、及考试、提问、追问、意见反馈时实现图片上传提交\n");
    }

    public static boolean requestStoragePermissions(Activity activity) {
        final String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return requestPermissions(activity, permissions, REQUEST_CODE_101,
                "SD卡读写权限\n用于课程分享、课件下载、APP分享、活动海报照片存储及使用清空缓存功能时的数据处理");
    }
}
