/*
 * Profile tab that shows the signed-in user's avatar, nickname, school and a badge, and links to
 * the account screens. updateUserInfo reads UserSessionManager and AppState and runs on resume, on
 * becoming visible, and on EventBus login, course-update and session-clear events; a
 * SchoolChangedEvent only toggles the badge. Clicks pass a fast-click filter and a login check
 * before opening a screen, the school switch popup or the share popup. EventBus registration is
 * tied to the view: registered in onCreateView and unregistered in onDestroyView.
 */
package com.welmenix.solnenia.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.data.event.ClearStudyEvent;
import com.welmenix.solnenia.data.event.CourseUpdatedEvent;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.data.event.SchoolChangedEvent;
import com.welmenix.solnenia.databinding.FragmentMeBinding;
import com.welmenix.solnenia.guide.ChangeSchoolGuide;
import com.welmenix.solnenia.manager.SchoolManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.presenter.SchoolPresenter;
import com.welmenix.solnenia.tool.GuideBuilder;
import com.welmenix.solnenia.ui.activity.examplan.MyExamPlanActivity;
import com.welmenix.solnenia.ui.activity.me.AboutUsActivity;
import com.welmenix.solnenia.ui.activity.me.EditPersonInfoActivity;
import com.welmenix.solnenia.ui.activity.me.FeedbackActivity;
import com.welmenix.solnenia.ui.activity.me.HelpCenterActivity;
import com.welmenix.solnenia.ui.activity.me.InfoPerfectActivity;
import com.welmenix.solnenia.ui.activity.me.MyCollectActivity;
import com.welmenix.solnenia.ui.activity.me.MyCouponActivity;
import com.welmenix.solnenia.ui.activity.me.MyJiFenActivity;
import com.welmenix.solnenia.ui.activity.me.MyMessageActivity;
import com.welmenix.solnenia.ui.activity.me.SettingActivity;
import com.welmenix.solnenia.ui.activity.order.MyOrderActivity;
import com.welmenix.solnenia.ui.activity.order.ShopCartActivity;
import com.welmenix.solnenia.ui.activity.question.MyQuestionActivity;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.welmenix.solnenia.popup.SharePopupWindow;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment {
    FragmentMeBinding binding;
    SchoolPresenter presenter;

    /**
     * Created in onViewCreated and reused for each share.
     */
    private SharePopupWindow shareManager;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Becomes true in onViewCreated; until then setUserVisibleHint returns early because binding
     * and presenter are unset.
     */
    private boolean initialized = false;
    /**
     * Limits the school guide to the first visible time of this instance.
     */
    private boolean tipShown = false;



    private void updateUserInfo() {
        UserInfo user = UserSessionManager.getInstance().getUserInfo();
        // A missing user or a logged-out session shows the default avatar and an empty nickname;
        // school text and badge keep their last values.
        if (user == null || !UserSessionManager.getInstance().isLoggedIn()) {
            binding.txtNickname.setText("");
            ImageLoader.loadPlaceholder(context, R.drawable.ic_header_default, binding.imgUserHead);
        } else {
            ImageLoader.loadAvatar(context, user.getPhoto(), R.drawable.ic_header_default, binding.imgUserHead);
            binding.txtNickname.setText(user.getNickname());
            // An empty school shows a fixed placeholder text instead.
            if (TextUtils.isEmpty(user.getSchool())) {
                binding.txtSchool.setText("暂无校区");
            } else {
                binding.txtSchool.setText(user.getSchool());
            }
            // The badge follows the school's exam-affairs flag. onEventRefresh updates it the same
            // way.
            binding.vipBadge.setVisibility(AppState.hasExamAffairs ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewClick(View v) {
        // Fast repeated taps are dropped, then every action requires login; views without a case,
        // such as vipBadge, do nothing once these pass.
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_user_head:
                startActivity(new Intent(context, EditPersonInfoActivity.class));
                break;
            case R.id.btn_my_collect:
                startActivity(new Intent(context, MyCollectActivity.class));
                break;
            case R.id.btn_my_message:
                startActivity(new Intent(context, MyMessageActivity.class));
                break;
            case R.id.btn_my_exam_plan:
                startActivity(new Intent(context, MyExamPlanActivity.class));
                break;
            case R.id.btn_set:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.btn_my_order:
                startActivity(new Intent(context, MyOrderActivity.class));
                break;
            case R.id.btn_my_shop_cart:
                startActivity(new Intent(context, ShopCartActivity.class));
                break;
            case R.id.btn_help:
                startActivity(new Intent(context, HelpCenterActivity.class));
                break;
            case R.id.btn_about_us:
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case R.id.btn_feedback:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.txt_school:
                SchoolManager.getInstance().showSwitchSchoolPopup(binding.txtSchool);
                break;
            case R.id.btn_share:
            {
                // Returns early when the permission helper reports true; otherwise the share
                // content is rebuilt each time before showing.
                if (PermissionHelper.requestStoragePermissions(getActivity()))return;
                UMWeb web = new UMWeb(SharePopupWindow.getShareUrl());
                web.setDescription("这里有一款简单易用，内容及体验俱佳的优秀移动端产品。快来学习吧！");
                web.setTitle(getResources().getString(R.string.app_name) +"-与优秀者学海同行");
                web.setThumb(new UMImage(getContext(), R.drawable.icon_share_default_logo));
                // resetContent clears what the popup held before the web link is set, then the
                // popup is anchored to the share button.
                shareManager.resetContent().setWebMedia(web);
                shareManager.show(binding.btnShare);
            }
            break;
            case R.id.btn_my_question:
                startActivity(new Intent(context, MyQuestionActivity.class));
                break;
            case R.id.btn_my_integral:
                startActivity(new Intent(context, MyJiFenActivity.class));
                break;
            case R.id.btn_info_perfect:
                startActivity(new Intent(context, InfoPerfectActivity.class));
                break;
            case R.id.btn_my_coupon:
                startActivity(new Intent(context, MyCouponActivity.class));
                break;
            default:
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMeBinding.inflate(inflater, container, false);

        // Paired with the unregister in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            updateUserInfo();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialized = true;
        presenter = new SchoolPresenter(context);
        shareManager = new SharePopupWindow(getActivity());

        // Fills the profile right away only when a token is stored; otherwise the resume and
        // visibility paths do it.
        if (StringUtils.isNotEmpty(UserSessionManager.getInstance().getToken())) {
            updateUserInfo();
        }

        setClickListeners(binding.btnMyExamPlan,
                binding.txtSchool,
                binding.imgUserHead,
                binding.vipBadge,
                binding.btnMyMessage,
                binding.btnMyCollect,
                binding.btnMyOrder,
                binding.btnHelp,
                binding.btnAboutUs,
                binding.btnFeedback,
                binding.btnSet,
                binding.btnMyQuestion,
                binding.btnMyShopCart,
                binding.btnMyCoupon,
                binding.btnInfoPerfect,
                binding.btnShare);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(SchoolChangedEvent event) {
        // Only the badge is touched here; name, avatar and school are left as they are.
        binding.vipBadge.setVisibility(AppState.hasExamAffairs ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(LoginEvent event) {
        // Covers both login and logout, since updateUserInfo handles the logged-out case.
        updateUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!initialized) {
            return;
        }
        if (isVisibleToUser) {
            // The school-switch guide is built on the first visible time of this instance, then
            // tipShown blocks repeats.
            if (!tipShown) {

                new GuideBuilder(this)
                        .addSteps(new ChangeSchoolGuide(binding.txtSchool))
                        .show("me");
                tipShown = true;
            }

            updateUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSchoolChanged(CourseUpdatedEvent event) {
        // A course update requests fresh school configs and immediately redraws from the current
        // session data.
        presenter.getSchoolConfigs();
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionExpired(ClearStudyEvent event) {
        // Refreshes only when resumed or marked visible.
        if (isResumed() || getUserVisibleHint()) {
            updateUserInfo();
        }
    }
}
