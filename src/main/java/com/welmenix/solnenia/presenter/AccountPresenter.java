/*
 * Sends account and session calls to apiService, and on success some of them also update shared
 * client state. Most methods hand the caller's observer straight to load. createLoginCode,
 * bindTelephone, getUserInformation and postLogin instead wrap the work in their own
 * HandleErrorObserver. The wrappers for postLogin and getUserInformation write the returned
 * UserInfo into the UserSessionManager singleton and post LoginEvent on the default EventBus, so
 * other screens learn of a login through events rather than through the caller. bindTelephone
 * posts AccountUpdateEvent instead.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.welmenix.solnenia.manager.SchoolManager;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.ContactItem;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.model.event.AccountUpdateEvent;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.request.CreateRoomWithOpenIdRequest;
import com.welmenix.solnenia.request.ChangePasswordRequest;
import com.welmenix.solnenia.request.CreateRoomRequest;
import com.welmenix.solnenia.request.EncryptedTitleRequest;
import com.welmenix.solnenia.request.JoinRoomRequest;
import com.welmenix.solnenia.request.LoginRequest;
import com.welmenix.solnenia.request.ImageUploadRequest;
import com.welmenix.solnenia.request.OpenIdStateRequest;
import com.welmenix.solnenia.request.OpenIdUserTypeRequest;
import com.welmenix.solnenia.request.ProfileUpdateRequest;
import com.welmenix.solnenia.request.RegisterRequest;
import com.welmenix.solnenia.request.TelRequest;
import com.welmenix.solnenia.request.TypeUserRequest;
import com.welmenix.solnenia.request.UploadImageRequest;
import com.welmenix.solnenia.request.UserIdRequest;
import com.welmenix.solnenia.model.response.BooleanResult;
import com.welmenix.solnenia.model.response.CollectStatus;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.net.base.ParamsBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for account and session requests. Each method calls build() on its request when
 * invoked and passes the resulting Observable from apiService to load.
 */
public class AccountPresenter extends HttpPresenter {

    /**
     * The context goes to HttpPresenter unchanged; this class declares no fields of its own.
     */
    public AccountPresenter(Context context) {
        super(context);
    }

    /**
     * The wrapper forwards only onSuccess to the caller's observer. load never sees the observer
     * passed in, so a failure is handled by the wrapper's own HandleErrorObserver behaviour and
     * never reaches the caller.
     */
    public void createLoginCode(EncryptedTitleRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.createLoginCode(request.build()), new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                observer.onSuccess(response);
            }
        });
    }

    /**
     * As with createLoginCode, only success reaches the caller's observer; failures stay with the
     * wrapper.
     */
    public void bindTelephone(JoinRoomRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.bindTelephone(request.build()), new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The event is posted before the caller's onSuccess runs, so any subscriber
                // delivered on the posting thread has already run when the caller sees the
                // response.
                EventBus.getDefault().post(new AccountUpdateEvent());
                observer.onSuccess(response);
            }
        });
    }

    /**
     * Needs no request object; only the ParamsBuilder defaults are sent.
     */
    public void removeAccount(HandleErrorObserver<ApiResponse> observer) {
        load(apiService.removeAccount(ParamsBuilder.buildDefault()), observer);
    }

    /**
     * The returned UserInfo goes to the caller only and is not stored in UserSessionManager,
     * unlike in postLogin.
     */
    public void bindAccount(RegisterRequest request, HandleErrorObserver<ApiResponse<UserInfo>> observer) {
        load(apiService.bindAccount(request.build()), observer);
    }

    public void collectFace(ImageUploadRequest request, HandleErrorObserver<ApiResponse<CollectStatus>> observer) {
        load(apiService.collectFace(request.build()), observer);
    }

    public void updateUserInformation(ProfileUpdateRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.updateUserInformation(request.build()), observer);
    }

    public void bindThirdParty(OpenIdUserTypeRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.bindThirdParty(request.build()), observer);
    }

    public void getCodeForTelUpdate(TelRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.getCodeForTelUpdate(request.build()), observer);
    }

    /**
     * As with bindAccount, the UserInfo in the reply is not written to the session here.
     */
    public void finishBindAccount(CreateRoomWithOpenIdRequest request, HandleErrorObserver<ApiResponse<UserInfo>> observer) {
        load(apiService.finishBindAccount(request.build()), observer);
    }

    public void changePassword(ChangePasswordRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.changePassword(request.build()), observer);
    }

    public void unbindAccount(TypeUserRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.unbindAccount(request.build()), observer);
    }

    /**
     * Takes no observer, so the caller gets no callback. Completion is signalled only by the
     * LoginEvent posted on success, and the result's only consumer here is the session store.
     */
    public void getUserInformation(UserIdRequest request) {
        load(apiService.getUserInformation(request.build()), new HandleErrorObserver<ApiResponse<UserInfo>>() {
            @Override
            public void onSuccess(ApiResponse<UserInfo> response) {
                UserInfo user = response.getData();
                // unless the request flag is set, keep the school stored for the current user
                if (!request.enabled) {
                    UserInfo old = UserSessionManager.getInstance().getUserInfo();
                    // Both school fields must be non-empty on the stored user; if either is empty,
                    // the server's values are kept. Example: with enabled false and a stored
                    // school "North" with id "12", the new user gets "North" and "12" whatever the
                    // server sent.
                    if (old != null && !TextUtils.isEmpty(old.getSchool()) && !TextUtils.isEmpty(old.getSchoolId())) {
                        user.setSchoolId(old.getSchoolId());
                        user.setSchool(old.getSchool());
                    }
                }
                // The user is stored before loadSchools and the LoginEvent, so anything that reads
                // UserSessionManager during either one sees the new user.
                UserSessionManager.getInstance().setUserInfo(user);
                SchoolManager.getInstance().loadSchools();
                EventBus.getDefault().post(new LoginEvent());
            }
        });
    }

    /**
     * The one call in this class that passes no parameters at all, not even the ParamsBuilder
     * defaults.
     */
    public void getUserSchools(HandleErrorObserver<ApiResponse<List<ContactItem>>> observer) {
        load(apiService.getUserSchools(), observer);
    }

    public void createForgotCode(EncryptedTitleRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.createForgotCode(request.build()), observer);
    }

    public void postLogin(LoginRequest request, HandleErrorObserver<ApiResponse<UserInfo>> observer) {
        load(apiService.postLogin(request.build()), new HandleErrorObserver<ApiResponse<UserInfo>>() {
            @Override
            public void onSuccess(ApiResponse<UserInfo> response) {
                UserInfo user = response.getData();
                // The session is updated before the caller's onSuccess, so the caller can read the
                // logged-in user from UserSessionManager. The two events are posted after the
                // caller returns, so their synchronous subscribers run after it.
                UserSessionManager.getInstance().setUserInfo(user);
                observer.onSuccess(response);
                EventBus.getDefault().post(new LoginEvent());
                EventBus.getDefault().post(new CategoriesChangedEvent());
            }
        });
    }

    /**
     * Like bindAccount, the returned UserInfo is not stored in the session here.
     */
    public void loginBind(OpenIdStateRequest request, HandleErrorObserver<ApiResponse<UserInfo>> observer) {
        load(apiService.loginBind(request.build()), observer);
    }

    public void postForgotPassword(CreateRoomRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.postForgotPassword(request.build()), observer);
    }

    public void checkFace(UploadImageRequest request, HandleErrorObserver<ApiResponse<BooleanResult>> observer) {
        load(apiService.checkFace(request.build()), observer);
    }

}
