package com.welmenix.solnenia.data.event;

/**
 * vid starts null; position and duration start at 0 and are set independently.
 */
public class Summary {

    public String vid;
    public int position;
    public int duration;

}
