/*
 * Wraps a single string from the res key, which is read and written through getResponse and
 * setResponse.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseText {
    @SerializedName("res")
    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
