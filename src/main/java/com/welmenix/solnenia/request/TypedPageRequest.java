/*
 * Sends a typeId, which the TYPE_1 to TYPE_4 string constants name, a page string, a limit of "12"
 * and the session user's id as userid.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * 支持分类查询的列表请求
 */
public class TypedPageRequest extends ParamsBuilder {

    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_4 = "4";

    public String typeId;
    public String page;

    @Override
    protected void addParams() {
        params.put("type_id", typeId);
        params.put("limit", "12");
        params.put("page", page);
        // The session user is read without a null check, so a user must be logged in before params
        // are built; otherwise this throws.
        params.put("userid", UserSessionManager.getInstance().getUserInfo().getId());
    }

}
