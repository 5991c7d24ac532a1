/*
 * Bundles a content state, title, two video ids, a lesson name and a list of VideoItem lessons as
 * public mutable fields, all null by default.
 */
package com.welmenix.solnenia.data.event;

import com.welmenix.solnenia.model.response.VideoItem;
import com.welmenix.solnenia.constant.ContentState;

import java.util.ArrayList;

public class ReplyDraft {
    public ContentState contentState;
    public String title;
    public String vid;
    public String videoPolyvId;
    public String lessonName;
    public ArrayList<VideoItem> lessons;
}
