/*
 * Starts live playback for a lesson once the server reports it as live and bought. openLive checks
 * app login and asks for the purchase status of courseId. On a match it logs into the live service
 * for channelId and, for PPT or ALONE channels, opens the player with the teacher name and title.
 * The login manager is created in the constructor and is destroyed by release.
 */
package com.welmenix.solnenia.tool;

import android.content.Context;
import android.content.Intent;

import com.welmenix.solnenia.request.LessonRequest;
import com.welmenix.solnenia.model.response.LiveBuyStatus;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.polyv.activity.PolyvLivePlayerActivity;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.pelrinex.livescenes.config.PLVLiveChannelType;
import com.pelrinex.livescenes.feature.login.IPLVSceneLoginManager;
import com.pelrinex.livescenes.feature.login.PLVLiveLoginResult;
import com.pelrinex.livescenes.feature.login.PLVSceneLoginManager;
import com.solnenia.commonutil.ToastUtil;

public class OpenLiveTool {

    private Context context;

    /**
     * Created once per tool and shared by every openLive call.
     */
    private IPLVSceneLoginManager loginManager;

    /**
     * 频道号（必填）：播放频道的号码
     */
    private String channelId;

    private int index;

    private String courseId;

    private String teacherName;

    private String lessonTitle;

    public OpenLiveTool(Context context) {
        this.context = context;
        this.loginManager = new PLVSceneLoginManager();
    }

    /**
     * The field is not cleared after destroy, so call this only when the tool will not be used
     * again.
     */
    public void release(){
        if (loginManager != null) {
            loginManager.destroy();
        }
    }

    public OpenLiveTool setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public OpenLiveTool setIndex(int index) {
        this.index = index;
        return this;
    }

    public OpenLiveTool setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public OpenLiveTool setTeacherName(String teacherName) {
        this.teacherName = teacherName;
        return this;
    }

    public OpenLiveTool setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
        return this;
    }

    /**
     * Unlike OpenLessonTool, there is no in-flight flag, so each call sends a new request. Errors
     * get only the base observer's handling.
     */
    public void openLive() {

        if (!UserSessionManager.getInstance().isLoggedIn()) {
            ToastUtil.show(context, "请登录!");
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        LessonPresenter lessonsPresenter = new LessonPresenter(context);
        LessonRequest req = new LessonRequest();
        // The purchase check uses courseId, while the login and the player use channelId,
        // teacherName and lessonTitle. All of them must be set before the call.
        req.lid = courseId;
        lessonsPresenter.checkBuyAndLive(req, new HandleErrorObserver<ApiResponse<LiveBuyStatus>>() {

            @Override
            public void onSuccess(ApiResponse<LiveBuyStatus> listPageApiResponse) {

                LiveBuyStatus data = listPageApiResponse.getData();

                if (data == null) {
                    return;
                }

                // Nothing happens unless isLive is "52", isBuy is 1 and user info is present; any
                // other reply ends quietly.
                if (data.isLive.equals("52") && data.isBuy == 1) {
                    if (UserSessionManager.getInstance().getUserInfo() == null) {
                        return;
                    }

                    loginManager.loginLiveNew("YOUR_POLYV_APP_ID", "YOUR_POLYV_APP_SECRET", "YOUR_POLYV_USER_ID", channelId,
                            new IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult>() {
                                @Override
                                public void onLoginSuccess(PLVLiveLoginResult result) {
                                    // The account setup runs on every successful login, before the
                                    // channel type is read.
                                    PLVLiveChannelConfigFiller.setupAccount("YOUR_POLYV_USER_ID", "YOUR_POLYV_APP_ID","YOUR_POLYV_APP_SECRET");

                                    PLVLiveChannelType type = result.getChannelTypeNew();
                                    // Only PPT and ALONE channels open the player, and the last
                                    // argument tells it which of the two it got. Any other type
                                    // ends without feedback.
                                    if (type == PLVLiveChannelType.PPT || type == PLVLiveChannelType.ALONE) {
                                        Intent intent = PolyvLivePlayerActivity.createIntent(context, channelId, teacherName, lessonTitle, type == PLVLiveChannelType.PPT);
                                        context.startActivity(intent);
                                    }
                                }

                                @Override
                                public void onLoginFailed(String errorMessage, Throwable throwable) {
                                    // A login failure shows up only as a toast with the error
                                    // message.
                                    ToastUtil.show(context, errorMessage);
                                }
                            });
                }
            }
        });

    }
}
