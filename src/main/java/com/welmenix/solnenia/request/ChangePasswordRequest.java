/*
 * Builds password-change parameters: the session user's id, the old password, and the two
 * new-password fields under the keys oldpassword, password and password1.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ChangePasswordRequest extends ParamsBuilder {

    public String oldPassword;
    public String password;
    public String password1;

    @Override
    protected void addParams() {
        // The session user is read without a check, so a user must be present before params are
        // built.
        params.put("id", UserSessionManager.getInstance().getUserInfo().getId());
        params.put("oldpassword", oldPassword);
        params.put("password", password);
        params.put("password1", password1);
    }

}
