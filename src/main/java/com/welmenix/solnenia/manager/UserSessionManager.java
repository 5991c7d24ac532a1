/*
 * Holds the session token and user info in memory and mirrors them to shared preferences. init
 * must run first: it stores the context that every read and write uses and loads what was saved
 * earlier.
 */
package com.welmenix.solnenia.manager;

import android.content.Context;
import android.text.TextUtils;

import com.welmenix.solnenia.model.UserInfo;
import com.solnenia.commonutil.AppUtils;
import com.solnenia.commonutil.GsonUtils;
import com.solnenia.commonutil.LogUtils;
import com.solnenia.commonutil.SpUtils;

/**
 * 用户信息管理器
 */
public class UserSessionManager {
	private static UserSessionManager instance = new UserSessionManager();
	public static final String TOKEN_KEY = "token";
	public static final String USER_INFO_KEY = "userInfo";
	private String token;
	private Context context;
	private UserInfo userInfo;

	private UserSessionManager() {
	}

	public static UserSessionManager getInstance() {
		return instance;
	}

	/**
	 * Suffixes each key with the app identifier, so "token" becomes "token_" followed by that
	 * identifier.
	 */
	private String prefixKey(String key) {
		String result = key + "_" + AppUtils.getAppIdentifier(context);
		return result;
	}

	/**
	 * Setting the token to empty and the user info to null makes isLoggedIn return false at once.
	 */
	public void clearSession() {
		token = "";
		userInfo = null;
		SpUtils.remove(context, prefixKey(TOKEN_KEY));
		SpUtils.remove(context, prefixKey(USER_INFO_KEY));
	}

	public String getToken() {
		return token;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void init(Context context) {
		this.context = context;
		String storeToken = (String) SpUtils.get(context, prefixKey(TOKEN_KEY), "");
		token = storeToken;
		String storeUserInfo = (String) SpUtils.get(this.context, prefixKey(USER_INFO_KEY), "");
		LogUtils.log("UserInfoManager", storeUserInfo);
		if (!TextUtils.isEmpty(storeUserInfo)) {
			userInfo = GsonUtils.fromJson(storeUserInfo, UserInfo.class);
		}
	}

	/**
	 * Needs user info to be loaded; a school id of "-1" counts as no school.
	 */
	public boolean hasSchool() {
		return !TextUtils.isEmpty(userInfo.getSchoolId()) && !userInfo.getSchoolId().equals("-1");
	}

	public boolean isLoggedIn() {
		return !TextUtils.isEmpty(token) && userInfo != null;
	}

	public void setToken(String token) {
		this.token = token;
		SpUtils.put(context, UserSessionManager.this.prefixKey(TOKEN_KEY), token);
	}

	/**
	 * Stores the user info JSON first, then takes the token from the user info through setToken,
	 * so one call updates both saved keys.
	 */
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
		SpUtils.put(context, prefixKey(USER_INFO_KEY), GsonUtils.toJson(userInfo));
		setToken(userInfo.getToken());
	}
}
