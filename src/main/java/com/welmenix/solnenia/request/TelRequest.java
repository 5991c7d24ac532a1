package com.welmenix.solnenia.request;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.RsaUtils;

public class TelRequest extends ParamsBuilder {

    public String tel;

    @Override
    protected void addParams() {
        // tel is encrypted by RsaUtils with AppState.PUBLIC_KEY before it is put.
        params.put("tel", RsaUtils.encrypt(tel, AppState.PUBLIC_KEY));
    }

}
