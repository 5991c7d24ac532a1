/*
 * Builds a profile update that always sends the session user's id and adds each of eight optional
 * fields only when it is non-empty. Unset fields are left out of params, so a caller can change,
 * for example, only the nickname and leave the rest untouched in the request.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.StringUtils;

public class ProfileUpdateRequest extends ParamsBuilder {

    public String photo;

    public String nickname;

    public String sex;

    public String qq;

    public String wechat;

    public String addr;

    public String uname;

    public String schoolId;

    /**
     * VALUE_1 and VALUE_0 are strings, matching the String type of the fields, so either can be
     * assigned to one directly.
     */
    public static final String VALUE_1 = "1";

    public static final String VALUE_0 = "0";

    @Override
    protected void addParams() {
        // getUserInfo() is dereferenced without a check, so a session user must exist before
        // addParams runs.
        params.put("id", UserSessionManager.getInstance().getUserInfo().getId());
        if (!StringUtils.isEmpty(photo)) {
            params.put("photo", photo);
        }
        if (!StringUtils.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }
        if (!StringUtils.isEmpty(sex)) {
            params.put("sex", sex);
        }
        if (!StringUtils.isEmpty(qq)) {
            params.put("qq", qq);
        }
        if (!StringUtils.isEmpty(wechat)) {
            params.put("wechat", wechat);
        }
        if (!StringUtils.isEmpty(addr)) {
            params.put("addr", addr);
        }
        if (!StringUtils.isEmpty(uname)) {
            params.put("uname", uname);
        }
        if (!StringUtils.isEmpty(schoolId)) {
            // schoolId goes out under the snake_case key school_id.
            params.put("school_id", schoolId);
        }
    }

}
