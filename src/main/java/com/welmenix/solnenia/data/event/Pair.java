/*
 * Groups a start index, an end index and an untyped value, all public and mutable.
 */
package com.welmenix.solnenia.data.event;

public class Pair {
    public int startIndex;
    public int endIndex;
    public Object value;
}
