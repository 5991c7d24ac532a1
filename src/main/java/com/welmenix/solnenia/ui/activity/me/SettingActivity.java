/*
 * Settings screen for logging out, clearing the cache and removing the account. Clicks from the
 * three bound buttons go through onViewClicked. Clearing the cache and removing the account first
 * ask for confirmation in a SolneNiaCustomDialog, whose sure button calls the matching
 * on...Confirmed method. Logging out, whether directly or after a successful removal, clears the
 * session, posts a LoginEvent and closes the screen. The cache size label is computed at creation
 * and again after each clear.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivitySettingBinding;
import com.welmenix.solnenia.manager.AppDownloadManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.solnenia.commonutil.FileUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseToolBarActivity {
    private AccountPresenter accountPresenter;

    ActivitySettingBinding binding;

    /**
     * Downloads are paused before the ebooks directory is cleared, so no download keeps writing
     * into it. The displayed size is then recomputed before the dialog closes.
     */
    private void onClearCacheConfirmed(SolneNiaCustomDialog dialog, View v) {
        AppDownloadManager.getInstance().pauseAll();
        FileUtil.clearDirectory(new File(AppState.ebooksDir), false);
        refreshCacheSize();
        dialog.dismiss();
    }

    private void onRemoveAccountConfirmed(SolneNiaCustomDialog dialog, View v) {
        removeAccount();
        dialog.dismiss();
    }

    private void logout() {
        // Session is cleared before the event is posted, so LoginEvent subscribers already see no
        // user.
        UserSessionManager.getInstance().clearSession();
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    /**
     * logout runs only on a successful response; on failure both the session and this screen stay
     * as they were.
     */
    private void removeAccount() {
        accountPresenter.removeAccount(new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                logout();
            }
        });
    }

    /**
     * The displayed size is the sum of the external files and external cache directories,
     * formatted as text by FileUtil.formatSize.
     */
    private void refreshCacheSize() {
        long cache = FileUtil.getSize(new File(AppState.externalFilesDir));
        cache += FileUtil.getSize(new File(AppState.externalCacheDir));
        binding.totalSizeText.setText(FileUtil.formatSize(cache));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitleRes(R.string.title_setting);
        refreshCacheSize();
        accountPresenter = new AccountPresenter(context);

        bindClickListeners(binding.logoutButton, binding.clearCacheButton, binding.removeAccountButton);
    }

    @Override
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.logout) {
            logout();
        } else if (id == R.id.btn_clear_cache) {
            // When this returns true the click ends here and no dialog is shown, so the user must
            // tap again to get the confirmation.
            if (PermissionHelper.requestStoragePermissions(this)) {
                return;
            }
            SolneNiaCustomDialog customDialog = new SolneNiaCustomDialog(this);
            customDialog.setMessageText("确定要清除缓存吗?").setSureText("是").setCancelText("否")
                    .setSureListener(v1 -> onClearCacheConfirmed(customDialog, v1))
                    .setCancelListener(v1 -> customDialog.dismiss()).apply();
            customDialog.show();
        } else if (id == R.id.btn_remove_account) {
            // Declared final for use in the lambdas; its sure listener removes the account on the
            // server before logging out.
            final SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(this);
            dialog.setMessageText("账号一旦注销将不可恢复,您确定要注销吗?").setSureText("是").
                    setCancelText("否").setSureListener(v1 -> onRemoveAccountConfirmed(dialog, v1)).setCancelListener(v1 -> dialog.dismiss()).apply();

            dialog.show();
        }
    }
}
