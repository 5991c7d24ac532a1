package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a question detail. It holds the question with its author, lesson and video, plus a
 * list of replies, each with its own author. All nested types are plain field holders filled from
 * the matching JSON keys.
 */
public class QuestionDetailResponse {
    //问题
    @SerializedName("question")
    public QuestionInfo question;
    //回复列表
    @SerializedName("replies")
    public ArrayList<ReplyInfo> replies;

    /**
     * updatedAt is a long timestamp. pictures, account, lesson and video stay null when their keys
     * are missing from the JSON.
     */
    public class QuestionInfo{
        //问题id
        @SerializedName("id")
        public int id;
        //问题标题
        @SerializedName("title")
        public String title;
        //问题描述
        @SerializedName("content")
        public String content;
        //问题图片
        @SerializedName("pictures")
        public ArrayList<String> pictures;
        //更新时间
        @SerializedName("updated_at")
        public long updatedAt;
        //发布用户信息
        @SerializedName("account")
        public AccountInfo account;
        //课程信息
        @SerializedName("lesson")
        public LessonInfo lesson;
        //视频信息
        @SerializedName("video")
        public VideoInfo video;
    }

    /**
     * type is an integer reply kind whose codes are not defined in this class. createdAt is a long
     * timestamp, like updatedAt on the question.
     */
    public class ReplyInfo{
        //回复id
        @SerializedName("id")
        public int id;
        //回复内容
        @SerializedName("content")
        public String content;
        //回复类型
        @SerializedName("type")
        public int type;
        //回复时间
        @SerializedName("created_at")
        public long createdAt;
        //回复人
        @SerializedName("account")
        public AccountInfo account;
        //图片
        @SerializedName("pictures")
        public ArrayList<String> pictures;
    }

    /**
     * avatar, photo and head_img are separate JSON keys, each mapped to its own field. Gson fills
     * only the keys that are present, so a reader may find some of these fields null and others
     * set.
     */
    public class AccountInfo{
        //用户id
        @SerializedName("id")
        public String id;
        //姓名
        @SerializedName("name")
        public String name;
        //用户名
        @SerializedName("uname")
        public String uname;
        //头像
        @SerializedName("avatar")
        public String avatar;
        //头像
        @SerializedName("photo")
        public String photo;
        //头像
        @SerializedName("head_img")
        public String headImg;

        @SerializedName("tel")
        public String tel;
    }

    /**
     * The lesson id is a String, while question and reply ids are ints.
     */
    public class LessonInfo{
        //课程id
        @SerializedName("id")
        public String id;
        //课程名
        @SerializedName("title")
        public String title;
    }

    /**
     * The video id is a String as well, so comparing it with the int ids needs a conversion.
     */
    public class VideoInfo{
        //视频id
        @SerializedName("id")
        public String id;
        //视频标题
        @SerializedName("title")
        public String title;
    }
}
