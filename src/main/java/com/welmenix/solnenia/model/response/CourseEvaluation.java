/*
 * Maps one course evaluation from JSON into a LessonBrief, the evaluation text and a float score,
 * which is read from the key value rather than score.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

public class CourseEvaluation {

    /**
     * 课程详情
     */
    @SerializedName("lesson")
    public LessonBrief lesson;

    /**
     * 评价内容
     */
    @SerializedName("evaluation")
    public String evaluation;

    /**
     * 评价分值
     */
    @SerializedName("value")
    public float score;
}
