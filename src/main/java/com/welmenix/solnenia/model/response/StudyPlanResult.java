/*
 * Wraps the plans list, where each StudyPlan carries an int id and a name; the list is null if the
 * key is absent.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudyPlanResult {
    public class StudyPlan {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;
    }

    @SerializedName("plans")
    public ArrayList<StudyPlan> plans;
}
