package com.welmenix.solnenia.constant;

/**
 * 返回码
 */
public interface ResultConstants {

    /**
     * 正常
     */
    int SUCCESS = 0;

    /**
     * 账号错误
     */
    int ACCOUNT_INVALID = 1;

    /**
     * 正常
     */
    int RESULT_OK = 0;

    /**
     * 密码错误
     */
    int PASSWORD_INVALID = 1;

    /**
     * 令牌无效
     */
    int TOKEN_INVALID = 2;

    /**
     * 参数错误
     */
    int PARAM_ERROR = 3;
}
