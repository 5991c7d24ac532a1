package com.welmenix.solnenia.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply of v2/lesson/recommends. The list is null when the lessons key is missing.
 */
public class GetLessonRecommendData {
    @SerializedName("lessons")
    public ArrayList<LessonInfo> lessons;
}
