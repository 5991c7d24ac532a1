/*
 * Holds the user fields as Gson reads them; keys with no field are ignored and absent keys leave
 * their field null. Only tel, school, schoolId and the three remark fields can be changed after
 * parsing; everything else is fixed once read.
 */
package com.welmenix.solnenia.model;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user as the server sends it (log-in, binding, user information). Kept as JSON by
 * UserSessionManager.
 */
public class UserInfo {
    private String id;
    private String uid;
    private String token;
    private String nickname;
    /**
     * Gson reads the key username into userName through this annotation; without it the field
     * would look for a userName key.
     */
    @SerializedName("username")
    private String userName;
    private String photo;
    private String sex;
    private String address;
    private String email;
    private String tel;
    private String school;
    /**
     * school_id fills schoolId; setSchool and setSchoolId each change one field, so the name and
     * id only stay paired if both are set.
     */
    @SerializedName("school_id")
    private String schoolId;
    private String remark;
    /**
     * remark_qq and remark_weibo fill remarkQq and remarkWeibo; each has a setter, so it can be
     * changed without a new reply.
     */
    @SerializedName("remark_qq")
    private String remarkQq;
    @SerializedName("remark_weibo")
    private String remarkWeibo;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Writes the tel field, the same value getTel returns.
     */
    public void setPhone(String tel) {
        this.tel = tel;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    /** The bound WeChat account, empty when none. */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkQq() {
        return remarkQq;
    }

    public void setRemarkQq(String remarkQq) {
        this.remarkQq = remarkQq;
    }

    public String getRemarkWeibo() {
        return remarkWeibo;
    }

    public void setRemarkWeibo(String remarkWeibo) {
        this.remarkWeibo = remarkWeibo;
    }
}
