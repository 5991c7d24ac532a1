/*
 * Gson model of the server envelope. The annotations map returnCode, msg, data and a secure flag
 * to fields, with the payload typed by T. HandleErrorObserver treats code 200 as success and 100
 * as an expired login.
 */
package com.welmenix.solnenia.net.base;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("returnCode")
    private int code;
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private T data;

    /**
     * When this is true in the raw response, SecureJsonDecoder has already decrypted data before
     * Gson fills these fields.
     */
    @SerializedName("secure")
    private boolean secure;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
    
    public boolean isSecure() {
        return secure;
    }
    
    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }
}
