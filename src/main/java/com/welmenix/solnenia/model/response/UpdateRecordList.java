/*
 * Maps a list of update records, each pointing to a lesson and a video through the small LessonRef
 * and VideoRef types. count and list come from the top level, and records keeps the list entries
 * in JSON order.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 更新记录列表返回实体
 * {
 * "count": 1,
 * "list": [
 * {
 * "id": 1,
 * "title": "xxx视频更新了",
 * "type": 1,
 * "updated_at": 123456789,
 * "lesson": {
 * "id": "1",
 * "title": "xxx课程"
 * },
 * "video": {
 * "id": "1",
 * "title": "xxx视频"
 * }
 * }
 * ]
 * }
 */
public class UpdateRecordList {

    /**
     * Inner classes with only id and title, so any other lesson or video fields in the JSON are
     * dropped.
     */
    public class LessonRef {
        /**
         * 课程id
         */
        @SerializedName("id")
        public String id;

        /**
         * 课程标题
         */
        @SerializedName("title")
        public String title;
    }

    public class VideoRef {
        /**
         * 视频id
         */
        @SerializedName("id")
        public String id;

    /**
     * 视频标题
     */
    @SerializedName("title")
    public String title;
}

    /**
     * type is a plain int, and its values are not defined in this class.
     */
    public class UpdateRecord {
        /**
         * 记录id
         */
        @SerializedName("id")
        public int id;

        /**
         * 记录标题
         */
        @SerializedName("title")
        public String title;

        /**
         * 记录类型
         */
        @SerializedName("type")
        public int type;

        /**
         * 更新时间（时间戳）
         */
        @SerializedName("updated_at")
        public long updatedAt;

        @SerializedName("lesson")
        public LessonRef lesson;//更新的课程

        @SerializedName("video")
        public VideoRef video;//更新的视频
    }

    @SerializedName("count")
    public int count;

    @SerializedName("list")
    public ArrayList<UpdateRecord> records;

}
