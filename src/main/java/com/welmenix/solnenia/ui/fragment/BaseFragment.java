/*
 * Shared base for the app's fragments. It keeps the attached Context, holds at most one progress
 * dialog and one confirm dialog, sends every registered view click to one overridable handler, and
 * collects request owners whose RxJava disposables are disposed when the view is torn down.
 * Subclasses override onViewClick and onDestroyCleanup and call the show helpers. onDestroyView
 * ties these together: it closes the dialogs, runs the subclass cleanup and then disposes the
 * pending requests. The context field is filled only in onAttach, so the dialog and login helpers
 * need the fragment to be attached first.
 */
package com.welmenix.solnenia.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.DisposableOwner;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.dialog.DialogUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class BaseFragment extends Fragment {
    /**
     * Set by both onAttach overloads and null until the fragment is attached.
     */
    protected Context context;
    private ProgressDialog progressDialog;
    private AlertDialog alertDialog;
    /**
     * Created on the first addRequest call and stays null when no request was added, which
     * onDestroyView checks before iterating.
     */
    protected ArrayList<DisposableOwner> requests;

    public void addRequest(DisposableOwner disposableOwner) {
        if(requests == null) {
            requests = new ArrayList<>();
        }
        requests.add(disposableOwner);
    }

    /**
     * Each dialog is dismissed and its field cleared, so the next show call builds a fresh dialog
     * instead of reusing a dismissed one.
     */
    protected void dismissDialogs() {
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if(alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * An empty session token counts as logged out. The method then shows a toast, opens
     * LoginActivity and returns false, so callers should stop their action when it returns false.
     */
    protected boolean checkLogin() {
        if(StringUtils.isEmpty(UserSessionManager.getInstance().getToken())) {
            ToastUtil.show(context, "请登录!");
            startActivity(new Intent(context, LoginActivity.class));
            return false;
        }

        return true;
    }

    public boolean isActivityInvalid() {
        return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    protected void onDestroyCleanup() {
    }

    /**
     * Each passed view gets a listener that leads to onViewClick, so a subclass tells views apart
     * by id in one override. A null element in the array throws a NullPointerException.
     */
    protected void setClickListeners(View... views) {
        for(View view : views) {
            view.setOnClickListener(clickedView -> {
                handleViewClick(clickedView);
            });
        }
    }

    private void handleViewClick(View clickedView) {
        onViewClick(clickedView);
    }

    /**
     * Does nothing by default; subclasses override it to react to views registered through
     * setClickListeners.
     */
    public void onViewClick(View clickedView) {

    }

    protected void showConfirmDialog(String title, String message, DialogUtils.ConfirmCallback callback) {
        showDialog(title, message, "确认", "取消", true, callback);
    }

    /**
     * A dialog already held is dismissed before it is replaced, so only one confirm dialog is
     * tracked at a time.
     */
    protected void showDialog(String title, String message, String confirmText, String cancelText, boolean cancelable, DialogUtils.ConfirmCallback callback) {
        if(alertDialog != null) alertDialog.dismiss();
        alertDialog = DialogUtils.createConfirmDialog(context, title, message, confirmText, cancelText, cancelable, callback);
        alertDialog.show();
    }

    protected void showLoading() {
        showLoadingWithMessage("加载中,请稍后...");
    }

    protected void showLoadingWithMessage(String message) {
        showProgressDialog(message, true);
    }

    /**
     * The dialog is built only when none is held, so message and cancelable take effect only on
     * the first call after a dismissal. For example, showLoading followed by
     * showLoadingWithMessage("x") keeps showing the loading text. Nothing is shown while the
     * dialog is already visible, or when the host activity is missing, finishing or destroyed.
     */
    protected void showProgressDialog(String message, boolean cancelable) {

        if(progressDialog == null) {
            progressDialog = DialogUtils.createProgressDialog(context, message, cancelable);
        }

        if (progressDialog.isShowing()) {
            return;
        }

        if(getActivity() == null) {
            return;
        }

        if(getActivity().isFinishing()) {
            return;
        }

        if(getActivity().isDestroyed()) {
            return;
        }

        progressDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dialogs close before the view goes away, then subclass cleanup runs. Last, each recorded
        // request's disposable is disposed unless it is null or already disposed, so its observer
        // gets no further results.
        dismissDialogs();
        super.onDestroyView();
        onDestroyCleanup();
        if(requests != null) {
            for(DisposableOwner disposableOwner : requests) {
                Disposable disposable = disposableOwner.getDisposable();
                if(disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * This Activity overload stores the same context, so either attach path fills the field.
     */
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        this.context = context;
    }
}
