/*
 * Drives the study-centre tab: it switches between a logged-in panel and a login prompt, greets
 * the user and later fades the greeting, and fills the banners, lesson lists, study trail, live
 * blocks and class list from three presenters. Visibility changes, onResume and login or course
 * events go through updateUserInfo, which runs the one-time guide check and then loadAll; a
 * RefreshEvent reloads only the study blocks and class list. loadAll fires all requests at once,
 * and each callback fills its own view on its own. onViewCreated must create the presenters and
 * set dataInitialized before any visibility hint is acted on.
 */
package com.welmenix.solnenia.ui.fragment.studycentre;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.animation.effect.FadeOutEffect;
import com.welmenix.solnenia.databinding.FragmentStudyCentreBinding;
import com.welmenix.solnenia.guide.StudyCentreGuide;
import com.welmenix.solnenia.manager.SchoolManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.data.event.ClearStudyEvent;
import com.welmenix.solnenia.data.event.CourseUpdatedEvent;
import com.welmenix.solnenia.data.event.HeadClickEvent;
import com.welmenix.solnenia.data.event.LessonSelectEvent;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.data.event.RefreshEvent;
import com.welmenix.solnenia.data.event.SchoolChangedEvent;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.model.response.LessonProgress;
import com.welmenix.solnenia.model.response.RedDotStatus;
import com.welmenix.solnenia.model.response.VideoResource;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.presenter.SchoolClassPresenter;
import com.welmenix.solnenia.presenter.StudyCentrePresenter;
import com.welmenix.solnenia.tool.GuideBuilder;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.live.MyLiveListActivity;
import com.welmenix.solnenia.ui.activity.me.MyMessageActivity;
import com.welmenix.solnenia.ui.activity.me.SignActivity;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习中心主页
 */

public class StudyCentreFragment extends BaseFragment {
    FragmentStudyCentreBinding binding;
    private StudyCentrePresenter studyCentrePresenter;
    private LessonPresenter lessonPresenter;
    private SchoolClassPresenter schoolClassPresenter;

    /**
     * Stays false until onViewCreated has run initData, so setUserVisibleHint does nothing while
     * binding and the presenters are still null.
     */
    private boolean dataInitialized = false;
    /**
     * Makes the first onResume a no-op, because onViewCreated has already loaded through
     * setUserVisibleHint when the tab is visible.
     */
    private boolean firstResume = true;

    public static StudyCentreFragment newInstance() {
        return new StudyCentreFragment();
    }

    /**
     * An empty or null list hides the trail view instead of showing an empty one.
     */
    public void showStudyTrail(List<LessonProgress> datas) {
        if (isActivityInvalid()) {
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (datas == null || datas.size() == 0) {
                binding.viewStudyTrail.setVisibility(View.GONE);
            } else {
                binding.viewStudyTrail.setVisibility(View.VISIBLE);
                binding.viewStudyTrail.setDataList(datas);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Only reloads while the tab is the visible one, and fetches only the live blocks and
        // class list, not the banners or lesson lists.
        if (getUserVisibleHint()) {
            loadStudyData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(CategoriesChangedEvent event) {//登录事件
        // With no user, nothing changes. With a user, showAnimation is set after updateUserInfo,
        // so the greeting fade is scheduled on the next updateUserInfo call rather than this one.
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            binding.conInfo.setVisibility(View.VISIBLE);
            binding.conNoInfo.setVisibility(View.GONE);
            updateUserInfo();
            showAnimation = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(LoginEvent event) {//登录事件，退出登录事件
        // Handles both login and logout: a null user swaps to the login prompt and skips loading.
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            binding.conNoInfo.setVisibility(View.GONE);
            binding.conInfo.setVisibility(View.VISIBLE);
            updateUserInfo();
        } else {
            binding.conNoInfo.setVisibility(View.VISIBLE);
            binding.conInfo.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(CourseUpdatedEvent event) {
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearStudy(ClearStudyEvent event) {
        // The panels are reset only when the tab is resumed or visible, but the greeting's
        // animation is cleared in every case.
        if (isResumed() || getUserVisibleHint()) {
            binding.conInfo.setVisibility(View.GONE);
            binding.conNoInfo.setVisibility(View.VISIBLE);
            binding.viewStudyTrail.setVisibility(View.GONE);
            binding.viewStudyTrail.setDataList(new ArrayList<LessonProgress>());
        }
        binding.txtName.clearAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSchoolChanged(SchoolChangedEvent event) {
        // The change-school button appears only when more than one school is known; a null or
        // single-entry list hides it.
        if (SchoolManager.getInstance().getSchools() != null && SchoolManager.getInstance().getSchools().size() > 1) {
            binding.btnChangeSchool.setVisibility(View.VISIBLE);
        } else {
            binding.btnChangeSchool.setVisibility(View.GONE);
        }
    }

    // 0: guide not checked yet, 1: guide showing, 2: guide done
    private int guideState = 0;


    /**
     * Every logged-in refresh passes through here, so each call also reloads every block through
     * loadAll. The guide is attempted only while guideState is 0, so at most once per fragment
     * instance.
     */
    private void updateUserInfo() {
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        // An empty nickname gives just "Hi"; otherwise the nickname follows after a full-width
        // comma.
        binding.txtName.setText("Hi" + (TextUtils.isEmpty(userInfo.getNickname()) ? "" : "，" + userInfo.getNickname()));
        binding.txtSchoolName.setText(userInfo.getSchool());
        Glide.with(context).load(userInfo.getPhoto()).into(binding.imgHead);
        if (guideState == 0) {
            // show reports whether the guide was actually displayed. If it was, the state becomes
            // 1 and the greeting waits for onDismiss; if not, the state jumps straight to 2.
            if (new GuideBuilder(this)
                    .addSteps(new StudyCentreGuide(binding.conTips))
                    .setListener(new GuideBuilder.GuideListener() {
                        @Override
                        public void onDismiss() {
                            // Dismissing the guide puts the greeting back on screen and starts its
                            // fade timer. showAnimation is set to false so the check below does
                            // not schedule the hide a second time.
                            binding.txtName.clearAnimation();
                            binding.txtName.setVisibility(View.VISIBLE);
                            showAnimation = false;
                            guideState = 2;
                            scheduleHide();
                        }

                        @Override
                        public void onStepClicked(int stepNumber) {

                        }

                        @Override
                        public void onShow() {

                        }
                    })
                    .show("studycentre")) {
                guideState = 1;
            } else {
                guideState = 2;
            }
        }
        // Runs only after the guide is finished or skipped and while showAnimation is set. Later
        // calls then leave the greeting alone until a CategoriesChangedEvent sets the flag again.
        if (guideState == 2 && showAnimation) {
            binding.txtName.clearAnimation();
            binding.txtName.setVisibility(View.VISIBLE);
            showAnimation = false;
            scheduleHide();
        }
        loadAll();
    }

    /**
     * true at start, so the first updateUserInfo after the guide is finished or skipped shows the
     * greeting and schedules its fade.
     */
    private boolean showAnimation = true;
    /**
     * The what-code of the single message this fragment's handler acts on.
     */
    private final int MSG_HIDE_GREETING = 10001;
    /**
     * Messages run on the thread that created the fragment. MSG_HIDE_GREETING fades the greeting
     * out.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HIDE_GREETING) {
                // Fades the greeting over 0.5 and hides it when the fade ends, so it does not
                // return once the animation finishes.
                new FadeOutEffect().start(binding.txtName, 0.5f, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (binding.txtName != null) {
                            binding.txtName.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        }
    };

    /**
     * Restarts the 5000 ms timer. A pending hide is removed first, so repeated calls push the fade
     * back instead of queueing several.
     */
    private void scheduleHide() {
        cancelHide();
        if (!handler.hasMessages(MSG_HIDE_GREETING)) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_GREETING, 5000);
        }
    }

    /**
     * Also called from onDestroyView, so no fade runs against the greeting view after the view is
     * gone.
     */
    private void cancelHide() {
        if (handler.hasMessages(MSG_HIDE_GREETING)) {
            handler.removeMessages(MSG_HIDE_GREETING);
        }
    }

    @Override
    public void onViewClick(View v) {
        // Buttons open other screens directly. The head and lesson-select buttons only post events
        // and leave the handling to EventBus subscribers.
        switch (v.getId()) {
            case R.id.btn_live_list:
                startActivity(new Intent(getContext(), MyLiveListActivity.class));
                break;
            case R.id.btn_message:
                startActivity(new Intent(getContext(), MyMessageActivity.class));
                break;
            case R.id.btn_login_centre://未登录
                startActivity(new Intent(context, LoginActivity.class));
                break;
            case R.id.img_head:
                EventBus.getDefault().post(new HeadClickEvent());
                break;
            case R.id.btn_sign:
                startActivity(new Intent(context, SignActivity.class));
                break;
            case R.id.btn_change_school:
                SchoolManager.getInstance().showSchoolPopup(v);
                break;
            case R.id.btn_to_selected_lesson:
                //跳转选课界面
                EventBus.getDefault().post(new LessonSelectEvent());
                break;
            default:
                break;
        }
    }

    /**
     * Sets the flag before wiring the clicks. The onViewCreated call that follows relies on it to
     * let setUserVisibleHint do its work.
     */
    private void initData() {
        dataInitialized = true;
        setClickListeners(binding.imgHead, binding.btnLiveList, binding.btnMessage, binding.btnSign, binding.btnLoginCentre, binding.btnChangeSchool, binding.btnToSelectedLesson);
    }

    /**
     * Must run before any updateUserInfo call, because loadAll and loadStudyData use all three
     * presenters without null checks.
     */
    private void initPresenters() {
        lessonPresenter = new LessonPresenter(context);
        schoolClassPresenter = new SchoolClassPresenter(context);
        studyCentrePresenter = new StudyCentrePresenter(context);
    }

    /**
     * Each request's callback updates only its own view, so a failed request leaves that view as
     * it was while the rest still fill. The lesson list views load themselves.
     */
    private void loadAll() {
        lessonPresenter.getCircleData(new HandleErrorObserver<ApiResponse<List<LessonProgress>>>() {
            @Override
            public void onSuccess(ApiResponse<List<LessonProgress>> response) {
                showStudyTrail(response.getData());
            }
        });
        studyCentrePresenter.getSchoolBanners(new HandleErrorObserver<ApiResponse<ArrayList<VideoResource>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<VideoResource>> response) {
                binding.viewStudyCenterBanner.setData(response.getData());
            }
        });
        studyCentrePresenter.getTips(new HandleErrorObserver<ApiResponse<RedDotStatus>>() {
            @Override
            public void onSuccess(ApiResponse<RedDotStatus> response) {
                showSignInfo(response.getData());
            }
        });
        binding.viewTrySeeLessonList.loadLessons();
        binding.viewFreeLessonList.loadLessons();
        binding.viewRecommondLessonList.loadLessons();
        binding.viewRecommondLessonpkg.loadPackages();


        loadStudyData();
    }

    /**
     * Shared by loadAll and onRefreshEvent. It covers the parts that change most: the live and
     * video blocks and the class list.
     */
    private void loadStudyData() {
        studyCentrePresenter.getSchoolLives(new HandleErrorObserver<ApiResponse<CourseSectionList>>() {
            @Override
            public void onSuccess(ApiResponse<CourseSectionList> response) {
                showStudyBlocks(response.getData());
            }
        });
        schoolClassPresenter.getClassList(new HandleErrorObserver<ApiResponse<ArrayList<ClassInfo>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<ClassInfo>> response) {
                ArrayList<ClassInfo> list = response.getData();
                // With no classes, the class block is hidden rather than shown empty.
                if (list == null || list.size() == 0) {
                    binding.conStudyCentreSchoolClass.setVisibility(View.GONE);
                } else {
                    binding.conStudyCentreSchoolClass.setData(list);
                    binding.conStudyCentreSchoolClass.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStudyCentreBinding.inflate(inflater, container, false);
        // Registration is paired with the unregister in onDestroyView, so events are received only
        // while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelHide();
        binding.txtName.clearAnimation();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes right after onViewCreated, which has already loaded if the tab
        // was visible, so it returns early to avoid a second round of requests.
        if (firstResume) {
            firstResume = false;
            return;
        }
        // Later resumes reload only when this tab is the visible one. Returning from a child
        // screen therefore refreshes the user info and all blocks.
        if (getUserVisibleHint()) {
            if (UserSessionManager.getInstance().getUserInfo() != null) {
                binding.conNoInfo.setVisibility(View.GONE);
                binding.conInfo.setVisibility(View.VISIBLE);
                updateUserInfo();
            } else {
                binding.conNoInfo.setVisibility(View.VISIBLE);
                binding.conInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenters();
        initData();
        // A visible hint given before the view existed (or the pager's default one) is applied
        // now, so the default tab loads when it first shows.
        if (getUserVisibleHint()) {
            // Re-applies the hint now that dataInitialized is true, so a tab that is visible from
            // the start loads as soon as its view exists.
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can set the hint before the view is created; returning here avoids touching a
        // null binding.
        if(!dataInitialized){
            return;
        }
        if (isVisibleToUser ) {
            // Only the visible tab decides between the logged-in panel, with a full reload, and
            // the login prompt. A hint of false changes nothing.
            if (UserSessionManager.getInstance().isLoggedIn()) {
                binding.conNoInfo.setVisibility(View.GONE);
                binding.conInfo.setVisibility(View.VISIBLE);
                updateUserInfo();
            } else {
                binding.conNoInfo.setVisibility(View.VISIBLE);
                binding.conInfo.setVisibility(View.GONE);
            }
        }
    }

    public void showStudyBlocks(CourseSectionList data) {
        // A null response clears all three live and lesson blocks and shows the prompt to pick
        // lessons.
        if (data == null) {
            binding.conStudyCentreLesson.clearData();
            binding.conStudyCentreLive.clear();
            binding.conStudyCentreSchoolTodayLive.clear();
            binding.conSelectLesson.setVisibility(View.VISIBLE);
            return;
        }
        binding.conStudyCentreLesson.setDatas(data.videos);
        binding.conStudyCentreLive.setDatas(data.lives);
        // The school's own live list is shown only when there are no lives in the response. For
        // example, one live hides the school list, and zero lives shows it.
        if (data.lives == null || data.lives.size() == 0) {
            binding.conStudyCentreSchoolTodayLive.setDatas(data.school);
        } else {
            binding.conStudyCentreSchoolTodayLive.clear();
        }
        // The pick-lessons prompt appears only when both lives and videos are null or empty.
        if ((data.lives == null || data.lives.size() == 0) && (data.videos == null || data.videos.size() == 0)) {
            binding.conSelectLesson.setVisibility(View.VISIBLE);
        } else {
            binding.conSelectLesson.setVisibility(View.GONE);
        }
    }

    public void showSignInfo(RedDotStatus signRes) {
        if (isActivityInvalid()) {
            return;
        }
        if (signRes == null) {
            return;
        }
        // Only 0 counts as not signed today; any other value shows the signed style.
        if (signRes.todayHasSigned == 0) {
            binding.btnSign.setBackgroundResource(R.drawable.btn_study_centre_sign);
        } else {
            binding.btnSign.setBackgroundResource(R.drawable.btn_study_centre_signed);

        }
        if (signRes.todayHasLive > 0) {
            binding.btnLiveList.setBackgroundResource(R.drawable.btn_cur_live);
        } else {
            binding.btnLiveList.setBackgroundResource(R.drawable.btn_cur_no_live);
        }
        // Counts above 99 are capped in the badge. For example, 150 shows "99+", 5 shows "5", and
        // 0 or less hides the badge.
        if (signRes.hasMsg > 99) {
            binding.txtMessageNo.setText("99+");
            binding.txtMessageNo.setVisibility(View.VISIBLE);
            binding.btnMessage.setBackgroundResource(R.drawable.btn_message_no_check);
        } else if (signRes.hasMsg > 0) {
            binding.txtMessageNo.setText(signRes.hasMsg + "");
            binding.txtMessageNo.setVisibility(View.VISIBLE);
            binding.btnMessage.setBackgroundResource(R.drawable.btn_message_no_check);
        } else {
            binding.btnMessage.setBackgroundResource(R.drawable.btn_message);
            binding.txtMessageNo.setText("0");
            binding.txtMessageNo.setVisibility(View.GONE);
        }
    }
}
