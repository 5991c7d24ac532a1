/*
 * Builds standard dialogs without showing them: a two-button AlertDialog whose clicks are
 * forwarded to a ConfirmCallback, and a ProgressDialog. Callers must call show on the returned
 * dialog.
 */
package com.welmenix.solnenia.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Each method receives the clicked dialog, so the caller decides whether to dismiss it or keep
     * using it.
     */
    public interface ConfirmCallback {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);
    }

    /**
     * A null title or message leaves that part unset instead of setting empty text. The callback
     * is dereferenced only inside the click handlers, so a null callback fails when a button is
     * pressed, not when the dialog is built.
     */
    public static AlertDialog createConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, final ConfirmCallback callback) {
        AlertDialog.Builder confirmDlgBuilder = new AlertDialog.Builder(context);
        if (title != null) {
            confirmDlgBuilder.setTitle(title);
        }
        if (message != null) {
            confirmDlgBuilder.setMessage(message);
        }

        confirmDlgBuilder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onNegativeClick(dialog);
            }
        });

        confirmDlgBuilder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onPositiveClick(dialog);
            }
        });
        // With cancelable false, the back key and outside touches cannot close the dialog, so only
        // the two buttons report a result.
        confirmDlgBuilder.setCancelable(cancelable);

        return confirmDlgBuilder.create();
    }

    public static ProgressDialog createProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        if (message != null) {
            progressDialog.setMessage(message);
        }
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }
}
