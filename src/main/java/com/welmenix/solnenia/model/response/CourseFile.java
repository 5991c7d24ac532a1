/*
 * Maps a course file entry and gives its file extension in lower case.
 */
package com.welmenix.solnenia.model.response;

import com.google.gson.annotations.SerializedName;
import com.solnenia.commonutil.FileUtil;

public class CourseFile {
    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;
    
    @SerializedName("files")
    public String files;

    /**
     * Lower-cases FileUtil's extension of files using the default locale, so PDF and pdf compare
     * equal.
     */
    public String getLowerCaseExtension() {
        return FileUtil.getFileExtension(files).toLowerCase();
    }
}
