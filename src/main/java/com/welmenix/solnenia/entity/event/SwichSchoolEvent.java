package com.welmenix.solnenia.entity.event;

/**
 * Carries the id of the school picked in the switch-school list.
 */
public class SwichSchoolEvent {
    public String sid;
}
