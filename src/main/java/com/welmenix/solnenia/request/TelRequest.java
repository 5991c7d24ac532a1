package com.welmenix.solnenia.request;

import com.welmenix.solnenia.Constants;
import com.welmenix.solnenia.net.base.ParamsBuilder;
import com.solnenia.commonutil.RsaUtils;

public class TelRequest extends ParamsBuilder {

    public String tel;

    @Override
    protected void addParams() {
        // tel is encrypted by RsaUtils with Constants.publicKey before it is put.
        params.put("tel", RsaUtils.encrypt(tel, Constants.publicKey));
    }

}
