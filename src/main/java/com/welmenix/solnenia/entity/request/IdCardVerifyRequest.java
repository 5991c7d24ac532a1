package com.welmenix.solnenia.entity.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * The collected face for v2/face/collect: the picture and its form ("BASE64" or "URL").
 */
public class IdCardVerifyRequest extends ParamsBuilder {

    public String img;
    public String imageType;

    @Override
    protected void addParams() {
        params.put("img", img);
        params.put("img_type", imageType);
    }

}
