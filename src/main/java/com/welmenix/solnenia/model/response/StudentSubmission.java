/*
 * Gson model of one homework submission. It holds an integer report code, the student's answer,
 * the uploaded file and its name, the title, the content and the evaluation text. Because it is
 * Serializable, it can be put in a Bundle.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 作业提交详情
 */
public class StudentSubmission implements Serializable {
    @SerializedName("report")
    public int report;
    @SerializedName("stuAnswer")
    public String stuAnswer;
    @SerializedName("content")
    public String content;
    @SerializedName("stuFile")
    public String stuFile;
    @SerializedName("fileName")
    public String fileName;
    @SerializedName("title")
    public String title;
    @SerializedName("eval")
    public String eval;

}
