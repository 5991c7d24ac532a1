/*
 * Shows and edits the signed-in user's profile. onCreate registers with EventBus and calls
 * showAccountInfo, which fills the views from the UserInfo cached in UserSessionManager and wires
 * the clickable rows. Edits to nickname, real name, address, gender, school and avatar collect in
 * personInfo and are sent to accountPresenter.updateUserInformation only when the toolbar's right
 * button is pressed. Binding a QQ, WeChat or Sina account goes through loginByPlatform, whose
 * result arrives in onThirdPartyLogin. Unbinding goes through a confirm dialog and
 * UnbindClickListener. Both paths rewrite the cached UserInfo and the matching label, and picker
 * results return through onActivityResult by request code.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityEditPersonInfoBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.ContactItem;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.model.event.AccountUpdateEvent;
import com.welmenix.solnenia.request.OpenIdUserTypeRequest;
import com.welmenix.solnenia.request.ProfileUpdateRequest;
import com.welmenix.solnenia.request.TypeUserRequest;
import com.welmenix.solnenia.request.UserIdRequest;
import com.welmenix.solnenia.model.response.ResponseText;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.presenter.ImagePresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.solnenia.commonutil.GsonUtils;
import com.solnenia.commonutil.SpUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditPersonInfoActivity extends BaseToolBarActivity {

    ActivityEditPersonInfoBinding binding;

    private ImagePresenter imagePresenter;
    /**
     * Cleared by loadSchoolList and set again only by its onSuccess callback. onViewClicked opens
     * the school picker only while this is true, so a tap before the list has arrived does
     * nothing.
     */
    private boolean schoolLoaded = true;
    /**
     * Request code for SelectSchoolActivity. onActivityResult compares against it to read the
     * chosen school name and id.
     */
    private int schoolRequestCode = 123;
    /**
     * Passed to Matisse forResult and matched in onActivityResult, together with RESULT_OK, to
     * start the avatar upload.
     */
    private final int avatarRequestCode = 100;
    /**
     * Null until SelectSchoolActivity returns a choice. onRightClick copies it into
     * personInfo.schoolId as it is, so saving without picking a school sends null.
     */
    private String schoolId;
    /**
     * Set by showAccountInfo from whether the profile already names a school. When true, the
     * school row is hidden and tapping it does nothing.
     */
    private boolean hasSchool;

    //请求的接口model
    private ProfileUpdateRequest personInfo;
    /**
     * Created in onCreate before showAccountInfo runs, because showAccountInfo may call
     * loadSchoolList, which uses this presenter.
     */
    AccountPresenter accountPresenter;

    /**
     * 绑定QQ
     */
    private void bindQq() {
        loginByPlatform(SHARE_MEDIA.QQ);
    }

    /**
     * Shared by showAccountInfo, onThirdPartyLogin and UnbindResultObserver, so the QQ, WeChat and
     * Sina labels show the same wording and colour whichever path changed the binding.
     */
    final void updateBindState(final TextView view, final Boolean bind) {
        if (bind) {
            view.setText("已绑定");
            view.setTextColor(getResources().getColor(R.color.color333333));
        } else {
            view.setText("未绑定");
            view.setTextColor(getResources().getColor(R.color.coloracacac));
        }
    }

    /**
     * Returns without a dialog when no user is cached. Otherwise "是" hands type and the dialog to
     * UnbindClickListener, which sends the unbind request and dismisses; "否" only dismisses.
     */
    private void confirmUnbind(final int type) {
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        final SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(this);
        dialog.setMessageText("是否解除绑定")
                .setSureText("是")
                .setCancelText("否")
                .setSureListener(new UnbindClickListener(this, type, dialog))
                .setCancelListener(view -> dialog.dismiss())
                .apply();
        dialog.show();
    }

    /**
     * Hands a UserIdRequest carrying the flag to accountPresenter.getUserInformation, then closes
     * at once without waiting for that call. Every caller shown passes false.
     */
    private void finishAfterUnbind(boolean unsubscribe) {
        UserIdRequest request = new UserIdRequest();
        request.enabled = unsubscribe;
        accountPresenter.getUserInformation(request);
        finish();
    }

    /**
     * 绑定新浪微博
     */
    private void bindSina() {
        loginByPlatform(SHARE_MEDIA.SINA);
    }

    /**
     * 绑定微信
     */
    private void bindWechat() {
        loginByPlatform(SHARE_MEDIA.WEIXIN);
    }


    /**
     * 获取学校数据
     */
    private void loadSchoolList() {
        // Cleared before the request so the school row cannot open SelectSchoolActivity until the
        // list has been stored.
        schoolLoaded = false;
        accountPresenter.getUserSchools(new HandleErrorObserver<ApiResponse<List<ContactItem>>>() {
            @Override
            public void onSuccess(ApiResponse<List<ContactItem>> listApiResponse) {
                List<ContactItem> schools = listApiResponse.getData();
                schoolLoaded = true;
                // Stores the list as JSON through SpUtils under the key "school_list"; nothing
                // else is kept from the response.
                SpUtils.put(EditPersonInfoActivity.this, "school_list", GsonUtils.toJson(schools));
            }
        });

    }

    /**
     * 挑选头像
     */
    private void pickAvatar() {
        // When the helper returns true the picker is not opened, and nothing here reopens it, so
        // the user taps the avatar again.
        if (PermissionHelper.requestCameraAndStoragePermissions(this)) {
            return;
        }
        // Single-image picker for PNG, JPEG or GIF with camera capture enabled; the chosen path
        // returns to onActivityResult under avatarRequestCode.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.GIF))
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.welmenix.uschool.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .forResult(avatarRequestCode);
    }

    /**
     * Runs from onCreate and again on every LoginEvent. The save button text is set even when no
     * user is cached; in that case the method returns before filling fields or attaching click
     * listeners.
     */
    private void showAccountInfo() {
        getRightView().setText("保存");
        getRightView().setTextColor(getResources().getColor(R.color.appbasecolor));
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        Glide.with(this)
                .load(userInfo.getPhoto())
                .into(binding.imgHead);

        // A null or empty id shows blank; otherwise the id is trimmed, the same rule used for real
        // name and address below.
        if (TextUtils.isEmpty(userInfo.getId())) {
            binding.uid.setText("");
        } else {
            binding.uid.setText(userInfo.getId().trim());
        }
        String nickName = userInfo.getNickname();
        binding.username.setText(nickName);

        if (TextUtils.isEmpty(userInfo.getUserName())) {
            binding.realname.setText("");
        } else {
            binding.realname.setText(userInfo.getUserName().trim());
        }

        // Only "1" checks the man radio; any other value, such as "0", checks the woman radio.
        if (userInfo.getSex().equals("1")) {
            binding.manRadio.setChecked(true);
        } else {
            binding.womanRadio.setChecked(true);
        }
        // A label reads as bound when its remark is non-empty: remarkQq for QQ, remark for WeChat,
        // remarkWeibo for Sina. onViewClicked uses the same fields to choose between binding and
        // confirmUnbind.
        updateBindState(binding.qq, !StringUtils.isEmpty(userInfo.getRemarkQq()));
        updateBindState(binding.wechat, !StringUtils.isEmpty(userInfo.getRemark()));
        updateBindState(binding.sina, !StringUtils.isEmpty(userInfo.getRemarkWeibo()));

        String email = userInfo.getEmail();
        // Empty email or phone shows "去绑定". onViewClicked tests the same emptiness to open the
        // bind screen or the modify screen.
        if (StringUtils.isEmpty(email)) {
            binding.email.setText("去绑定");
        } else {
            binding.email.setText(email);
        }
        String tel = userInfo.getTel();
        if (StringUtils.isEmpty(tel)) {
            binding.phone.setText("去绑定");
        } else {
            binding.phone.setText(tel);
        }
        if (StringUtils.isEmpty(userInfo.getAddress())) {
            binding.address.setText("");
        } else {
            binding.address.setText(userInfo.getAddress().trim());
        }
        // With no school, the selector row is shown and the school list is fetched for the picker.
        // With a school, the row is hidden and the name is fixed.
        String school = userInfo.getSchool();
        if (StringUtils.isEmpty(school)) {
            hasSchool = false;
            loadSchoolList();
            binding.txtSchool.setText("");
            binding.conSelectSchool.setVisibility(View.VISIBLE);
        } else {
            hasSchool = true;
            binding.txtSchool.setText(school);
            binding.conSelectSchool.setVisibility(View.GONE);
        }

        bindClickListeners(binding.imgHead, binding.email, binding.phone, binding.pswClick,
                binding.schoolClick, binding.sina, binding.qq, binding.wechat);

    }

    /**
     * Writes "1" for man and "0" for woman, the same codes showAccountInfo reads. Any other id
     * leaves personInfo.sex unchanged.
     */
    private void onGenderChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.man:
                personInfo.sex = "1";
                break;
            case R.id.woman:
                personInfo.sex = "0";
                break;
        }
    }

    /**
     * Delivered on the main thread. It refills every field, which re-checks a gender radio and, if
     * the profile still has no school, refetches the school list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChanged(LoginEvent event) {
        showAccountInfo();
    }

    /**
     * Closes the screen through finishAfterUnbind(false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(AccountUpdateEvent event) {
        finishAfterUnbind(false);
    }

    /**
     * Receives the platform uid after loginByPlatform and sends it as openId with the login type.
     * On success the uid goes into the matching remark field, the label flips to bound, and the
     * edited UserInfo is stored back.
     */
    @Override
    protected void onThirdPartyLogin(String uid, String token, final int type) {
        final OpenIdUserTypeRequest request = new OpenIdUserTypeRequest();
        request.openId = uid;
        request.type = type;
        accountPresenter.bindThirdParty(request, new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                if (userInfo == null) {
                    return;
                }
                // Same field mapping as showAccountInfo: QQ uses remarkQq, Sina uses remarkWeibo
                // and WeChat uses remark.
                if (type == LOGIN_TYPE_QQ) {
                    userInfo.setRemarkQq(uid);
                    updateBindState(binding.qq, true);

                } else if (type == LOGIN_TYPE_SINA) {
                    userInfo.setRemarkWeibo(uid);
                    updateBindState(binding.sina, true);

                } else if (type == LOGIN_TYPE_WEIXIN) {
                    userInfo.setRemark(uid);
                    updateBindState(binding.wechat, true);

                }
                // Stored back so that the next tap on this row reads a non-empty remark and offers
                // to unbind instead of binding again.
                UserSessionManager.getInstance().setUserInfo(userInfo);
            }
        });

    }

    /**
     * Save. Text fields are read at this moment, while sex and photo were already written into
     * personInfo by onGenderChanged and the avatar upload. A successful update closes the screen
     * through finishAfterUnbind(false).
     */
    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        personInfo.nickname = binding.username.getText().toString().trim();
        personInfo.addr = binding.address.getText().toString().trim();
        personInfo.uname = binding.realname.getText().toString().trim();
        personInfo.schoolId = schoolId;
        accountPresenter.updateUserInformation(personInfo, new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                finishAfterUnbind(false);
            }
        });
    }

    /**
     * School results are handled and return early. An avatar result with RESULT_OK starts an
     * upload. Every other result, including a cancelled avatar pick, goes to UMShareAPI so
     * third-party login results reach the share SDK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == schoolRequestCode) {
            if (data != null && resultCode == RESULT_OK) {
                String schoolName = data.getStringExtra("select_school_name");
                schoolId = data.getStringExtra("select_school_id");
                binding.txtSchool.setText(schoolName);
                binding.conSelectSchool.setVisibility(View.GONE);
            }
            // Returns whatever the result code, so school results never reach UMShareAPI.
            return;
        } else if (requestCode == avatarRequestCode && resultCode == RESULT_OK) {
            if (data == null) {
                ToastUtil.show(this, "没有数据");
                return;
            }
            List<String> images = Matisse.obtainPathResult(data);
            // The picker allows one image, so only the first path is previewed; the whole list is
            // handed to the upload.
            if (images == null || images.isEmpty()) return;
            String imagePath = images.get(0);
            List<String> covers = new ArrayList<>();
            covers.add(imagePath);
            // The upload runs asynchronously and sets personInfo.photo only on success. A save
            // pressed before that callback sends the profile without the new photo.
            imagePresenter.uploadPhotos(images, new ImagePresenter.ResultCallback() {
                @Override
                public void onSuccess(ResponseText rest) {
                    personInfo.photo = rest.getResponse();
                    ToastUtil.show(context, "头像上传成功,请保存");
                }

                @Override
                public void onError() {
                    ToastUtil.show(context, "头像上传失败");
                }
            });

            // Shows the local file at once, before the upload has answered, so the preview appears
            // even if the upload later fails.
            Glide.with(this).load(imagePath).into(binding.imgHead);
        }
        // Also reached after a successful avatar result, not only for third-party login results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPersonInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with unregister in onDestroy; it must happen before LoginEvent or
        // AccountUpdateEvent can be delivered here.
        EventBus.getDefault().register(this);
        setToolbarTitleRes(R.string.title_account_manager);
        accountPresenter = new AccountPresenter(this);
        imagePresenter = new ImagePresenter(this);
        showAccountInfo();
        // personInfo is created after showAccountInfo, and the gender listener is attached last.
        // So the first radio check made by showAccountInfo never reaches onGenderChanged, and sex
        // stays unset unless the user changes it.
        personInfo = new ProfileUpdateRequest();
        binding.sexChoice.setOnCheckedChangeListener(this::onGenderChanged);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing unless requireLogin passes. Each platform row binds when its remark is empty
     * and asks to unbind otherwise. Email and phone rows open the bind screen or the modify screen
     * depending on whether a value exists.
     */
    @Override
    public void onViewClicked(View v) {
        if (!requireLogin()) {
            return;
        }
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        switch (v.getId()) {
            case R.id.qq:
                if (TextUtils.isEmpty(userInfo.getRemarkQq())) {
                    bindQq();
                } else {
                    confirmUnbind(LOGIN_TYPE_QQ);
                }
                break;
            case R.id.wechat:
                if (TextUtils.isEmpty(userInfo.getRemark())) {
                    bindWechat();
                } else {
                    confirmUnbind(LOGIN_TYPE_WEIXIN);
                }
                break;
            case R.id.sina:
                if (TextUtils.isEmpty(userInfo.getRemarkWeibo())) {
                    bindSina();
                } else {
                    confirmUnbind(LOGIN_TYPE_SINA);
                }
                break;
            case R.id.img_head:
                pickAvatar();
                break;
            case R.id.email:
                if (TextUtils.isEmpty(userInfo.getEmail())) {
                    startActivity(new Intent(context, BindEmailActivity.class));
                } else {
                    startActivity(new Intent(context, ModifyEmailActivity.class));
                }
                break;
            case R.id.phone:
                if (TextUtils.isEmpty(userInfo.getTel())) {
                    startActivity(new Intent(context, BindPhoneActivity.class));
                } else {
                    startActivity(new Intent(context, CanModifyBindPhoneActivity.class));
                }
                break;
            case R.id.psw_click:
                startActivity(new Intent(context, ModifyPasswordActivity.class));
                break;
            case R.id.school_click:
                // Both are needed: the profile has no school yet, and loadSchoolList has finished
                // storing the list.
                if (!hasSchool && schoolLoaded) {
                    Intent intent = new Intent(context, SelectSchoolActivity.class);
                    startActivityForResult(intent, schoolRequestCode);
                }
                break;
        }
    }

    /**
     * Holds the activity, login type and dialog explicitly because the class is static. onClick
     * sends a TypeUserRequest for that type and dismisses the dialog without waiting for the
     * reply.
     */
    private static class UnbindClickListener implements View.OnClickListener {

        private final EditPersonInfoActivity activity;
        private final int type;
        private final SolneNiaCustomDialog dialog;

        public UnbindClickListener(EditPersonInfoActivity activity, int type, SolneNiaCustomDialog dialog) {
            this.activity = activity;
            this.type = type;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            TypeUserRequest request = new TypeUserRequest();
            request.type = type;
            activity.accountPresenter.unbindAccount(request, new UnbindResultObserver());
            dialog.dismiss();
        }

        /**
         * Inner class of the listener so it can read type and activity. On success it clears the
         * matching remark to null, sets that label to unbound and stores the UserInfo back, using
         * the same type-to-field mapping as onThirdPartyLogin.
         */
        class UnbindResultObserver extends HandleErrorObserver<ApiResponse> {

            @Override
            public void onSuccess(ApiResponse response) {
                UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                if (userInfo == null) {
                    return;
                }
                if (type == LOGIN_TYPE_WEIXIN) {
                    activity.updateBindState(activity.binding.wechat, false);
                    userInfo.setRemark(null);
                } else if (type == LOGIN_TYPE_QQ) {
                    activity.updateBindState(activity.binding.qq, false);
                    userInfo.setRemarkQq(null);
                } else if (type == LOGIN_TYPE_SINA) {
                    activity.updateBindState(activity.binding.sina, false);
                    userInfo.setRemarkWeibo(null);
                }
                UserSessionManager.getInstance().setUserInfo(userInfo);
            }
        }
    }
}
