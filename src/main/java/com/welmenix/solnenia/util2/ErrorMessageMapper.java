package com.welmenix.solnenia.util2;

/**
 * Turns a player error code into the message the player screens show in a toast.
 */
public class ErrorMessageMapper {

    private ErrorMessageMapper() {
    }

    /**
     * The code is kept in the text, so a user's report names the failure.
     */
    public static String getMessage(int errorCode) {
        return "视频播放失败,请稍后重试(错误码:" + errorCode + ")";
    }
}
