/*
 * Maps the types array into QuestionType entries. parentId, read from fid, links each type to a
 * parent, but the list arrives flat and no grouping is done here.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 题型列表实体类
 */
public class QuestionTypeList implements Serializable {

    public class QuestionType implements Serializable {
        /**
         * 父节点id
         */
        @SerializedName("fid")
        public int parentId;

        /**
         * 类型id
         */
        @SerializedName("id")
        public int id;

        /**
         * 题型类型名 如：选择题
         */
        @SerializedName("title")
        public String title;
    }

    @SerializedName("types")
    public ArrayList<QuestionType> types;//题型
}
