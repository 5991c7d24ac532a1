/*
 * Flattens the lessonIds list into one comma-separated lid value.
 */
package com.welmenix.solnenia.request;

import android.text.TextUtils;

import com.welmenix.solnenia.net.base.ParamsBuilder;

import java.util.ArrayList;

public class LessonIdListRequest extends ParamsBuilder {

    public ArrayList<String> lessonIds = new ArrayList<>();

    @Override
    protected void addParams() {
        String ids = "";
        for (String id : lessonIds) {
            // Joins the ids with commas, so ["a","b"] gives "a,b"; an empty list sends "", and an
            // empty leading id is dropped.
            if (TextUtils.isEmpty(ids)) {
                ids = id;
            } else {
                ids += ("," + id);
            }
        }
        params.put("lid", ids);
    }
}
