/*
 * Holds begin and end ints plus a complete flag, which default to 0, 0 and false.
 */
package com.welmenix.solnenia.data.event;

public class Range {

    public int begin;
    public int end;
    public boolean complete;

}
