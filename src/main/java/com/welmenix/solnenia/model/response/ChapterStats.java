/*
 * Carries completion and average figures plus a list of chapters, each with its own exercise list,
 * all deserialized by Gson from nested JSON.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChapterStats implements Serializable {
    public class ChapterItem implements Serializable {
        @SerializedName("chapter")
        public String chapter;

        /**
         * Starts as an empty list when an item is constructed with new.
         */
        @SerializedName("exerciselist")
        public ArrayList<Exercise> exerciseList = new ArrayList<>();
    }

    @SerializedName("completion")
    public int completion;  //完成进度

    @SerializedName("average")
    public int average;     //平均分

    /**
     * The initial empty list remains in place when the JSON omits the list key.
     */
    @SerializedName("list")
    public ArrayList<ChapterItem> list = new ArrayList<>();
}
