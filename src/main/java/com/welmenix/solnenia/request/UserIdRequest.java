/*
 * Sends only the session user's id, under the key id.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class UserIdRequest extends ParamsBuilder {

    public boolean enabled = true;

    @Override
    protected void addParams() {
        // There is no null check here, so a session user must exist when addParams runs.
        params.put("id", UserSessionManager.getInstance().getUserInfo().getId());
    }
}
