/*
 * Wraps an int code; STATUS_ON (1) and STATUS_OFF (-1) name two values, but the constructor
 * accepts any int.
 */
package com.welmenix.solnenia.data.event;

public class Status {
    public static final int STATUS_ON = 1;
    public static final int STATUS_OFF = -1;

    public int code;

    public Status(int code) {
        this.code = code;
    }
}
