/*
 * Sends an image string with its type; IMG_TYPE_BASE64 and IMG_TYPE_URL are the named values,
 * though imgType is sent without any check.
 */
package com.welmenix.solnenia.request;

import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ImageUploadRequest extends ParamsBuilder {

    public static final String IMG_TYPE_BASE64 = "BASE64";
    public static final String IMG_TYPE_URL = "URL";

    public String img;
    public String imgType;

    @Override
    protected void addParams() {
        params.put("img", img);
        params.put("img_type", imgType);
    }

}
