/*
 * Opens a lesson package's info screen after the server confirms the package still exists.
 * requestPackage checks login, sets the loading flag and sends the existence check for packageId.
 * A successful reply goes to openPackageInfo, which clears the flag and then either opens the
 * screen or shows a toast. setPackageId must be called first, since the id defaults to 0.
 */
package com.welmenix.solnenia.tool;

import android.content.Context;
import android.content.Intent;

import com.welmenix.solnenia.request.PackageRequest;
import com.welmenix.solnenia.model.response.ExistCheck;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPkgPresenter;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.lessonpkg.LessonpkgInfoActivity;
import com.solnenia.commonutil.ToastUtil;

public class OpenLessonPackageTool {

    private Context context;

    private int packageId = 0;

    public OpenLessonPackageTool(Context context) {
        this.context = context;
    }

    private boolean loading = false;

    /**
     * Clears loading before anything else, so a null reply also allows a new request. Only
     * isExisted equal to 1 opens the screen, with the stored packageId as pkg_id.
     */
    public void openPackageInfo(ExistCheck data){

        loading = false;

        if (data == null){
            return;
        }

        if (data.isExisted == 1){
            Intent intent = new Intent(context, LessonpkgInfoActivity.class);
            intent.putExtra("pkg_id", packageId);
            context.startActivity(intent);
        }else {
            ToastUtil.show(context, "课程已下架");
        }
    }

    public void requestPackage(){

        if (!UserSessionManager.getInstance().isLoggedIn()) {
            ToastUtil.show(context, "请登录!");
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        // Drops calls while a check is pending; showError or openPackageInfo clears the flag.
        if (loading){
            return;
        }

        loading = true;

        LessonPkgPresenter pkgPresenter = new LessonPkgPresenter(context);
        PackageRequest req = new PackageRequest();
        req.pkgId = packageId;

        pkgPresenter.checkLessonPackageExist(req, new HandleErrorObserver<ApiResponse<ExistCheck>>() {
            @Override
            public void showError(int code, String msg) {
                super.showError(code, msg);
                loading = false;
            }

            @Override
            public void onSuccess(ApiResponse<ExistCheck> listPageApiResponse) {
                openPackageInfo(listPageApiResponse.getData());
            }
        });
    }

    public OpenLessonPackageTool setPackageId(int pkgId){
        this.packageId = pkgId;
        return this;
    }

}
