/*
 * Turns hot-patch result codes into feedback on the attached activity. onPatchResult posts to the
 * main thread, where showPatchResult looks up a message for the code and shows either a blocking
 * restart dialog or a toast. attach must be called first, or nothing appears.
 */
package com.welmenix.solnenia.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;
import com.taobao.sophix.SophixManager;
import com.solnenia.commonutil.ToastUtil;

public class PatchStatusManager {
	private Activity activity;
	private static PatchStatusManager instance = new PatchStatusManager();

	public static PatchStatusManager getInstance() {
		return instance;
	}

	/**
	 * Codes share messages by group, and failure groups append the code, so 20 gives "patch load
	 * failed, error code: 20"; codes not listed give an empty string.
	 */
	private String getPatchMessage(int code) {
		String message;
		switch (code) {
			case 1:
				message = "加载成功,更新中....";
				break;
			case 4:
			case 20:
				message = "补丁加载失败.错误码:" + code;
				break;
			case 6:
				message = "当前是最新版本,无需更新";
				break;
			case 7:
			case 10:
			case 11:
			case 15:
			case 16:
			case 17:
			case 22:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
				message = "补丁查询失败.错误码:" + code;
				break;
			case 9:
				message = "成功下载补丁,开始加载";
				break;
			case 12:
				message = "更新成功,请重新启动程序";
				break;
			case 18:
				message = "清除补丁成功";
				break;
			case 71:
			case 72:
			case 73:
			case 74:
			case 75:
			case 76:
			case 77:
			case 80:
			case 81:
				message = "dex加载失败,错误码:" + code;
				break;
			case 82:
			case 83:
			case 84:
			case 85:
			case 86:
				message = "反射调用异常,错误码:" + code;
				break;
			case 100:
				message = "预加载成功";
				break;
			case 101:
			case 102:
			case 103:
			case 105:
				message = "预加载失败,错误码:" + code;
				break;
			case 123:
				message = "补丁包异常,错误码:" + code;
				break;
			case 131:
			case 132:
			case 133:
			case 134:
			case 135:
			case 136:
				message = "lib加载失败,错误码:" + code;
				break;
			default: // 其他错误信息
				message = "";
				break;
		}
		return message;
	}

	private void showPatchResult(int code,boolean isLoadPatch) {
		// Nothing shows when no activity is attached or the activity is finishing.
		if(activity==null||activity.isFinishing())return;
		String message = getPatchMessage(code);
		 // This dialog shows even when isLoadPatch is true and cannot be cancelled; its button
		 // closes it and ends the process through SophixManager.
		 if (code == 12) {// 更新成功，需重启程序
			final SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(activity);
			dialog.setMessageText(message)
					.setSureText("确定")
					.setSureListener(v -> {
						dialog.dismiss();
						SophixManager.getInstance().killProcessSafely();
					})
					.apply();
			dialog.setCancelable(false);
			dialog.show();
			return;
		}
		// Other codes only appear as a toast when isLoadPatch is false, including codes whose
		// message is empty.
		if(!isLoadPatch){
			ToastUtil.show(activity, message);
		}
	}

	public void attach(Activity activity) {
		this.activity = activity;
	}

	public void onPatchResult(boolean isLoadPatch, int mode, int code, String info, int handlePatchVersion) {
		// Posting to the main looper keeps the dialog and toast on the UI thread whichever thread
		// reports the result; only code and isLoadPatch are used.
		new Handler(Looper.getMainLooper()).post(() -> {
			showPatchResult(code,isLoadPatch);
		});
	}

}
