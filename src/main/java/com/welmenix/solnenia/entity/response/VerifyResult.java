package com.welmenix.solnenia.entity.response;

/**
 * Whether the server took the collected face (v2/face/collect's "collected").
 */
public class VerifyResult {
    public boolean passed;
}
