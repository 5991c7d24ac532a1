/*
 * Live-room screen opened through createIntent. onCreate reads the channel id, title, teacher and
 * PPT flag from the intent, hands the media controller to the cloud class video item and attaches
 * the PPT view only for PPT channels. It then sets a tap toggle for the controller, initialises
 * the interact layout and starts playback with the channel, the fixed account id and the session
 * user's uid. Back presses go to the interact layout first, then out of landscape, then close the
 * screen. Landscape hides the info and chat areas, and onDestroy releases the controller, video
 * item and interact layout before unbinding.
 */
package com.welmenix.solnenia.polyv.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.polyv.widget.PolyvCloudClassVideoItem;
import com.welmenix.solnenia.polyv.widget.PolyvPPTView;
import com.welmenix.solnenia.polyv.widget.PolyvPlayerMediaController;
import com.welmenix.solnenia.polyv.widget.PolyvTouchContainerView;
import com.welmenix.solnenia.polyv.widget.interact.PLVInteractLayout;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.easefun.polyv.businesssdk.model.video.PolyvLiveVideoParams;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 直播间：云课堂播放器（控制栏、亮度/音量、跑马灯）、三分屏频道的 PPT 小窗和互动布局。
 * OpenLiveTool 在确认已购买、直播课并登录直播频道后打开它。
 */
public class PolyvLivePlayerActivity extends BaseActivity {
    /**
     * Extra keys shared by createIntent and onCreate; changing one side alone breaks the hand-off.
     */
    private static final String KEY_CHANNEL_ID = "channel_id";
    private static final String KEY_TEACHER = "teacher";
    private static final String KEY_TITLE = "title";
    private static final String KEY_IS_PPT = "is_ppt";
    // 与 OpenLiveTool 登录时用的是同一个直播账号
    private static final String POLYV_USER_ID = "YOUR_POLYV_USER_ID";

    TextView txtTitle;
    TextView txtTeacher;
    PolyvCloudClassVideoItem polyvCloudClassVideoItem;
    PolyvPlayerMediaController mediaController;
    TextView btnBack;
    TextView btnCollect;
    RelativeLayout viewMainLayout;
    LinearLayout conInfo;
    RelativeLayout conChat;
    RelativeLayout viewSecondLayout;
    PolyvTouchContainerView viewPolyvTouchContainer;
    PolyvPPTView viewPolyvPpt;
    PLVInteractLayout viewPolyvInteract;

    private Unbinder unbinder;

    /**
     * isPPT is true for a three-screen (PPT) channel.
     */
    public static Intent createIntent(Context context, String channelId, String teacherName, String lessonTitle, boolean isPPT) {
        // An intent built without these extras reads back null strings and false, so such a
        // channel plays as a normal, non-PPT channel.
        Intent intent = new Intent(context, PolyvLivePlayerActivity.class);
        intent.putExtra(KEY_CHANNEL_ID, channelId);
        intent.putExtra(KEY_TEACHER, teacherName);
        intent.putExtra(KEY_TITLE, lessonTitle);
        intent.putExtra(KEY_IS_PPT, isPPT);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polyv_activity_player_live);
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        String channelId = intent.getStringExtra(KEY_CHANNEL_ID);
        boolean isPPT = intent.getBooleanExtra(KEY_IS_PPT, false);
        txtTitle.setText(intent.getStringExtra(KEY_TITLE));
        txtTeacher.setText(intent.getStringExtra(KEY_TEACHER));
        // The lesson id is not handed to the live room, so collecting stays on the lesson page.
        btnCollect.setVisibility(View.GONE);

        // The controller is initialised with the main layout and then handed to the video item,
        // whose prepared listener later shows it.
        mediaController.init(viewMainLayout);
        polyvCloudClassVideoItem.setMediaController(mediaController);
        // Only a PPT channel calls setPPTView; otherwise the second layout is hidden and
        // VideoItemPPTShowListener finds no PPT view to toggle.
        if (isPPT) {
            polyvCloudClassVideoItem.setPPTView(viewPolyvPpt);
        } else {
            viewSecondLayout.setVisibility(View.GONE);
        }
        // 点击播放区域显示/隐藏控制栏
        viewPolyvTouchContainer.setOnClickListener(v -> {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        });

        viewPolyvInteract.init();

        // A logged-out session gives a null viewer id, which is passed on to the live params as
        // is.
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        String viewerId = userInfo != null ? userInfo.getUid() : null;
        polyvCloudClassVideoItem.setVideoParamsAndPlay(new PolyvLiveVideoParams(channelId, POLYV_USER_ID, viewerId));
    }

    @Override
    public void onViewClicked(View view) {
        // Only the back button id is handled here; any other clicked view is ignored.
        int id = view.getId();
        if (id == R.id.btn_ployx_back) {
            onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 横屏时只留播放器
        int visibility = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE;
        conInfo.setVisibility(visibility);
        conChat.setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        // Order matters: an open interact app takes the press first, landscape then returns to
        // portrait through the controller, and only in portrait does the screen close.
        if (viewPolyvInteract.onBackPressed()) {
            return;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mediaController.enterPortrait();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the interact layout is told each time the
        // screen comes back.
        viewPolyvInteract.resumeInteract();
    }

    @Override
    protected void onDestroy() {
        // The players and the interact layout are released before unbind and super.onDestroy,
        // while the view fields still point at them.
        mediaController.destroy();
        polyvCloudClassVideoItem.destroy();
        viewPolyvInteract.destroy();
        unbinder.unbind();
        super.onDestroy();
    }
}
