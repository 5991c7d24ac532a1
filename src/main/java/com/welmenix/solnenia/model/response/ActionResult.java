/*
 * Gson maps the JSON keys rid and status onto these two int fields.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class ActionResult {
    @SerializedName("rid")
    public int rid;

    @SerializedName("status")
    public int status;
}
