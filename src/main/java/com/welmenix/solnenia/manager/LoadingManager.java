/*
 * Keeps at most one progress dialog; every show method funnels into showLoadingDialog, and
 * dismissLoading drops the dialog so the next show builds a fresh one.
 */
package com.welmenix.solnenia.manager;

import android.app.ProgressDialog;
import android.content.Context;

import com.welmenix.solnenia.ui.dialog.DialogUtils;

public class LoadingManager {
	private static LoadingManager instance = new LoadingManager();
	private ProgressDialog dialog;

	private LoadingManager() {
	}

	public static LoadingManager getInstance() {
		return instance;
	}

	public void showLoading(Context context, int resID) {
		showLoadingWithCancelable(context, resID, true);
	}

	public void showLoadingWithCancelable(Context context, int resID, boolean cancelable) {
		String text = context.getResources().getString(resID);
		showLoadingDialog(context, text, cancelable);
	}

	public void showLoadingMessage(Context context, final String msg) {
		showLoadingDialog(context, msg, true);
	}

	public void showLoadingDialog(Context context, final String msg, final boolean cancelable) {
		// A dialog that already exists only gets the new message; the context and cancelable flag
		// passed now are ignored until it has been dismissed.
		if (dialog == null) {
			dialog = DialogUtils.createProgressDialog(context, msg, cancelable);
		} else {
			dialog.setMessage(msg);
		}
		if (dialog.isShowing()) {
			return;
		}

		dialog.show();
	}

	public void dismissLoading() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}
}
