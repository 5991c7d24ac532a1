package com.welmenix.solnenia.data.event;

/**
 * label starts null; total and done start at 0 and are set independently.
 */
public class Summary {

    public String label;
    public int total;
    public int done;

}
