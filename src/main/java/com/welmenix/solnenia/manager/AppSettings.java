/*
 * Reads and writes two boolean user preferences, the 4G download switch and the notice switch,
 * through SpUtils under fixed keys; both read as false until they are set.
 */
package com.welmenix.solnenia.manager;

import android.content.Context;

import com.solnenia.commonutil.SpUtils;

public class AppSettings {
	static final String KEY_APPLY_4G_DOWNLOAD = "isApply4gDownload";
	static final String KEY_APPLY_NOTICE = "isApplyNotice";

	public static boolean isApply4gDownload(Context context) {
		return (boolean) SpUtils.get(context, KEY_APPLY_4G_DOWNLOAD, false);
	}

	public static boolean isApplyNotice(Context context) {
		return (boolean) SpUtils.get(context, KEY_APPLY_NOTICE, false);
	}

	public static void setApply4gDownload(Context context, boolean apply) {
		SpUtils.put(context, KEY_APPLY_4G_DOWNLOAD, apply);
	}

	public static void setApplyNotice(Context context, boolean apply) {
		SpUtils.put(context, KEY_APPLY_NOTICE, apply);
	}

}
