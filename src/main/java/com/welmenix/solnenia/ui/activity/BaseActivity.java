package com.welmenix.solnenia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.DisposableOwner;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.me.SelectSchoolActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens: keeps the screen as {@code context}, disposes the requests added with
 * addRequest when the screen is destroyed, routes the clicks of bound views to onViewClicked, and
 * holds the log-in, school choice and third-party log-in steps.
 */
public class BaseActivity extends AppCompatActivity {
    /** Third-party log-in types as the server knows them: 1 WeChat, 2 QQ, 3 Sina Weibo. */
    public static final int LOGIN_TYPE_WEIXIN = 1;
    public static final int LOGIN_TYPE_QQ = 2;
    public static final int LOGIN_TYPE_SINA = 3;

    protected BaseActivity context;
    private ArrayList<DisposableOwner> requests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * Requests added here are disposed in onDestroy, so their callbacks cannot reach a gone screen.
     */
    public void addRequest(DisposableOwner disposableOwner) {
        if (requests == null) {
            requests = new ArrayList<>();
        }
        requests.add(disposableOwner);
    }

    /**
     * Every listed view sends its clicks to onViewClicked, where subclasses switch on the view id.
     */
    protected void bindClickListeners(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this::onViewClicked);
            }
        }
    }

    public void onViewClicked(View v) {
    }

    /**
     * True when callbacks must not touch the screen any more: finishing or destroyed.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Without a log-in the user is told so and sent to LoginActivity; callers stop on false.
     */
    protected boolean requireLogin() {
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            ToastUtil.show(context, "请登录!");
            startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * The start of the app: without a log-in, LoginActivity opens as the entry screen (it goes on
     * to the school choice or MainActivity itself) and false is returned.
     */
    protected boolean requireLoginForApp() {
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra(LoginActivity.LAUNCH_APP_EXTRA, true);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Opens the school choice as part of the start; it opens MainActivity once a school is chosen.
     */
    public void chooseSchool() {
        Intent intent = new Intent(context, SelectSchoolActivity.class);
        intent.putExtra(SelectSchoolActivity.EXTRA_LAUNCH_APP, true);
        startActivity(intent);
    }

    /**
     * Asks the platform for the user's profile; on success onThirdPartyLogin gets the open id, the
     * access token and the platform's log-in type.
     */
    protected void loginByPlatform(final SHARE_MEDIA platform) {
        UMShareAPI.get(context).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                if (isActivityGone()) {
                    return;
                }
                String openId = share_media == SHARE_MEDIA.SINA ? data.get("uid") : data.get("openid");
                String accessToken = data.get("accessToken");
                if (accessToken == null) {
                    accessToken = data.get("access_token");
                }
                onThirdPartyLogin(openId, accessToken, getLoginType(share_media));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                if (!isActivityGone()) {
                    ToastUtil.show(context, "授权失败");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                if (!isActivityGone()) {
                    ToastUtil.show(context, "授权取消");
                }
            }
        });
    }

    private static int getLoginType(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return LOGIN_TYPE_QQ;
            case SINA:
                return LOGIN_TYPE_SINA;
            default:
                return LOGIN_TYPE_WEIXIN;
        }
    }

    /**
     * Called with the platform account after loginByPlatform; screens that log in override it.
     */
    protected void onThirdPartyLogin(String openId, String accessToken, int type) {
    }

    /**
     * Screens that ask for permissions at start show their explanation here.
     */
    protected void showPermissionDialog() {
    }

    /**
     * Frees what the screen holds (players, web views); runs once when the screen is destroyed.
     */
    protected void onRelease() {
    }

    @Override
    protected void onDestroy() {
        onRelease();
        if (requests != null) {
            for (DisposableOwner disposableOwner : requests) {
                Disposable disposable = disposableOwner.getDisposable();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            requests = null;
        }
        super.onDestroy();
    }
}
