/*
 * Maps a page of course packages: pagesize, page, counts and the packages list of PackageItem
 * entries.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageList implements Serializable{
    /**
     * An inner Serializable summary of a package, with fewer fields than PackageDetail and no
     * lessons or validity values.
     */
    public class PackageItem implements Serializable{
        @SerializedName("id")
        public int id;

        @SerializedName("photo")
        public String photo;

        @SerializedName("title")
        public String title;

        @SerializedName("price")
        public float price;

        @SerializedName("is_buy")
        public int is_buy;//是否购买

        @SerializedName("buy_count")
        public int buy_count;//购买人数

        @SerializedName("market_price")
        public float market_price;//市价

        @SerializedName("lesson_count")
        public int lesson_count;//课程数量

    }
    /**
     * pagesize, page and counts are read as sent; nothing here works out the number of pages from
     * them.
     */
    @SerializedName("pagesize")
    public int pagesize;

    @SerializedName("page")
    public int page;

    @SerializedName("counts")
    public int counts;//总数量

    @SerializedName("packages")
    public ArrayList<PackageItem> packages;//课程包


}
