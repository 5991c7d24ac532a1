package com.welmenix.solnenia.request;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.RsaUtils;

public class EncryptedTitleRequest extends ParamsBuilder {

    public String title;

    @Override
    protected void addParams() {
        // Encrypted via RsaUtils with AppState.publicKey, so that key must be set beforehand.
        params.put("title", RsaUtils.encrypt(title, AppState.publicKey));
    }

}
