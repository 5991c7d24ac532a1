/*
 * Base screen for a web page under the toolbar. Subclasses supply a URL through getUrl; when
 * getUrl is empty, the URL is rebuilt from the intent's data URI onto ApiConfig.API_BASE_URL. Page
 * titles reported by the web view come back through a Handler and are set as the toolbar title.
 * Load errors finish the screen. Both the toolbar back action and the system back key walk the web
 * view's history first.
 */
package com.welmenix.solnenia.ui.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.ApiConfig;
import com.welmenix.solnenia.databinding.BaseCommonWebViewBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.view.common.BaseWebView;
import com.solnenia.commonutil.ToastUtil;

import java.util.List;
import java.util.Set;

public class CommonToolbarWebVeiwActivity extends BaseToolBarActivity {
    public static final String TOOLBAR_WEB_TAG="showtoolbarweb";
    protected BaseCommonWebViewBinding binding;
    /**
     * Message code for the title update. It is only compared inside this class's own handler.
     */
    private final int MSG_SET_TITLE = 54321;

    /**
     * The Handler is created with the activity on the main thread, so setToolbarTitle runs there
     * whichever thread reports the title. Returning false lets the Handler's own handleMessage run
     * as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_SET_TITLE) {
                setToolbarTitle((String) message.obj);
            }
            return false;
        }
    });

    @Override
    protected void onRelease() {
        binding.webView.release();
    }

    @Override
    protected void onBack(View v) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBack(v);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=BaseCommonWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener connects the web view to this activity: isHostGone lets it check whether
        // the activity is gone, titles are queued to the handler, and any load error shows a toast
        // and finishes the screen.
        binding.webView.setBaseWebViewListener(new BaseWebView.WebViewListener() {
            @Override
            public boolean isHostGone() {
                return isActivityGone();
            }

            @Override
            public void onTitleReceived(String text) {
                // Subclasses return false from shouldSendMessage to keep their own toolbar title.
                if (shouldSendMessage()) {
                    Message message = new Message();
                    message.what = MSG_SET_TITLE;
                    message.obj = text;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError() {
                ToastUtil.show(context, "加载出错");
                finish();
            }
        });
        // Runs after the listener is set, so errors and titles from the first load are not lost.
        loadUrl();
    }

    @Override
    protected void onPause() {
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.webView.onResume();
        super.onResume();
    }

    /**
     * A non-empty getUrl wins. Otherwise the intent URI's path segments and query pairs go onto
     * the API base URL, and its scheme and host are dropped. For example, segments a and b with
     * query k=v give the base URL followed by /a/b?k=v.
     */
    protected void loadUrl() {
        if (TextUtils.isEmpty(getUrl())) {
            Intent intent = getIntent();
            Uri data = intent.getData();
            if (data != null) {
                String path = data.getPath();
                Set<String> keys = data.getQueryParameterNames();
                // A missing path or query set cannot be mapped onto the base URL, so the screen
                // reports an error and closes.
                if (path == null || keys == null) {
                    ToastUtil.show(this, "发生错误");
                    finish();
                    return;
                }
                Uri.Builder builder = Uri.parse(ApiConfig.API_BASE_URL).buildUpon();
                List<String> paths = data.getPathSegments();
                for (int i = 0; i < paths.size(); i++) {
                    builder.appendEncodedPath(paths.get(i));
                }
                // Each key is copied with a single value, the one getQueryParameter returns for
                // it.
                for (String key : keys) {
                    builder.appendQueryParameter(key, data.getQueryParameter(key));
                }
                binding.webView.loadPage(builder.build().toString());
            } else {
                ToastUtil.show(this, "发生错误");
                finish();
            }
        } else {
            binding.webView.loadPage(getUrl());
        }
    }

    /**
     * Hook for subclasses; the default lets page titles replace the toolbar title.
     */
    protected boolean shouldSendMessage() {
        return true;
    }

    /**
     * Hook for subclasses; the empty default makes loadUrl use the intent's data URI.
     */
    protected String getUrl() {
        return "";
    }

}
