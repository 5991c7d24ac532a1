package com.welmenix.solnenia.entity.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

/**
 * The collected face for v2/face/collect: the picture, its form ("BASE64" or "URL") and the ID
 * number.
 */
public class IdCardVerifyRequest extends ParamsBuilder {

    public String img;
    public String imageType;
    public String idCard;

    @Override
    protected void addParams() {
        params.put("img", img);
        params.put("img_type", imageType);
        params.put("id_card", idCard);
    }

}
