/*
 * Collects request parameters into a key-sorted TreeMap. build clears the map, adds the logged-in
 * user's ids, then runs the subclass's addParams. A key that a subclass reuses replaces the user
 * value added before it.
 */
package com.welmenix.solnenia.net.base;

import android.text.TextUtils;

import com.welmenix.solnenia.manager.UserSessionManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public abstract class ParamsBuilder extends DisposableHolder {

    protected TreeMap<String, Object> params = new TreeMap<>();

    /**
     * Anonymous subclass with no extra params, so the result is only the user ids, or an empty map
     * when logged out.
     */
    public static Map<String, Object> buildDefault() {
        return new ParamsBuilder() {
            @Override
            protected void addParams() {

            }
        }.build();
    }

    protected abstract void addParams();

    /**
     * Example: a list of 3 and 7 gives "3,7"; an empty list or a failed join gives an empty
     * string.
     */
    protected String joinList(ArrayList list) {
        if (list.size() > 0) {
            try {
                return TextUtils.join(",", list);
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Returns the params field itself, not a copy, so a later build on the same instance clears a
     * map the caller may still hold.
     */
    public Map<String, Object> build() {
        params.clear();
        addUserParams();
        addParams();
        return params;
    }

    protected void addUserParams() {
        // The same user id goes under uid, userid and user_id; school_id is added only when it is
        // non-empty.
        if (UserSessionManager.getInstance().isLoggedIn()) {
        	 params.put("uid", UserSessionManager.getInstance().getUserInfo().getId());

             params.put("userid", UserSessionManager.getInstance().getUserInfo().getId());

             params.put("user_id", UserSessionManager.getInstance().getUserInfo().getId());
	         if(!TextUtils.isEmpty(UserSessionManager.getInstance().getUserInfo().getSchoolId())){
	         	params.put("school_id", UserSessionManager.getInstance().getUserInfo().getSchoolId());
	         }
        }
    }
}
