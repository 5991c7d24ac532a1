/*
 * Sends one parameter, title, whose value is the encrypted form of the title field, computed each
 * time addParams runs.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.RsaUtils;

public class EncryptedTitleRequest extends ParamsBuilder {

    public String title;

    @Override
    protected void addParams() {
        // Encrypted via RsaUtils with AppState.PUBLIC_KEY.
        params.put("title", RsaUtils.encrypt(title, AppState.PUBLIC_KEY));
    }

}
