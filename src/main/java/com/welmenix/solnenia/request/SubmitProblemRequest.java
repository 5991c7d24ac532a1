/*
 * Sends a problem report: a ctype code, the content, a contact, client details (platform, web
 * environment, app version, phone model and ROM) and a photo string, each under a snake_case key
 * and each put on every call.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class SubmitProblemRequest extends ParamsBuilder {

    public int ctype;
    public String content;
    public String contact;
    public String platform;
    public String webEnvironment;
    public String appVersion;
    public String phoneModel;
    public String rom;
    public String photo;

    @Override
    protected void addParams() {
        params.put("ctype", ctype);
        params.put("content", content);
        params.put("contact", contact);
        params.put("web_environment", webEnvironment);
        params.put("app_version", appVersion);
        params.put("platform", platform);
        params.put("phone_model", phoneModel);
        params.put("rom", rom);
        params.put("photo", photo);
    }
}
