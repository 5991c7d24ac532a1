/*
 * Turns URIs and image URLs into screen launches. handleUri dispatches custom-scheme links by
 * host, openHttpLink hands web links to any ACTION_VIEW handler, and openQqChat opens a chat
 * through another app's URI scheme. Each method catches launch failures, so callers see false, a
 * toast or nothing instead of an exception.
 */
package com.welmenix.solnenia.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.activity.CheckImageActivity;
import com.welmenix.solnenia.ui.activity.account.PrivacyPolicyActivity;
import com.welmenix.solnenia.ui.activity.account.UserAgreementActivity;
import com.welmenix.solnenia.ui.activity.common.CommonToolbarWebVeiwActivity;
import com.solnenia.commonutil.AppUtils;
import com.solnenia.commonutil.ToastUtil;

/**
 * 处理 uri 跳转的工具类
 */

public class UriRouter {
    /*** 显示图片*/
    public static void showImage(Context context,String url){
        // A missing context or url returns silently, with nothing launched.
        if(context == null || TextUtils.isEmpty(url)){
            return;
        }
        try{
            Intent intent = new Intent(context, CheckImageActivity.class);
            intent.putExtra("url",url);
            context.startActivity(intent);
        }
        catch (Exception e){
            return;
        }
    }

    /*** 处理 Uri*/
    public static boolean handleUri(Context context, Uri uri){
        if(uri == null){
            return false;
        }
        // The scheme match is exact and case-sensitive, unlike the http and https check in
        // openHttpLink.
        if(!"uschool".equals(uri.getScheme())){
            return false;
        }

        try{
            // For a uri without a host, getHost returns null; the resulting exception is caught
            // and false is returned.
            if(uri.getHost().equals("openlesson")){
                String lesson_id = uri.getQueryParameter("lid");
                // An empty or absent lid skips opening, yet the method still returns true.
                if(!TextUtils.isEmpty(lesson_id)){
                    new OpenLessonTool(context).setLessonId(lesson_id).openLesson();
                }
            }
            else{
                String tempHostName = uri.getHost();

                Intent intent;
                if(tempHostName.equals("showtoolbarweb")){
                    intent = new Intent(context, CommonToolbarWebVeiwActivity.class);
                } else if(tempHostName.equals("agree")){
                    intent = new Intent(context, UserAgreementActivity.class);
                }
                else if(tempHostName.equals("policy")){
                    intent = new Intent(context, PrivacyPolicyActivity.class);
                }
                else{
                    intent = new Intent(Intent.ACTION_VIEW);
                }
                // The whole uri is passed as data so the chosen screen can read its query
                // parameters. Any other host falls back to an implicit ACTION_VIEW, and if no app
                // handles it the exception yields false.
                intent.setData(uri);
                context.startActivity(intent);
            }
        }
        catch (Exception e){
            return false;
        }

        return true;
    }

    /*** 打开Uri 链接*/
    public static boolean openHttpLink(Context context, Uri uri){
        if(uri == null){
            return false;
        }
        // For example, a uri with scheme HTTPS passes, while one with ftp returns false without
        // launching.
        if(!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())){
            return false;
        }

        try{
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            context.startActivity(intent);
            return true;}
        catch (Exception e){
            return false;
        }
    }

    /*** 启动qq聊天界面*/
    public static void openQqChat(Context context,String qqNumber){
        // If the package is missing, a toast says so; if it is installed but the launch throws, a
        // different failure toast appears.
        if(AppUtils.isAppInstalled(context,"com.tencent.mobileqq")){
            try{
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="+qqNumber+"&version=1")));
            }
            catch (Exception e){
                ToastUtil.showToast(context,R.string.txt_start_qq_app_fail);
            }
        }
        else{
            ToastUtil.showToast(context,R.string.txt_not_have_qq_app);
        }
    }
}
