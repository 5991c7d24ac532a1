/*
 * Opens the right screen for a lesson after asking the server whether the lesson is live and
 * whether the user bought it. openLesson checks login, sets loading and sends the check for
 * lessonId. The reply picks one of four activities and passes lesson_id, plus video_id for bought
 * lessons. Both setters should be called before openLesson.
 */
package com.welmenix.solnenia.tool;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welmenix.solnenia.data.event.RefreshEvent;
import com.welmenix.solnenia.request.LessonRequest;
import com.welmenix.solnenia.model.response.LiveBuyStatus;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonLiveDetailActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonLiveListInfoActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoDetailActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoListInfoActivity;
import com.solnenia.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class OpenLessonTool {

    private Context context;

    private String lessonId;
    private String videoId;

    public OpenLessonTool(Context context) {
        this.context = context;
    }

    public OpenLessonTool setLessonId(String lessonId) {
        this.lessonId = lessonId;
        return this;
    }

    public OpenLessonTool setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    /**
     * True from the moment the request is sent until either callback runs; openLesson returns at
     * once while it is set.
     */
    private boolean loading = false;

    public void openLesson() {

        if (!UserSessionManager.getInstance().isLoggedIn()) {
            ToastUtil.show(context, "请登录!");
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        if (loading) {
            return;
        }

        loading = true;

        LessonPresenter lessonsPresenter = new LessonPresenter(context);
        LessonRequest req = new LessonRequest();
        req.lid = lessonId;
        lessonsPresenter.checkBuyAndLive(req, new HandleErrorObserver<ApiResponse<LiveBuyStatus>>() {

            @Override
            public void showError(int code, String msg) {
                super.showError(code, msg);
                loading = false;

                // Only code -1 also posts a RefreshEvent. Other codes just reset the flag.
                if (code == -1) {
                    EventBus.getDefault().post(new RefreshEvent());
                }
            }

            @Override
            public void onSuccess(ApiResponse<LiveBuyStatus> listPageApiResponse) {

                LiveBuyStatus data = listPageApiResponse.getData();

                // Reset before the null check, so an empty reply still lets the next call through.
                loading = false;

                if (data == null) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("lesson_id", lessonId);

                // isLive "52" selects the live screens and any other value selects the video
                // screens. isBuy 1 selects that kind's list-info screen and any other value its
                // detail screen. Example: isLive "52" with isBuy 0 opens LessonLiveDetailActivity.
                if (data.isLive.equals("52")) {
                    if (data.isBuy == 1) {
                        // video_id is added only for bought lessons and only when it is non-empty;
                        // detail screens never get it.
                        if (!TextUtils.isEmpty(videoId)) {
                            intent.putExtra("video_id", videoId);
                        }
                        intent.setClass(context, LessonLiveListInfoActivity.class);
                    } else {
                        intent.setClass(context, LessonLiveDetailActivity.class);
                    }
                } else {
                    if (data.isBuy == 1) {
                        if (!TextUtils.isEmpty(videoId)) {
                            intent.putExtra("video_id", videoId);
                        }
                        intent.setClass(context, LessonVideoListInfoActivity.class);
                    } else {
                        intent.setClass(context, LessonVideoDetailActivity.class);
                    }
                }

                context.startActivity(intent);
            }
        });
    }
}
