/*
 * Holds the int is_existed flag from JSON; it is 0 when the key is absent.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class ExistCheck {
    @SerializedName("is_existed")
    public int isExisted;
}
