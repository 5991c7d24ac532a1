/*
 * One page of comments, holding the items on that page together with the total and the page
 * number, as parsed by Gson.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentPage implements Serializable {
    public class CommentItem implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("content")
        public String content;

        @SerializedName("title")
        public String title;

        /**
         * Read as a long, so values beyond the int range do not overflow.
         */
        @SerializedName("timeline")
        public long timeline;
    }

    @SerializedName("list")
    public ArrayList<CommentItem> list;

    @SerializedName("total")
    public int total;

    @SerializedName("page")
    public int page;
}
