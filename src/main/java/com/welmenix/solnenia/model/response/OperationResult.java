/*
 * Maps a generic operation result. It is Serializable, and its fields are only ints and a String,
 * so it serializes without needing other types.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 操作结果返回实体
 * {
 * "status": 0,
 * "message": "",
 * "rid": 1
 * }
 */
public class OperationResult implements Serializable {
    @SerializedName("status")
    public int status;//状态

    @SerializedName("message")
    public String message;//信息

    @SerializedName("rid")
    public int rid;//返回的rid
}
